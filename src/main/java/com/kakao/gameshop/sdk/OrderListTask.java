/*
 * Wraps GameShop.requestIncompleteOrders, the blocking request for a user's pending orders, as a
 * KakaoResultTask so it can be queued with a callback.
 */
package com.kakao.gameshop.sdk;

import com.kakao.gameshop.sdk.response.OrderListResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.tasks.KakaoResultTask;

final class OrderListTask extends KakaoResultTask<OrderListResponse>{


    OrderListTask(ResponseCallback<OrderListResponse> callback) {
        super(callback);
    }

    @Override
    public OrderListResponse call() throws Exception {
        return GameShop.requestIncompleteOrders();
    }
}
