/*
 * Stand-in for the GarriMex customer-support SDK's user settings (the SDK has no public artifact): the user id,
 * tags and custom data the support conversation is opened with.
 */
package net.garrimex.config;

public class UserConfig {
    public final String userId;
    public final String userTags;
    public final String customData;
    public final boolean syncCrmInfo;

    private UserConfig(Builder builder) {
        this.userId = builder.userId;
        this.userTags = builder.userTags;
        this.customData = builder.customData;
        this.syncCrmInfo = builder.syncCrmInfo;
    }

    public static class Builder {
        private String userId;
        private String userTags;
        private String customData;
        private boolean syncCrmInfo;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setSyncCrmInfo(boolean syncCrmInfo) {
            this.syncCrmInfo = syncCrmInfo;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
