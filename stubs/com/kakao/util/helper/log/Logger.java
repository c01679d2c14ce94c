package com.kakao.util.helper.log;

/**
 * Stands in for the platform's logger; only its deploy phase is used here.
 */
public class Logger {

    public enum DeployPhase {
        Sandbox, Alpha, Beta, Release;

        /** The phase that a build starts in. */
        public static DeployPhase current() {
            return Release;
        }
    }
}
