/*
 * Starts Koin dependency injection for the whole app through one call to initialize, which has to
 * run before anything resolves a dependency. The modules getter gathers thirty module definitions,
 * each read from its holder object. startKoin registers them together with the application, which
 * becomes the Android context for the definitions that need one.
 */
package network

import android.app.Application
import app.di.AppModule
import app.di.AppModule3
import app.di.AppModules
import app.di.DataModule
import app.di2.BackgroundDefinitions
import app.di2.CarPhotoDefinitions
import app.di2.GalleryDefinitions
import app.di.EmptyModules
import app.di2.BookingDefinitions
import app.di2.BookingModule
import app.di.NetworkModule
import app.di2.HandoverModule
import app.di2.HandoverDefinitions
import app.di2.ProfileDefinitions
import app.di2.ProlongDefinitions
import app.di2.ProlongModule
import app.di2.ProfileModule
import app.di2.RewardsDefinitions
import app.di2.ChatsDefinitions
import app.di2.LoginModule
import app.di2.MyCarsFeatureDefinitions
import app.di2.MyCarsModule
import app.di2.StartDefinitions
import app.di2.SearchDefinitions
import app.di2.VehicleRegistrationModule
import app.di2.TripsDefinitions
import app.di.MapboxModule
import app.di2.RegistrationModule
import di.remote.LocalModule
import di.remote.ServiceModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Starts Koin for the app: the application as its Android context, and the app's modules.
 */
object ApplicationInitializer {

    /**
     * The app's Koin modules (app/di, app/di2, di/remote).
     */
    private val modules: List<Module>
        get() = listOf(
            EmptyModules.instance.emptyModule,
            AppModules.instance.appModule,
            AppModule.INSTANCE.module,
            AppModule3.INSTANCE.module,
            StartDefinitions.module,
            NetworkModule.INSTANCE.module,
            LocalModule.INSTANCE.module,
            ServiceModule.INSTANCE.module,
            LoginModule.module,
            RegistrationModule.module,
            BookingModule.INSTANCE.module,
            BookingDefinitions.module,
            HandoverModule.INSTANCE.module,
            HandoverDefinitions.module,
            MapboxModule.INSTANCE.module,
            SearchDefinitions.module,
            VehicleRegistrationModule.INSTANCE.module,
            MyCarsModule.INSTANCE.module,
            MyCarsFeatureDefinitions.module,
            DataModule.INSTANCE.module,
            BackgroundDefinitions.module,
            ProfileModule.INSTANCE.module,
            ProfileDefinitions.module,
            RewardsDefinitions.module,
            TripsDefinitions.module,
            ChatsDefinitions.module,
            ProlongModule.INSTANCE.module,
            ProlongDefinitions.module,
            CarPhotoDefinitions.module,
            GalleryDefinitions.module,
        )

    /**
     * Callable from Java as a static method. A second call fails, because startKoin will not start
     * a Koin application while one is already running.
     */
    @JvmStatic
    fun initialize(application: Application) {
        startKoin {
            // Registers the application so that definitions can get it through androidContext() or
            // ask for it as a Context.
            androidContext(application)
            // Reads the getter, which builds a fresh list on every access. All thirty modules are
            // loaded into one global Koin instance that is shared by the whole process.
            modules(modules)
        }
    }
}
