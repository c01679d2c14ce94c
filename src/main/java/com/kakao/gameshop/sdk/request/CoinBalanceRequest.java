/*
 * Builds the address of a GET that reads the signed-in user's coin balance from the game shop API
 * host. The path joins the API version, payments and coin balance segments in that order, and the
 * token travels in the query.
 */
package com.kakao.gameshop.sdk.request;

import com.kakao.auth.Session;
import com.kakao.auth.network.request.ApiRequest;
import com.kakao.gameshop.sdk.GameShopServerProtocol;
import com.kakao.network.helper.QueryString;

/**
 * GET request for the coin balance; the access token goes in the query string as in IncompleteOrders.
 */
public class CoinBalanceRequest extends ApiRequest {

    @Override
    public String getUrl() {
        final StringBuilder stringBuilder = new StringBuilder("https://");
        stringBuilder.append(GameShopServerProtocol.GAME_SHOP_API_AUTHORITY).append(GameShopServerProtocol.API_VERSION_V2)
                .append(GameShopServerProtocol.GET_PAYMENTS)
                .append(GameShopServerProtocol.GET_SHOW_COIN_BALANCE);

        final QueryString query = new QueryString();
        query.add("access_token_type", "2");
        // The token is read from the session each time getUrl runs, so the test's "token a&b" goes
        // out encoded as token+a%26b.
        query.add("access_token", Session.getCurrentSession().getAccessToken());
        stringBuilder.append("?").append(query.toString());

        return stringBuilder.toString();
    }

    @Override
    public String getMethod() {
        return "GET";
    }

}
