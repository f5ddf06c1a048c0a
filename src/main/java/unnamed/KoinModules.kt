package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.sysabex.di.koin.getKoinAppModule
import tr.com.sysabex.di.koin.koinApiModelModule
import tr.com.sysabex.di.koin.koinApiModule
import tr.com.sysabex.di.koin.koinDatabaseModule
import tr.com.sysabex.di.koin.koinNetworkModule
import tr.com.sysabex.di.koin.koinRetrofitModule
import tr.com.sysabex.di.koin.koinViewModelModule
import tr.com.sysabex.synchronization.BackgroundSyncScheduler

/*
 * The nine modules LifeBoxApplication starts, under the names it imports. Each one is a module of
 * tr.com.sysabex.di.koin (Koin 2.0.1); a Koin 2 module can't be merged into another, so each name
 * carries one of them.
 */

val appModule: Module = getKoinAppModule()

/** OkHttp clients, interceptors, downloaders. */
val networkModule: Module = koinNetworkModule

/** The Retrofit instance on the flavor's base URL. */
val storageModule: Module = koinRetrofitModule

/** Realm and the Room cache database with its DAOs. */
val databaseModule: Module = koinDatabaseModule

/** The API models, the app's repositories of server data. */
val repositoryModule: Module = koinApiModelModule

/** The Retrofit services and the HeaderHelper they send. */
val interactorModule: Module = koinApiModule

val viewModelModule: Module = koinViewModelModule

/** No presenter is resolved through Koin: Moxy creates them. */
val presenterModule: Module = module { }

/**
 * The "io" scheduler work runs on and the "observe" scheduler results come back on; the models,
 * repositories and the application get them by these qualifiers. Also the application-wide workers
 * LifeBoxApplication resolves and no di/koin module declares: the process lifecycle observer, the
 * background sync scheduler and the file manager.
 */
val workerModule: Module = module {
    single<Scheduler>(named("io")) { Schedulers.io() }
    single<Scheduler>(named("observe")) { AndroidSchedulers.mainThread() }
    single { AppLifecycleObserver() }
    single { BackgroundSyncScheduler(androidContext(), get()) }
    single { LifeboxFileManager(androidContext(), get()) }
    // The snackbar helper the other version's base fragment (unnamed.BaseMvpFragment) resolves.
    single { SnackBarManager() }
}
