/*
 * Carries the identity and context sent with a client request: token, device id, a DeviceToken
 * config, an EncryptionKey session and a debug flag. The platform is fixed to "ANDROID", and the
 * version code is read from AppConfig when the object is built. Every constructor sets all seven
 * final fields. The copying constructors pass the source's fields through, which is how the
 * request subclasses inherit a base request's values.
 */
package app.device;

import app.config.AppConfig;
import app.config.DeviceToken;
import app.moengage2.EncryptionKey;

public class ClientRequest {
    public final String deviceId;
    public final DeviceToken config;
    public final String platform;
    public final EncryptionKey session;
    public final String token;
    public final Boolean debugMode;
    public final int versionCode;


    /**
     * Creates a fresh session through EncryptionKey.create() for each instance, with debug mode
     * off.
     */
    public ClientRequest(String token, DeviceToken config, String deviceId) {
        this.token = token;
        this.config = config;
        this.deviceId = deviceId;
        platform = "ANDROID";
        versionCode = AppConfig.getVersionCode();
        session = EncryptionKey.create();
        debugMode = false;
    }

    public ClientRequest(String token, DeviceToken config, String deviceId, EncryptionKey session) {
        this.token = token;
        this.config = config;
        this.deviceId = deviceId;
        platform = "ANDROID";
        versionCode = AppConfig.getVersionCode();
        this.session = session;
        debugMode = false;
    }

    public ClientRequest(String token, DeviceToken config, String deviceId, EncryptionKey session, Boolean debugMode) {
        this.token = token;
        this.config = config;
        this.deviceId = deviceId;
        platform = "ANDROID";
        versionCode = AppConfig.getVersionCode();
        this.session = session;
        this.debugMode = debugMode;
    }

    /**
     * Goes through the four-argument constructor, so the copy shares the source's session but
     * always has debugMode false, whatever the source had.
     */
    public ClientRequest(ClientRequest clientRequest) {
        this(clientRequest.token, clientRequest.config, clientRequest.deviceId, clientRequest.session);
    }

    public ClientRequest(ClientRequest clientRequest, Boolean debugMode) {
        this(clientRequest.token, clientRequest.config, clientRequest.deviceId, clientRequest.session, debugMode);
    }
}
