/*
 * Describes the GET that lists a user's pending orders, putting the token type and the current
 * session's access token into the URL's query string.
 */
package com.kakao.gameshop.sdk.request;

import com.kakao.auth.Session;
import com.kakao.auth.network.request.ApiRequest;
import com.kakao.gameshop.sdk.GameShopServerProtocol;
import com.kakao.network.helper.QueryString;

public class IncompleteOrders extends ApiRequest {

    @Override
    public String getUrl() {
        final StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(GameShopServerProtocol.GAME_SHOP_API_AUTHORITY).append(GameShopServerProtocol.API_VERSION_V2)
                .append(GameShopServerProtocol.GET_PAYMENTS)
                .append(GameShopServerProtocol.GET_INCOMPLETE_ORDERS);

        final QueryString query = new QueryString();
        query.add("access_token_type", "2");
        query.add("access_token", Session.getCurrentSession().getAccessToken());
        stringBuilder.append("?").append(query.toString());

        return stringBuilder.toString();
    }

    @Override
    public String getMethod() {
        return "GET";
    }

}
