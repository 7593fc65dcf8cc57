/*
 * Contract for a module that plugs into an SDK instance and is driven by its host. The module is
 * told when the app is created, configured, opened and closed, at each Activity lifecycle step, on
 * logout and register, and when its database migrates. It can also be asked to parse a raw event
 * into a JSON pair or to handle a Bundle.
 */
package app.module;

import app.moengage2.Event;
import app.moengage2.JsonPair;
import app.moengage2.MoEngageSdkInstance;
import app.moengage2.RawEvent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;

import core.database.RttMessageInfo;

public interface SdkModule {

    void onCreate(Context context, MoEngageSdkInstance moEngageSdkInstance, Bundle bundle);

    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onAppClose(Context context, MoEngageSdkInstance moEngageSdkInstance);

    void onAppOpen(Context context, MoEngageSdkInstance moEngageSdkInstance);

    void onConfigure(Context context, MoEngageSdkInstance moEngageSdkInstance);

    void onDatabaseMigration(Context context, MoEngageSdkInstance moEngageSdkInstance, MoEngageSdkInstance moEngageSdkInstance2, RttMessageInfo oldDatabaseInfo, RttMessageInfo newDatabaseInfo);

    void onLogout(Context context, MoEngageSdkInstance moEngageSdkInstance) throws JSONException;

    void onRegister(Context context, MoEngageSdkInstance moEngageSdkInstance, Event event);

    /**
     * The only method with a result; like onLogout, it may throw JSONException, which callers must
     * handle.
     */
    JsonPair parseEvent(RawEvent rawEvent) throws JSONException;

    /**
     * Takes only a Context, unlike most callbacks here, which also receive the SDK instance.
     */
    void initialiseModule(Context context);

    void handleBundle(Context context, MoEngageSdkInstance moEngageSdkInstance, Bundle bundle);
}
