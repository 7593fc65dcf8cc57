/*
 * Builds one SDK instance from a MoEngage object, registers it, and runs the rest of setup as a
 * queued task. initialiseSdk holds the handler's lock while it checks the app id, creates the
 * instance and asks InstanceRegistry to accept it. Only after acceptance does it submit an
 * "INITIALISATION" SdkTask whose body calls runInitialisation. That routine runs storage
 * encryption migration, channel saving, the optional pre-initialiser, disk config loading, remote
 * config sync and listener notification, in that order. Most steps catch and log their own
 * Throwable, so a failure in one does not stop the steps after it.
 */
package app.core.init

import android.content.Context
import app.async.SdkTask
import app.context.ContextExecutor
import app.core.utils.CoreUtils
import app.factory.InstanceRegistry
import app.factory.SdkPreInitialiser
import app.factory.ServiceFactory
import app.logging.BackgroundNotifier
import app.logging.BatchingLogger
import app.logging.Logger3
import app.loader.ConfigLoader
import app.loader.StorageProvider
import app.moengage2.AppConfig
import app.moengage2.EncryptionType
import app.moengage2.MoEngageSdkInstance
import app.push.config.LogSettings
import app.sdk.InitialisationListeners
import app.sdk.SdkState
import app.sdk.ThreadPools
import app.storage.StorageCleaner
import app.storage.StorageEncryptor
import storage.StoreManager
import app.util.DateTimeUtils
import app.util.SdkType
import com.moengage.core.MoEngage

internal class CoreInitialisationHandler {

    private val tag = "Core_InitialisationHandler"

    // Guards initialisation for this handler instance.
    private val lock = Any()

    fun initialiseSdk(moEngage: MoEngage, isDebugLoggingEnabled: Boolean, dateTimeUtils: DateTimeUtils?): MoEngageSdkInstance? {
        // The lock belongs to this handler object, so only calls made through the same handler are
        // serialised against each other.
        synchronized(lock) {
            val sdkConfig = moEngage.b()
            val context = sdkConfig.g().applicationContext

            // The process flag is recorded before the id check, so it is set even when the call
            // then throws.
            SdkState.setMainProcess((CoreUtils.isMainProcess(context)))

            // isBlank covers both empty and whitespace-only values; this case throws to the caller
            // instead of returning null.
            if (sdkConfig.f().isBlank()) {
                throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
            }
            // The base URL is set on the config before the instance is built, so the config passed
            // to MoEngageSdkInstance already carries it.
            sdkConfig.h().setBaseUrl(CoreUtils.getBaseUrl(sdkConfig.f()))

            val sdkInstance = MoEngageSdkInstance(
                AppConfig(sdkConfig.f(), isDebugLoggingEnabled), sdkConfig.h(), StorageProvider.getDefault()
            )

            // When register returns false, the newly built instance is dropped: nothing is
            // submitted, only the rejection is logged, and the method falls through to return
            // null.
            if (InstanceRegistry.register(sdkInstance)) {
                sdkInstance.getRepository().submit(
                    SdkTask("INITIALISATION", true) {
                        // The task body only holds references; the real setup happens when the
                        // repository runs the task, not inside this lock.
                        runInitialisation(sdkInstance, this, moEngage, context, dateTimeUtils)
                    }
                )

                // For SdkType.SEGMENT the repository is not initialised here, but
                // ContextExecutor.start below still runs for every accepted instance.
                if (sdkConfig.h().getSdkType() != SdkType.SEGMENT) {
                    ServiceFactory.getRepository(sdkInstance).initialise(
                        sdkConfig.g()
                    )
                }
                ContextExecutor.start(sdkConfig.g())
                // The diagnostic logs sit in their own try, so an error while building a message,
                // such as the config's string form, cannot stop the instance from being returned.
                try {
                    sdkInstance.logger.logAt(3) {
                        tag + " initialiseSdk() : SDK version : ${CoreUtils.getSdkVersion()}"
                    }
                    sdkInstance.logger.logAt(3) {
                        tag + " initialiseSdk() : Config: " + sdkInstance.getCoreConfig()
                    }
                    sdkInstance.logger.logAt(3) {
                        tag + " initialiseSdk(): Is SDK initialised on main thread: " + CoreUtils.isMainThread()
                    }
                } catch (ex: Throwable) {
                    sdkInstance.logger.dispatch(1, ex) {
                        tag + " initialiseSdk() : "
                    }
                }
                // The instance is returned as soon as the task is submitted; nothing here waits
                // for the setup steps to finish.
                return sdkInstance
            } else {
                Logger3.logAt {
                    "$tag initialiseSdk() : Max instance count reached, rejecting instance. App-id: ${sdkInstance.getAppConfig().getAppId()}"
                }
            }
        }
        return null
    }

