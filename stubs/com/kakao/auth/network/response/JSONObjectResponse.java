package com.kakao.auth.network.response;

import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the platform's JSON object response: checks the HTTP status, then parses the body
 * into {@link #body} for the subclass to read.
 */
public abstract class JSONObjectResponse extends ApiResponse {
    protected final ResponseBody body;

    public JSONObjectResponse(ResponseData responseData) throws ResponseBody.ResponseBodyException, ApiResponseStatusError {
        if (responseData.getHttpStatusCode() != 200) {
            throw new ApiResponseStatusError(responseData.getHttpStatusCode());
        }
        try {
            body = new ResponseBody(200, new JSONObject(responseData.getStringData()));
        } catch (JSONException e) {
            throw new ResponseBody.ResponseBodyException(e.getMessage());
        }
    }
}
