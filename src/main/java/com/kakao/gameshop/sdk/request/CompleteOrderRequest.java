/*
 * Describes the POST that completes one order: a fixed Game Shop URL plus parameters carrying the
 * session access token and the order's ID and token.
 */
package com.kakao.gameshop.sdk.request;

import com.kakao.auth.Session;
import com.kakao.auth.network.request.ApiRequest;
import com.kakao.gameshop.sdk.GameShopServerProtocol;

import java.util.HashMap;
import java.util.Map;

public class CompleteOrderRequest extends ApiRequest {
    private final String orderId;
    private final String orderToken;

    public CompleteOrderRequest(String orderId, String orderToken) {
        this.orderId = orderId;
        this.orderToken = orderToken;
    }

    @Override public String getUrl() {
        final StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(GameShopServerProtocol.GAME_SHOP_API_AUTHORITY).append(GameShopServerProtocol.API_VERSION_V2)
                .append(GameShopServerProtocol.GET_PAYMENTS).append(GameShopServerProtocol.GET_COMPLETE_ORDER);
        return stringBuilder.toString();
    }

    /**
     * A new map is built on each call, and the access token is read from the current session at
     * that moment rather than when the request was created.
     */
    @Override public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("access_token_type", "2");
        params.put("access_token", Session.getCurrentSession().getAccessToken());
        params.put("order_id", orderId);
        params.put("order_token", orderToken);
        return params;
    }

    @Override public String getMethod() {
        return "POST";
    }
}