    private fun loadConfigurationFromDisk(context: Context, sdkInstance: MoEngageSdkInstance) {
        try {
            sdkInstance.logger.logAt {
                tag + " loadConfigurationFromDisk() "
            }
            val configLoader = ConfigLoader()
            sdkInstance.setStorage(configLoader.load(context, sdkInstance))
            // The file logger is attached as a listener and registered with BackgroundNotifier
            // only when the loaded settings are enabled; otherwise logging stays as it was.
            if (sdkInstance.getStorage().getSettings().isEnabled()) {
                // We want to start logging only if it is enabled
                val fileLogger = BatchingLogger(context, sdkInstance)
                sdkInstance.logger.addListener(fileLogger)
                BackgroundNotifier.register(fileLogger)
            }
            val dbAdapter = ServiceFactory.getDatabase(context, sdkInstance)
            // Pending database updates replace the log settings with LogSettings(5, true).
            if (dbAdapter.hasPendingUpdates()) {
                sdkInstance.getCoreConfig().setLogSettings(
                    LogSettings(5, true)
                )
            }
        } catch (ex: Throwable) {
            // Any failure is logged and swallowed, so remote sync and listener notification still
            // run afterwards.
            sdkInstance.logger.dispatch(1, ex) {
                tag + " loadConfigurationFromDisk() "
            }
        }
    }

    private fun notifyInitialisedListeners(context: Context, sdkInstance: MoEngageSdkInstance) {
        try {
            sdkInstance.logger.logAt {
                tag + " onSdkInitialised(): will notify listeners"
            }
            val serviceFactory = ServiceFactory
            // Analytics storage is enabled a second time here, after the config load and sync.
            serviceFactory.getAnalytics(sdkInstance).getStorage().setEnabled(true)
            serviceFactory.getSyncer(context, sdkInstance).sync()
            // Listener notification is posted through the main handler instead of being called
            // directly. It is reached only when the two calls above do not throw.
            ThreadPools.getMainHandler().post {
                notifyInitialisationListeners(sdkInstance, this@CoreInitialisationHandler)
            }
        } catch (ex: Throwable) {
            sdkInstance.logger.dispatch(1, ex) {
                tag + " onSdkInitialised() : "
            }
        }
    }

    private fun onStorageEncryptionDisabled(context: Context, sdkInstance: MoEngageSdkInstance) {
        sdkInstance.logger.logAt {
            tag + " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the encrypted data"
        }
        // Runs only for the ENCRYPTED to NON_ENCRYPTED change that setUpStorage detects.
        StorageCleaner.clearEncryptedData(context, sdkInstance)
    }

    private fun onStorageEncryptionEnabled(context: Context, sdkInstance: MoEngageSdkInstance) {
        sdkInstance.logger.logAt {
            tag + " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data"
        }
        val storageEncryptor = StorageEncryptor(context, sdkInstance)
        // Runs only for the NON_ENCRYPTED to ENCRYPTED change, before the new mode is saved.
        storageEncryptor.encrypt()
    }

    /**
     * Saves the primary or the secondary channel, depending on whether this is the main process.
     */
    private fun saveIdentifierPreference(context: Context, sdkInstance: MoEngageSdkInstance) {
        val pushConfig = sdkInstance.getCoreConfig().getPushConfig().getConfig()
        // With push config disabled, no channel is saved. This method has no try of its own, so a
        // throw here leaves runInitialisation and skips every later step.
        if (!pushConfig.isEnabled()) {
            return
        }
        val channel = if (CoreUtils.isMainProcess(context)) pushConfig.getPrimaryChannel() else pushConfig.getSecondaryChannel()
        ServiceFactory.getDatabase(context, sdkInstance).saveChannel(channel)
    }

