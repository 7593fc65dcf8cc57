/*
 * Runs the Android application's startup on each process launch. It configures crash reporting,
 * localisation, logging, the analytics initializers and Google sign-in, then starts the
 * last-location provider off the main thread. Dependencies come from Koin lazily, so each one is
 * resolved only when onCreate first reads it. Build flags from BuildInfo decide which Timber trees
 * and debug tools are installed.
 */
package cz.telsatia.smilecarweb

import base.BaseApplication
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import logging.CrashReportingTree
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.account.AnalyticsInitializer
import app.account.FacebookAnalytics
import app.core.BuildInfo
import app.core.DeviceStorage
import app.core.NoOp
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lokalise.sdk.Lokalise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import location.LastLocationProvider
import network.ApplicationInitializer

class App : BaseApplication(), KoinComponent {

    /**
     * Both stay null until configureGoogleSignIn runs near the end of onCreate.
     */
    private var signInClient: GoogleSignInClient? = null
    private var signInIntent: Intent? = null

    /**
     * inject returns a Lazy, so nothing is resolved when App is constructed; the getters below
     * read value, which resolves on first access and reuses it afterwards.
     */
    private val appSettingsLazy = inject<AnalyticsInitializer>()
    private val authRepositoryLazy = inject<FacebookAnalytics>()
    private val featureTogglesLazy = inject<BuildInfo>()
    private val debugToolsLazy = inject<DeviceStorage>()

    private val appSettings: AnalyticsInitializer
        get() = appSettingsLazy.value

    private val authRepository: FacebookAnalytics
        get() = authRepositoryLazy.value

    private val featureToggles: BuildInfo
        get() = featureTogglesLazy.value

    private val debugTools: DeviceStorage
        get() = debugToolsLazy.value

    override fun onCreate() {
        super.onCreate()

        ApplicationInitializer.initialize(this)
        NoOp.instance.noop()

        // Crash collection is on for every non-debug build and off for debug builds.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!featureToggles.isDebugBuild)
        Lokalise.init(applicationContext, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")

        // A release build that is neither debug nor staging plants no Timber tree, so its Timber
        // calls produce no output.
        if (featureToggles.isDebugBuild) {
            Timber.plant(Timber.DebugTree())
            FragmentManager.enableDebugLogging(true)
            debugTools.enableDebugTools()
        }

        // The !isDebugBuild check stops a debug staging build from getting CrashReportingTree on
        // top of the debug tree.
        if (featureToggles.isStagingBuild && !featureToggles.isDebugBuild) {
            Timber.plant(CrashReportingTree())
        }

        FirebaseApp.initializeApp(this)

        // These are the first reads of their lazy injections, and they run after
        // FirebaseApp.initializeApp.
        appSettings.initialize()
        authRepository.initialize()

        configureGoogleSignIn()

        // Dispatchers.Default runs the location setup off the main thread, and onCreate returns
        // without waiting for it. this@App passes the Application, because inside launch plain
        // this is the coroutine scope.
        MainScope().launch(Dispatchers.Default) {
            LastLocationProvider.ensureInitialized(this@App)
        }
    }

    /**
     * Adds an ID token request for the web client id from resources, plus the email address, to
     * the default sign-in options.
     */
    private fun configureGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(this, gso)
        // signInClient was just assigned, so this safe call reads the intent from that client.
        signInIntent = signInClient?.signInIntent
    }
}
