package com.kakao.auth.network.request;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the platform's API request: the URL, the HTTP method and the form parameters.
 */
public abstract class ApiRequest {
    public abstract String getUrl();

    public abstract String getMethod();

    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }
}
