package com.kakao.gameshop.sdk.response.model;

import com.kakao.network.response.ResponseBody;

/**
 * One incomplete order. Its ID and token, which completeOrder takes back, are required; the item
 * code and developer payload that startPayment sent are null when absent.
 */
public class Order {
    private final String orderId;
    private final String orderToken;
    private final String itemCode;
    private final String developerPayload;

    public Order(ResponseBody body) throws ResponseBody.ResponseBodyException {
        // A missing or non-string order_id or order_token throws ResponseBodyException for this
        // order.
        orderId = body.getString("order_id");
        orderToken = body.getString("order_token");
        // The default is null, not "", so callers must tell an absent item code or payload apart
        // by a null check.
        itemCode = body.optString("item_code", null);
        developerPayload = body.optString("developer_payload", null);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
