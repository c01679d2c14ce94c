package com.kakao.gameshop.sdk;

import com.kakao.gameshop.sdk.response.CoinBalanceResponse;
import com.kakao.gameshop.sdk.response.CompleteOrderResponse;
import com.kakao.gameshop.sdk.response.OrderListResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.tasks.KakaoTaskQueue;

/**
 * Async entry points: each call queues one task on KakaoTaskQueue, and the result reaches the
 * callback.
 */
public class GameShopService {

    /**
     * Loads coin balance by using asynchronous API request
     * returns a coin balance
     * @param coinBalanceCallback
     */
    public static void requestCoinBalance(ResponseCallback<CoinBalanceResponse> coinBalanceCallback) {
        // Returns at once; CoinBalanceTask makes the blocking call later.
        KakaoTaskQueue.getInstance().addTask(new CoinBalanceTask(coinBalanceCallback));
    }

    /**
     * @brief Loads a list of pending orders by using an asynchronous API request
     * returns a list of pending order for a user
     * @param orderListCallback
     */
    public static void requestIncompleteOrderList(ResponseCallback<OrderListResponse> orderListCallback) {
        // Returns at once; OrderListTask fetches the orders on the queue.
        KakaoTaskQueue.getInstance().addTask(new OrderListTask(orderListCallback));
    }

    /**
     * Completes an order with a given order ID and order token by asynchronous API request
     * returns a CompleteOrderResponse instance after completes order
     * @param orderCompleteCallback callback to be called after completing an order
     * @param orderId order ID used in Kakao Game Shop
     * @param orderToken order token used in Kakao Game Shop
     */
    public static void requestCompleteOrder(ResponseCallback<CompleteOrderResponse> orderCompleteCallback, String orderId, String orderToken) {
        // Order ID and token are captured in the task now and sent when the task runs.
        KakaoTaskQueue.getInstance().addTask(new CompleteOrderTask(orderCompleteCallback, orderId, orderToken));
    }

}
