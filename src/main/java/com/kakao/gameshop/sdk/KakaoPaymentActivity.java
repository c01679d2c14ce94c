package com.kakao.gameshop.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kakao.network.helper.QueryString;

/**
 * Shows the payment page that GameShop.startPayment asks for. When the page closes itself the
 * activity finishes with RESULT_OK; the back key leaves RESULT_CANCELED.
 */
public class KakaoPaymentActivity extends Activity {

    /**
     * The page URL is built from the intent extras on every create, so the extras decide what the
     * page shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView webView = new WebView(this);
        // onCloseWindow fires only when the page's script closes its window, so without JavaScript
        // the back key would be the only way out.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page's own links and redirects stay in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
        setContentView(webView);
        webView.loadUrl(getPageUrl());
    }

    String getPageUrl() {
        return pageUrl(GameShopServerProtocol.GET_PAYMENT_INTRO, "app_key", "access_token", "item_code", "developer_payload", "phase");
    }

    /**
     * @return the page under the payment server's game shop path, with the named intent extras as its query
     */
    final String pageUrl(String page, String... extraNames) {
        final QueryString query = new QueryString();
        for (String name : extraNames) {
            query.add(name, getIntent().getStringExtra(name));
        }
        return "https://" + GameShopServerProtocol.PAYMENT_SERVER + GameShopServerProtocol.GAMESHOP + page + "?" + query;
    }
}
