// Part of the stand-in for the short-drama content SDK.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    /**
     * In this stub DPSdk.init reads only initListener, so the other settings have no effect,
     * unlike in the real SDK.
     */
    boolean debug;
    boolean disableABTest;
    boolean newUser;
    int aliveSeconds;
    boolean needInitAppLog;
    InitListener initListener;

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder disableABTest(boolean disableABTest) {
            config.disableABTest = disableABTest;
            return this;
        }

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public Builder aliveSeconds(int aliveSeconds) {
            config.aliveSeconds = aliveSeconds;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            config.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            config.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
