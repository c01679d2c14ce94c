/*
 * Drives GameShop's screen-opening calls from a bare host activity under Robolectric, then builds
 * the started payment activities from the recorded intents and checks the URL their WebView
 * loaded. setUp fixes the payment server, session token and app key, so the expected URLs are
 * plain strings. The payment server field is static and is not set back after the tests.
 */
package com.kakao.gameshop.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kakao.auth.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The payment pages are not served: Robolectric's WebView only records the URL it is given. */
@RunWith(RobolectricTestRunner.class)
public class GameShopActivityTest {
    private Activity game;

    @Before
    public void setUp() {
        // Every expected URL below starts with this authority.
        GameShopServerProtocol.PAYMENT_SERVER = "localhost:8443";
        Session.getCurrentSession().setAccessToken("token1");
        // setup() takes the host activity through create, start and resume, so it can start other
        // activities that the shadow records.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        final Bundle metaData = new Bundle();
        metaData.putString("com.kakao.sdk.AppKey", "key1");
        // Puts the app key into the package's meta-data in Robolectric, so code reading
        // com.kakao.sdk.AppKey gets key1, which the expected URL shows as app_key.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData = metaData;
    }

    private static WebView webViewOf(Activity activity) {
        // The payment activity passes the WebView alone to setContentView, so it is the first
        // child of the content frame.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void paymentPageGetsTheExtrasAndReturnsOkWhenItCloses() {
        GameShop.setPhase("QA");
        // The space in the payload shows the query encoding: it arrives as p+1.
        GameShop.startPayment(game, "gem", "p 1");
        final ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(2001, started.requestCode);
        assertEquals(KakaoPaymentActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the recorded intent, so getIntent returns the extras GameShop put in; the
        // query keeps the order of the names in getPageUrl.
        final KakaoPaymentActivity payment = Robolectric.buildActivity(KakaoPaymentActivity.class, started.intent).setup().get();
        final WebView webView = webViewOf(payment);
        assertEquals("https://localhost:8443/gameshop/payment_intro?app_key=key1&access_token=token1&item_code=gem"
                + "&developer_payload=p+1&phase=qa", shadowOf(webView).getLastLoadedUrl());
        // The page is never served, so the close is simulated by calling the chrome client
        // directly, as a page calling window.close would.
        shadowOf(webView).getWebChromeClient().onCloseWindow(webView);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void setPhaseKeepsRealOrQaIgnoringCaseAndElseFallsBackToReal() {
        GameShop.setPhase("Qa");
        GameShop.startPayment(game, "gem", "");
        assertEquals("qa", shadowOf(game).getNextStartedActivityForResult().intent.getStringExtra("phase"));
        // An unknown phase is expected to give "real", while "Qa" above gives "qa".
        GameShop.setPhase("beta");
        GameShop.startPayment(game, "gem", "");
        assertEquals("real", shadowOf(game).getNextStartedActivityForResult().intent.getStringExtra("phase"));
    }

    @Test
    public void paymentListViewLoadsTheHistoryPage() {
        GameShop.showPaymentListView(game);
        // The history screen is started without a request code, so it is read with
        // getNextStartedActivity rather than the for-result variant.
        final Intent started = shadowOf(game).getNextStartedActivity();
        final KakaoPaymentListActivity list = Robolectric.buildActivity(KakaoPaymentListActivity.class, started).setup().get();
        assertEquals("https://localhost:8443/gameshop/show_payment_list?access_token=token1",
                shadowOf(webViewOf(list)).getLastLoadedUrl());
    }
}
