// Stand-in for the GDT ad SDK's ServerSideVerificationOptions.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public String customData;
    public String userId;

    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setCustomData(String customData) {
            options.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return options;
        }
    }
}
