/*
 * Builds the app's single Retrofit instance from the OkHttpClient registered as "MainOkHttpClient"
 * and a Gson converter, targeting the flavor's base URL with RxJava2 call adapters.
 */
package tr.com.sysabex.di.koin

import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tr.com.sysabex.config.environment.EnvironmentFactory

val koinRetrofitModule = module {

    single<Retrofit> { newRetrofit(client = get(named("MainOkHttpClient")), factory = get()) }

    // A new converter is built on each resolution from a Gson instance that Koin supplies.
    factory<GsonConverterFactory> { GsonConverterFactory.create(get()) }

}


private fun newRetrofit(client: OkHttpClient, factory: GsonConverterFactory): Retrofit {

    // With eager validation off, service method errors surface on first call rather than at
    // creation.
    return Retrofit.Builder()
        .baseUrl(EnvironmentFactory.flavorConfig.baseUrl)
        .client(client)
        .validateEagerly(false)
        .addConverterFactory(factory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
