/*
 * Contract for push credentials, registration status and the stored registration id.
 */
package app.push;

import app.moengage2.SdkStatus;

import org.json.JSONException;

public interface RegistrationStore {
  SdkStatus getCredentials() throws JSONException;

  boolean isRegistered();

  String getRegistrationId();

  void setRegistrationId(String regId);
}
