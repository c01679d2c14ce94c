package com.kakao.network.response;

/**
 * Stands in for the platform's raw HTTP answer: the status code and the body text.
 */
public class ResponseData {
    private final int httpStatusCode;
    private final String stringData;

    public ResponseData(int httpStatusCode, String stringData) {
        this.httpStatusCode = httpStatusCode;
        this.stringData = stringData;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getStringData() {
        return stringData;
    }
}
