/*
 * Stand-in for the GarriMex customer-support SDK's conversation settings (the SDK has no public artifact): the
 * entrance a conversation opens on and its welcome text.
 */
package net.garrimex.config;

public class ApiConfig {
    public final String entranceId;
    public final String welcomeMessage;

    private ApiConfig(String entranceId, String welcomeMessage) {
        this.entranceId = entranceId;
        this.welcomeMessage = welcomeMessage;
    }

    public static class Builder {
        public ApiConfig build(String entranceId, String welcomeMessage) {
            return new ApiConfig(entranceId, welcomeMessage);
        }
    }
}
