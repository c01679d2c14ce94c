/*
 * Turns a coin balance answer into values read once in the constructor from the inherited body.
 * The balance is required and read first, so a body such as {"status":0} throws
 * ResponseBodyException before status is looked at.
 */
package com.kakao.gameshop.sdk.response;

import com.kakao.auth.network.response.ApiResponse;
import com.kakao.auth.network.response.JSONObjectResponse;
import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseData;

/**
 * Parses {"data":{"balance":n}, "status":n, "message":s}. A missing "data" object or balance
 * throws, while status and message have defaults as in OrderListResponse.
 */
public class CoinBalanceResponse extends JSONObjectResponse {

    private final int balance;
    private final int status;
    private final String message;
    private final boolean isSuccess;

    public CoinBalanceResponse(ResponseData responseData) throws ResponseBody.ResponseBodyException, ApiResponse.ApiResponseStatusError {
        super(responseData);
        balance = body.getBody("data").getInt("balance");
        // A body without status gets -3103, which makes isSuccess false; a missing message becomes
        // the empty string.
        status = body.optInt("status", -3103);
        message = body.optString("message", "");
        isSuccess = status == 0;
    }

    public int getBalance() {
        return balance;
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
