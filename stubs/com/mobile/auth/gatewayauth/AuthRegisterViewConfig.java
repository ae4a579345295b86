// Stand-in for Aliyun number auth's AuthRegisterViewConfig: a custom view added to the login page.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    public final View view;
    public final int rootViewId;

    AuthRegisterViewConfig(View view, int rootViewId) {
        this.view = view;
        this.rootViewId = rootViewId;
    }

    public static class Builder {
        private View view;
        private int rootViewId;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        /**
         * No click callback can be attached here, unlike the SDK builder's setCustomInterface.
         */
        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view, rootViewId);
        }
    }
}
