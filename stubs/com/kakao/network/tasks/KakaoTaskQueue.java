package com.kakao.network.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the platform's task queue: tasks run one after another on a background thread.
 */
public class KakaoTaskQueue {
    private static final KakaoTaskQueue instance = new KakaoTaskQueue();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static KakaoTaskQueue getInstance() {
        return instance;
    }

    public void addTask(KakaoResultTask<?> task) {
        executor.execute(task);
    }
}
