package com.kakao.auth;

/**
 * Stand-in for the sign-in service's session: it only holds the access token that the game gives
 * it. No login is made.
 */
public class Session {
    private static final Session currentSession = new Session();
    private String accessToken;

    public static Session getCurrentSession() {
        return currentSession;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
