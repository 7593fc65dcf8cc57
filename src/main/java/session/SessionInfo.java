/*
 * Abstract value type describing a session: id, identifier, version, timestamp and display
 * version. It is built through the nested Builder, whose concrete form comes from
 * SessionInfoImpl.Builder. A shared JSON Encoder, configured once from JsonEncoderConfig, is
 * exposed as a static constant.
 */
package session;

import encoding.Encoder;
import encoding.json.JsonEncoderBuilder;

public abstract class SessionInfo {

    public static final Encoder ENCODER = new JsonEncoderBuilder()
        .configure(JsonEncoderConfig.INSTANCE)
        .build();

    public static Builder builder() {
        return new SessionInfoImpl.Builder();
    }

    public abstract String getSessionId();

    public abstract String getIdentifier();
    public abstract String getVersion();
    public abstract long getTimestamp();
    public abstract String getDisplayVersion();

    public abstract static class Builder {
        public abstract Builder setSessionId(String sessionId);
        public abstract Builder setIdentifier(String identifier);
        public abstract Builder setVersion(String version);
        public abstract Builder setTimestamp(long timestamp);
        public abstract Builder setDisplayVersion(String displayVersion);

        public abstract SessionInfo build();
    }
}
