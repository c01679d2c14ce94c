package com.kakao.auth;

import com.kakao.auth.network.request.ApiRequest;
import com.kakao.network.helper.QueryString;
import com.kakao.network.response.ResponseData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stands in for the platform's blocking network call: one HTTP(S) request on the calling thread,
 * the parameters sent as a form body on POST.
 */
public class SingleNetworkTask {

    public ResponseData requestApi(ApiRequest request) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setRequestMethod(request.getMethod());
            if ("POST".equals(request.getMethod())) {
                final QueryString form = new QueryString();
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            final int statusCode = connection.getResponseCode();
            try (InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                final String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return new ResponseData(statusCode, body);
            }
        } finally {
            connection.disconnect();
        }
    }
}
