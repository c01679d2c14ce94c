/*
 * Runs GameShop.requestCoinBalance as the body of a KakaoResultTask, so the blocking request can
 * be queued along with the callback passed in.
 */
package com.kakao.gameshop.sdk;

import com.kakao.gameshop.sdk.response.CoinBalanceResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.tasks.KakaoResultTask;

final class CoinBalanceTask extends KakaoResultTask<CoinBalanceResponse>{

    CoinBalanceTask(ResponseCallback<CoinBalanceResponse> callback) {
        super(callback);
    }

    @Override
    public CoinBalanceResponse call() throws Exception {
        return GameShop.requestCoinBalance();
    }
}
