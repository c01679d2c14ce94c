/*
 * Turns a JSON array element into an Order in two steps: fromArray wraps the element as a
 * ResponseBody, and convert builds the Order from it.
 */
package com.kakao.gameshop.sdk.response;

import com.kakao.gameshop.sdk.response.model.Order;
import com.kakao.network.response.ResponseBody;
import com.kakao.network.response.ResponseBodyArray;

import org.json.JSONArray;
import org.json.JSONException;

final class OrderConverter implements ResponseBodyArray.ArrayConverter<ResponseBody, Order>{
        @Override
        public ResponseBody fromArray(JSONArray arr, int position) throws ResponseBody.ResponseBodyException {
            try {
                return new ResponseBody(200, arr.getJSONObject(position));
            } catch (JSONException e) {
                throw new ResponseBody.ResponseBodyException("");
            }
        }
        @Override
        public Order convert(ResponseBody orderBody) throws ResponseBody.ResponseBodyException {
            return new Order(orderBody);
        }

}
