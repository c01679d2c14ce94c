package com.kakao.gameshop.sdk;

import android.app.Activity;
import android.content.Intent;

import com.kakao.auth.Session;
import com.kakao.auth.SingleNetworkTask;
import com.kakao.gameshop.sdk.request.CoinBalanceRequest;
import com.kakao.gameshop.sdk.request.CompleteOrderRequest;
import com.kakao.gameshop.sdk.request.IncompleteOrders;
import com.kakao.gameshop.sdk.response.CoinBalanceResponse;
import com.kakao.gameshop.sdk.response.CompleteOrderResponse;
import com.kakao.gameshop.sdk.response.OrderListResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.response.ResponseData;
import com.kakao.util.helper.Utility;

/**
 * API class
 */
public class GameShop {

    /**
     * Request code passed to startActivityForResult, so the calling activity's onActivityResult
     * can tell the payment result apart from its own results.
     */
    private final static int PAYMENT_REQUEST_CODE = 2001;
    /**
     * Sent to the payment activity as the "phase" extra; setPhase keeps it to "real" or "qa".
     */
    private static String phase = "real";

    /**
     * Loads coin balance for user.
     * @return coin balance for a user
     */
    public static CoinBalanceResponse requestCoinBalance() throws Exception {
        // Blocks on the network call, so call this only off the main thread; the async
        // loadCoinBalance runs it through the task queue.
        ResponseData responseData = new SingleNetworkTask().requestApi(new CoinBalanceRequest());
        return new CoinBalanceResponse(responseData);
    }

    /**
     * @return a list of pending order for a user
     */
    public static OrderListResponse requestIncompleteOrders() throws Exception {
        // Blocking call like requestCoinBalance; loadIncompleteOrders is the queued variant.
        ResponseData responseData = new SingleNetworkTask().requestApi(new IncompleteOrders());
        return new OrderListResponse(responseData);
    }

    /**
     * Completes an order for a given order ID and order token
     * @param orderId order ID used in Kakao Game Shop
     * @param orderToken order token used in Kakao Game Shop
     * @return the result of the completing the order
     */
    public static CompleteOrderResponse completeOrder(String orderId, String orderToken) throws Exception {
        // Blocking call; the order is completed on the server with the current session's access
        // token, added by CompleteOrderRequest.
        ResponseData responseData = new SingleNetworkTask().requestApi(new CompleteOrderRequest(orderId, orderToken));
        return new CompleteOrderResponse(responseData);
    }

    /**
     * Sets phase
     */
    public static void setPhase(String inputPhase) {
        // Matching ignores case, so "QA" is stored as "qa". Any other value falls back to "real",
        // and a null input throws NullPointerException.
        if (inputPhase.toLowerCase().equals("real") || inputPhase.toLowerCase().equals("qa")) {
            phase = inputPhase.toLowerCase();
        } else {
            phase = "real";
        }
    }

    /**
     * Start payment activity
     * @param activity activity to start payment
     * @param itemCode item code registered on Kakao Game Shop
     * @param developerPayload string for additional information
     */
    public static void startPayment(Activity activity, String itemCode, String developerPayload) {
        Intent intent = new Intent(activity, KakaoPaymentActivity.class);

        // App key read from the manifest meta-data of the calling activity's application.
        intent.putExtra("app_key", Utility.getMetadata(activity, "com.kakao.sdk.AppKey"));
        // Token is read once when the intent is built; the payment activity gets this value, not
        // later refreshes.
        intent.putExtra("access_token", Session.getCurrentSession().getAccessToken());
        intent.putExtra("item_code", itemCode);
        intent.putExtra("developer_payload", developerPayload);
        intent.putExtra("phase", phase);

        // Result comes back to the given activity under PAYMENT_REQUEST_CODE.
        activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    /**
     * Shows a list of payment history in webview
     * @param activity activity to start payment history view
     */
    public static void showPaymentListView(Activity activity) {
        Intent intent = new Intent(activity, KakaoPaymentListActivity.class);
        // Plain startActivity: no result is returned from the history view.
        intent.putExtra("access_token", Session.getCurrentSession().getAccessToken());
        activity.startActivity(intent);
    }

    /**
     * Loads a coin balance for a user by asynchronous
     * @param coinBalanceCallback Callback to receive balance
     */
    public static void loadCoinBalance(ResponseCallback<CoinBalanceResponse> coinBalanceCallback) {
        GameShopService.requestCoinBalance(coinBalanceCallback);
    }

    /**
     * Completes an order with orderId, orderToken by asynchronous
     * @param completeOrderCallback Callback to receive order complete response
     */
    public static void completeOrder(ResponseCallback<CompleteOrderResponse> completeOrderCallback, String orderId, String orderToken) {
        GameShopService.requestCompleteOrder(completeOrderCallback, orderId, orderToken);
    }

    /**
     * Loads a list of pending orders by asynchronous
     * @param orderListCallback Callback to receive list of orders
     */
    public static void loadIncompleteOrders(ResponseCallback<OrderListResponse> orderListCallback) {
        GameShopService.requestIncompleteOrderList(orderListCallback);
    }
}
