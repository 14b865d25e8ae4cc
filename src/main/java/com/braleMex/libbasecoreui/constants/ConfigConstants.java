/*
 * Stored values are keyed by the enum constants' names, so renaming a constant loses the value
 * saved under the old name.
 */
package com.braleMex.libbasecoreui.constants;

/**
 * Storage keys (used through name()) and page addresses.
 */
public class ConfigConstants {

    public enum MMKVKEY {
        privacyDialogIsShow
    }

    public enum USER {
        USER_BEAN, LOGIN_PHONE, UNDERAGE_PASSWORD
    }

    public enum COMMON {
        ALERT_AUTO_MSG, MSG_VOICE_NOTICE, MSG_VIBRATOR_NOTICE, FIRST_TODAY
    }

    /** Pages on the server, relative to the base_url setting. */
    public static class WEB_VIEW {
        /**
         * CommonWebActivity prefixes base_url to this because it has no scheme.
         */
        public static final String FREELANCER_SERVICE_AGREEMENT = "web/freelancer_agreement.html";
    }
}
