/*
 * Holds the host names and path segments that request classes join into Game Shop URLs, with the
 * hosts picked from the current deploy phase. The three host fields are mutable statics shared by
 * every request, and setDeployPhase swaps the phase and recomputes all of them.
 */
package com.kakao.gameshop.sdk;

import com.kakao.util.helper.log.Logger;

public class GameShopServerProtocol {

    /**
     * Must stay declared above the host fields, because static initializers run in textual order
     * and each init method switches on this value.
     */
    private static Logger.DeployPhase DEPLOY_PHASE = Logger.DeployPhase.current();
    public static String GAME_SHOP_API_AUTHORITY = initGameShopAPIAuthority();
    public static String GAME_COMMON_API_AUTHORITY = initGameCommonApiAuthority();
    public static String PAYMENT_SERVER = initPaymentServer();
    public static final String API_VERSION = "/v1";
    public static final String API_VERSION_V2 = "/v2";
    public static final String API_VERSION_V3 = "/v3";
    public static final String GAMESHOP = "/gameshop";
    public static final String GET_INCOMPLETE_ORDERS = "/get_orders";
    public static final String GET_COMPLETE_ORDER = "/complete_order";
    public static final String GET_SHOW_COIN_BALANCE = "/show_coin_balance";
    public static final String GET_SHOW_PAYMENT_LIST = "/show_payment_list";
    public static final String GET_PAYMENTS = "/payments";
    public static final String GET_PAYMENT = "/payment";
    public static final String GET_PAYMENT_INTRO = "/payment_intro";

    /**
     * Sandbox and any phase not listed give null here, unlike the other two host methods.
     */
    private static String initGameShopAPIAuthority() {
        switch (DEPLOY_PHASE) {
            case Beta:
                return "beta-d.kakao.com";
            case Alpha:
                return "alpha-d.kakao.com";
            case Release:
                return "g.kakao.com";
            default:
                return null;
        }
    }

    /**
     * Release falls to the default branch, so every phase yields a host name.
     */
    private static String initGameCommonApiAuthority() {
        switch (DEPLOY_PHASE) {
            case Sandbox:
                return "sandbox-game-api.kakao.com";
            case Alpha:
                return "alpha-game-api.kakao.com";
            case Beta:
                return "beta-game-api.kakao.com";
            default:
                return "game-api.kakao.com";
        }
    }

    /**
     * Alpha maps to a sandbox host, while Sandbox and unlisted phases give an empty string.
     */
    private static String initPaymentServer() {
        switch (DEPLOY_PHASE) {
            case Alpha:
                return "sandbox-web.payments.kakao.com";
            case Beta:
                return "beta-web.payments.kakao.com";
            case Release:
                return "web.payments.kakao.com";
            default:
                return "";
        }
    }


    /**
     * Request classes read the host fields while building a URL, so any URL built after this call
     * uses the new hosts.
     */
    public static void setDeployPhase(Logger.DeployPhase deployPhase) {
        DEPLOY_PHASE = deployPhase;

        GAME_SHOP_API_AUTHORITY = initGameShopAPIAuthority();
        GAME_COMMON_API_AUTHORITY = initGameCommonApiAuthority();
        PAYMENT_SERVER = initPaymentServer();
    }
}
