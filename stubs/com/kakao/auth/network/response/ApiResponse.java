package com.kakao.auth.network.response;

/**
 * Stands in for the platform's API response base: an HTTP status other than 200 is an error.
 */
public abstract class ApiResponse {

    public static class ApiResponseStatusError extends Exception {
        public ApiResponseStatusError(int httpStatusCode) {
            super("HTTP status " + httpStatusCode);
        }
    }
}
