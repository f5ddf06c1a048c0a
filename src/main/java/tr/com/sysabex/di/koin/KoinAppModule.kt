/*
 * Holds the Koin app module together with helpers for Gson and FirebaseAnalytics. The module is
 * created once, when this file's class is initialised. getGson returns a Gson that decodes
 * CardEntity through a custom deserializer and decodes WidgetState polymorphically from a type
 * field. getFirebaseAnalytics returns the analytics singleton with collection turned on.
 */
package tr.com.sysabex.di.koin

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.module.Module
import org.koin.dsl.module
import tr.com.sysabex.api.deserializer.CardEntityDeserializer
import tr.com.sysabex.data.network.CardEntity
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import tr.com.sysabex.widget.state.AllFilesAreSyncedWidgetState
import tr.com.sysabex.widget.state.DeviceStorageFullWidgetState
import tr.com.sysabex.widget.state.EnableFaceImageGroupingWidgetState
import tr.com.sysabex.widget.state.FaceImageGroupingUploadPhotosWidgetState
import tr.com.sysabex.widget.state.FaceImageGroupingWidgetState
import tr.com.sysabex.widget.state.HasNoContactBackupsWidgetState
import tr.com.sysabex.widget.state.HasUnsyncedFilesWidgetState
import tr.com.sysabex.widget.state.LoginWidgetState
import tr.com.sysabex.widget.state.NoInternetConnectionWidgetState
import tr.com.sysabex.widget.state.OldLastContactBackupWidgetState
import tr.com.sysabex.widget.state.OpenAppToSeePhotosWidgetState
import tr.com.sysabex.widget.state.QuotaFullWidgetState
import tr.com.sysabex.widget.state.UploadInProgressWidgetState
import tr.com.sysabex.widget.state.WidgetState

private val koinAppModule = module(
    moduleDeclaration = KoinAppModuleDefinitions
)

/**
 * Returns the same cached module object on every call instead of building a new one.
 */
fun getKoinAppModule(): Module = koinAppModule

/**
 * Each call builds a new Gson. CardEntity values go through CardEntityDeserializer, while
 * WidgetState and its registered subtypes go through the runtime type adapter factory.
 */
internal fun getGson(): Gson =
    GsonBuilder()
        .registerTypeAdapter(CardEntity::class.java, CardEntityDeserializer())
        .registerTypeAdapterFactory(getWidgetStateGsonTypeAdapterFactory())
        .create()

/**
 * Maps the string in the widgetStateType field of each WidgetState JSON object to a concrete
 * subtype. For example, an object whose widgetStateType is "0" decodes as LoginWidgetState, and
 * serialising a QuotaFullWidgetState writes "1" into that field. Labels and classes must stay
 * unique, because RuntimeTypeAdapterFactory rejects duplicates when they are registered.
 */
private fun getWidgetStateGsonTypeAdapterFactory() =
    RuntimeTypeAdapterFactory
        .of(WidgetState::class.java, "widgetStateType")
        .registerSubtype(AllFilesAreSyncedWidgetState::class.java, "-3")
        .registerSubtype(DeviceStorageFullWidgetState::class.java, "2")
        .registerSubtype(EnableFaceImageGroupingWidgetState::class.java, "9")
        .registerSubtype(FaceImageGroupingUploadPhotosWidgetState::class.java, "8")
        .registerSubtype(FaceImageGroupingWidgetState::class.java, "7")
        .registerSubtype(HasNoContactBackupsWidgetState::class.java, "5")
        .registerSubtype(HasUnsyncedFilesWidgetState::class.java, "4")
        .registerSubtype(LoginWidgetState::class.java, "0")
        .registerSubtype(NoInternetConnectionWidgetState::class.java, "-1")
        .registerSubtype(OldLastContactBackupWidgetState::class.java, "6")
        .registerSubtype(OpenAppToSeePhotosWidgetState::class.java, "10")
        .registerSubtype(QuotaFullWidgetState::class.java, "1")
        .registerSubtype(UploadInProgressWidgetState::class.java, "3")

internal fun getFirebaseAnalytics(applicationContext: Context) =
    FirebaseAnalytics.getInstance(applicationContext).apply {
        // Enables collection explicitly on every call; apply then returns the same
        // FirebaseAnalytics instance.
        setAnalyticsCollectionEnabled(true)
    }
