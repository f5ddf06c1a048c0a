/*
 * Initializes the SDK once at app startup through AndroidX App Startup, or on demand through
 * initializeComponents. create ensures WorkManager exists, sets up the DI module with the
 * application context, then registers the lifecycle manager for activity callbacks.
 */
package com.obsalio

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

class NMInitializer : Initializer<Unit> {

    companion object {

        /**
         * This method triggers Initialization manually by developer.
         * Developers who want to manually control initialization
         * of Obsalio SDK can use this method.
         * */
        @JvmStatic
        fun initializeComponents(context: Context) {
            // AppInitializer remembers the components it has already created, so this does not
            // rerun create after automatic startup.
            AppInitializer.getInstance(context)
                .initializeComponent(NMInitializer::class.java)
        }
    }

    override fun create(context: Context) {

        try { // Check if WorkManager is available
            // getInstance throws when WorkManager was never initialized, which sends control to
            // manual setup with a default configuration.
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            // If not, initialize WorkManager manually
            val configuration = Configuration.Builder().build()
            WorkManager.initialize(context, configuration)
        }

        // initialize module
        val appCtx = context.applicationContext
        NMMainModule.initializeDI(appCtx)
        // initialize observers
        initLifeCycleObservers(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun initLifeCycleObservers(context: Context) {
        val application = NMSDKModule.getLifeCycleManager()
        // Registration must happen on the main thread. Off it, the registration is posted and runs
        // after this method returns, so the log below can come first.
        val isMainThread = Looper.getMainLooper().thread === Thread.currentThread()
        if (isMainThread) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(application)
        } else {
            val handler = Handler(context.mainLooper)
            handler.post {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                    application
                )
            }
        }

        Log.i("NMInitializer","ObsalioCore was initialized.")
    }

}
