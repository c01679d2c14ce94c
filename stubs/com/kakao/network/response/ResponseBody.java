package com.kakao.network.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the platform's parsed response body: a JSON object whose get methods throw
 * {@link ResponseBodyException} when a value is missing or of another type, and whose opt methods
 * give the default.
 */
public class ResponseBody {
    private final JSONObject json;

    /**
     * @param httpStatusCode status of the answer that the object came in
     */
    public ResponseBody(int httpStatusCode, JSONObject json) {
        this.json = json;
    }

    public ResponseBody getBody(String name) throws ResponseBodyException {
        try {
            return new ResponseBody(200, json.getJSONObject(name));
        } catch (JSONException e) {
            throw new ResponseBodyException(e.getMessage());
        }
    }

    public ResponseBodyArray getArray(String name) throws ResponseBodyException {
        try {
            return new ResponseBodyArray(json.getJSONArray(name));
        } catch (JSONException e) {
            throw new ResponseBodyException(e.getMessage());
        }
    }

    public String getString(String name) throws ResponseBodyException {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new ResponseBodyException(e.getMessage());
        }
    }

    public int getInt(String name) throws ResponseBodyException {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new ResponseBodyException(e.getMessage());
        }
    }

    public int optInt(String name, int defaultValue) {
        return json.optInt(name, defaultValue);
    }

    public String optString(String name, String defaultValue) {
        return json.optString(name, defaultValue);
    }

    public static class ResponseBodyException extends Exception {
        public ResponseBodyException(String message) {
            super(message);
        }
    }
}
