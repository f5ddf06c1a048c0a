// Stand-in for the push/analytics SDK's main module (its core classes are not in the first commit,
// and no registry serves them): it only holds the application context the SDK was started with.
package com.obsalio

import android.content.Context

object NMMainModule {

    lateinit var context: Context
        private set

    fun initializeDI(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** False until the SDK is started; receivers drop what arrives before. */
    fun hasContext(): Boolean = this::context.isInitialized
}
