package com.kakao.network.helper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the platform's query string builder: URL-encoded name=value pairs joined by '&'.
 * A null value is sent empty.
 */
public class QueryString {
    private final StringBuilder query = new StringBuilder();

    public void add(String name, String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return query.toString();
    }
}