    private fun setUpStorage(moEngage: MoEngage, sdkInstance: MoEngageSdkInstance) {
        try {
            sdkInstance.logger.logAt {
                tag + " setUpStorage() :"
            }
            val context = moEngage.b().g().applicationContext
            val appId = moEngage.b().f()
            val memoryStore = StoreManager.getMemoryStore()
            // The saved mode is read per app id, so each app id keeps its own encryption state.
            val currentState = memoryStore.getEncryptionMode(context, appId)
            val shouldEncryptStorage = moEngage.b().h().getSecurityConfig().getEncryptionConfig().isEnabled()
            sdkInstance.logger.logAt {
                tag + " setUpStorage() :  Storage encryption: saved storageEncryptionState : $currentState, shouldEncryptStorage: $shouldEncryptStorage"
            }

            // Only two transitions migrate data. Example: saved ENCRYPTED while encryption is
            // enabled matches neither branch, and ENCRYPTED is simply written again. Any other
            // saved value is likewise overwritten without migration.
            if (shouldEncryptStorage && currentState == EncryptionType.NON_ENCRYPTED) {
                // NON_ENCRYPTED -> ENCRYPTED
                onStorageEncryptionEnabled(context, sdkInstance)
            } else if (!shouldEncryptStorage && currentState == EncryptionType.ENCRYPTED) {
                // ENCRYPTED -> NON_ENCRYPTED
                onStorageEncryptionDisabled(context, sdkInstance)
            }
            // The new mode is stored only after the data is migrated, so a failed migration is
            // tried again on the next start.
            memoryStore.setEncryptionMode(
                context,
                appId,
                if (shouldEncryptStorage) EncryptionType.ENCRYPTED else EncryptionType.NON_ENCRYPTED
            )
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(1, t) {
                tag + " setUpStorage() "
            }
        }
    }

    private fun syncRemoteConfigIfRequired(context: Context, sdkInstance: MoEngageSdkInstance) {
        try {
            sdkInstance.logger.logAt {
                "$tag syncRemoteConfigIfRequired(): will try to sync config if required"
            }
            val repository = ServiceFactory.getRepository(sdkInstance)
            // Reads the sync config from the storage that loadConfigurationFromDisk set just
            // before, so this call must stay after that step.
            repository.sync(context, sdkInstance.getStorage().getSyncConfig())
        } catch (ex: Throwable) {
            sdkInstance.logger.dispatch(1, ex) {
                "$tag syncRemoteConfigIfRequired(): "
            }
        }
    }

    companion object {

        /**
         * Steps run in a fixed order. Storage mode is settled first, then the channel is saved,
         * then the pre-initialiser runs when dateTimeUtils is not null. After that analytics
         * storage is enabled, disk config is loaded, remote config is synced, and listeners are
         * notified last.
         */
        private fun runInitialisation(sdkInstance: MoEngageSdkInstance, coreInitialisationHandler: CoreInitialisationHandler, moEngage: MoEngage, context: Context, dateTimeUtils: DateTimeUtils?) {
            sdkInstance.logger.logAt(3) {
                "${coreInitialisationHandler.tag} initialiseSdk() : initialisation started"
            }
            coreInitialisationHandler.setUpStorage(moEngage, sdkInstance)
            coreInitialisationHandler.saveIdentifierPreference(context, sdkInstance)
            // A null dateTimeUtils skips the pre-initialiser and leaves the rest of the sequence
            // unchanged.
            if (dateTimeUtils != null) {
                val preInitialiser = SdkPreInitialiser(sdkInstance)
                preInitialiser.start(context, dateTimeUtils)
            }
            ServiceFactory.getAnalytics(sdkInstance).getStorage().setEnabled(true)
            coreInitialisationHandler.loadConfigurationFromDisk(context, sdkInstance)
            coreInitialisationHandler.syncRemoteConfigIfRequired(context, sdkInstance)
            coreInitialisationHandler.notifyInitialisedListeners(context, sdkInstance)
        }

        private fun notifyInitialisationListeners(sdkInstance: MoEngageSdkInstance, coreInitialisationHandler: CoreInitialisationHandler) {
            try {
                // This runs from the main-handler post, so it logs through Logger3 and notifies
                // listeners by the instance's app id.
                Logger3.logAt {
                    coreInitialisationHandler.tag + " onSdkInitialised() : Notifying initialisation listeners"
                }
                InitialisationListeners.notifyListeners(sdkInstance.getAppConfig().getAppId())
            } catch (ex: Throwable) {
                sdkInstance.logger.dispatch(1, ex) {
                    coreInitialisationHandler.tag + " onSdkInitialised() : "
                }
            }
        }
    }
}
