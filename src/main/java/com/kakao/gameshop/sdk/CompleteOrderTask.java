/*
 * Carries an order ID and order token into a KakaoResultTask whose call runs the blocking
 * GameShop.completeOrder request with them.
 */
package com.kakao.gameshop.sdk;

import com.kakao.gameshop.sdk.response.CompleteOrderResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.tasks.KakaoResultTask;

final class CompleteOrderTask extends KakaoResultTask<CompleteOrderResponse>{
    /**
     * Both values are stored as given, without checks, and are read only when the queued task
     * runs.
     */
    final String orderId;
    final String orderToken;

    CompleteOrderTask(ResponseCallback<CompleteOrderResponse> callback, String orderId, String orderToken) {
        super(callback);
        this.orderId = orderId;
        this.orderToken = orderToken;
    }

    @Override
    public CompleteOrderResponse call() throws Exception {
        return GameShop.completeOrder(orderId, orderToken);
    }
}
