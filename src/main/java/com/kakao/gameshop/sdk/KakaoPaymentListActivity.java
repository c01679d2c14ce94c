package com.kakao.gameshop.sdk;

/**
 * Shows the payment history page that GameShop.showPaymentListView asks for, in the same kind of
 * screen as the payment page; it finishes when the page closes itself.
 */
public class KakaoPaymentListActivity extends KakaoPaymentActivity {

    @Override
    String getPageUrl() {
        // Only the access token extra goes into the query, so this screen needs no other extras.
        return pageUrl(GameShopServerProtocol.GET_SHOW_PAYMENT_LIST, "access_token");
    }
}
