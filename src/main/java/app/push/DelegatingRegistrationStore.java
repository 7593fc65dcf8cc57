/*
 * Wraps another RegistrationStore and forwards every call to it unchanged. It adds
 * isCredentialValid, which reads the delegate's credentials and returns their enabled flag; any
 * JSONException from the delegate propagates to the caller.
 */
package app.push;

import app.moengage2.SdkStatus;

import org.json.JSONException;

public final class DelegatingRegistrationStore implements RegistrationStore {

  private final RegistrationStore delegate;

  public DelegatingRegistrationStore(RegistrationStore delegate) {
    this.delegate = delegate;
  }

  @Override public SdkStatus getCredentials() throws JSONException {
    return delegate.getCredentials();
  }

  @Override public boolean isRegistered() {
    return delegate.isRegistered();
  }

  @Override public String getRegistrationId() {
    return delegate.getRegistrationId();
  }

  @Override public void setRegistrationId(String regId) {
    delegate.setRegistrationId(regId);
  }

  public final boolean isCredentialValid() throws JSONException {
    // Calls getCredentials afresh each time, so nothing is cached.
    return getCredentials().getIsEnabled();
  }
}
