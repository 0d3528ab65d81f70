/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth;

/**
 * The look of the one-tap login page. The stand-in never shows that page, so the settings are
 * taken and not used.
 */
public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            return this;
        }

        public Builder setPrivacyEnd(String text) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offset) {
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganOffsetY_B(int offset) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setSwitchAccText(String text) {
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        /**
         * The library's config carries every value set on the builder; the one made here holds
         * none, since each setter above drops its argument.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
