/*
 * Parses a pending-orders reply: the body's data array becomes a list of Order objects through the
 * shared converter, and the status and message fields, with defaults, decide isSuccess.
 */
package com.kakao.gameshop.sdk.response;

import com.kakao.auth.network.response.ApiResponse;
import com.kakao.auth.network.response.JSONObjectResponse;
import com.kakao.gameshop.sdk.response.model.Order;
import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseBodyArray;
import com.kakao.network.response.ResponseData;

import java.util.List;

public class OrderListResponse extends JSONObjectResponse{

    /**
     * One converter instance is shared by every response, since it holds no state.
     */
    public static final ResponseBodyArray.ArrayConverter<ResponseBody, Order> ARRAY_CONVERTER = new OrderConverter();

    private final int status;
    private final String message;
    private final List<Order> userOrderList;
    private final boolean isSuccess;


    public OrderListResponse(ResponseData responseData) throws ResponseBody.ResponseBodyException, ApiResponse.ApiResponseStatusError {
        super(responseData);
        userOrderList = body.getArray("data").getConvertedList(ARRAY_CONVERTER);
        // status used when the server sends none
        status = body.optInt("status", -3103);
        message = body.optString("message", "");
        // Only status 0 counts as success, so a body without status takes -3103 and is never a
        // success.
        isSuccess = status == 0;
    }

    public List<Order> getUserOrderList() {
        return userOrderList;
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
