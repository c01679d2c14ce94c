/*
 * Reads the answer to completing an order, and only its status and message, both optional, so any
 * JSON object that gets past the super constructor parses. A missing status gives -3103 and no
 * success; only status 0 counts as success, as {"status":0} does in GameShopTest.
 */
package com.kakao.gameshop.sdk.response;

import com.kakao.auth.network.response.ApiResponse;
import com.kakao.auth.network.response.JSONObjectResponse;
import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseData;

/**
 * Parses {"status":n, "message":s}, with the defaults of OrderListResponse.
 */
public class CompleteOrderResponse extends JSONObjectResponse {

    private final int status;
    private final String message;
    private final boolean isSuccess;

    public CompleteOrderResponse(ResponseData responseData) throws ResponseBody.ResponseBodyException, ApiResponse.ApiResponseStatusError {
        super(responseData);
        status = body.optInt("status", -3103);
        message = body.optString("message", "");
        isSuccess = status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
