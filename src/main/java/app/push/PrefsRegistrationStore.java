/*
 * Backs RegistrationStore with the static DatabaseFactory.PushPrefs helpers and passes the held
 * Context and MoEngageSdkInstance to each call; the store keeps no state of its own.
 */
package app.push;

import app.factory.DatabaseFactory;

import app.moengage2.MoEngageSdkInstance;
import app.moengage2.SdkStatus;

import android.content.Context;

import org.json.JSONException;

public final class PrefsRegistrationStore implements RegistrationStore {
  private final Context context;
  private final MoEngageSdkInstance settings;

  public PrefsRegistrationStore(Context context, MoEngageSdkInstance settings) {
    this.context = context;
    this.settings = settings;
  }

  @Override public SdkStatus getCredentials() throws JSONException {
    return DatabaseFactory.PushPrefs.getCredentials(context, settings);
  }

  @Override public boolean isRegistered() {
    return DatabaseFactory.PushPrefs.isRegistered(context, settings);
  }

  @Override public String getRegistrationId() {
    // Reads the id from the registration entry object that PushPrefs returns, not through a single
    // key lookup.
    return DatabaseFactory.PushPrefs.getRegistrationEntry(context, settings).getRegistrationId();
  }

  @Override public void setRegistrationId(String regId) {
    // Writes the new id under the "registration_id" key through setPref.
    DatabaseFactory.PushPrefs.setPref(context, settings, "registration_id", regId);
  }
}
