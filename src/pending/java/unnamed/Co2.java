/*
 * Builds the application's Koin module, which declares 35 bindings. A static field runs
 * defineAppModule once. Each block there wraps one create or provide method below in a
 * BeanDefinition and hands the matching instance factory to the module, so Koin calls that method
 * on first lookup for singleton bindings and on every lookup for the three factory-kind ones
 * (StringProvider, AppContextHelper, LocaleManager). Providers get their inputs by looking types
 * up in the same Scope, so the wiring happens through lookups rather than through the order of
 * declaration. For example, ApiClient asks for ActivityProvider, ErrorCollector and
 * UserSessionStorage, and UserSessionStorage in turn asks for the Gson carrying the CardEntity and
 * WidgetState adapters.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.DefinitionParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import okhttp3.Cache;

import tr.com.sysabex.api.deserializer.CardEntityDeserializer;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.synchronization.BackgroundSyncScheduler;
import tr.com.sysabex.synchronization.SyncManager;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import tr.com.sysabex.widget.WidgetManager;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Scheduler;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.repository.room.CacheRepository;
import android.app.LocaleManager;
import tr.com.sysabex.util.SnackBarManager;
import tr.com.sysabex.widget.state.WidgetState;

/**
 * Koin dependency injection module for the application.
 * This module provides all singleton and factory definitions.
 */
@SourceDebugExtension({"SMAP\nKoinAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinAppModule.kt\ntr/com/sysabex/di/koin/KoinAppModuleKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,243:1\n132#2,5:244\n132#2,5:249\n132#2,5:254\n132#2,5:259\n132#2,5:264\n132#2,5:269\n132#2,5:274\n132#2,5:279\n132#2,5:284\n132#2,5:289\n132#2,5:294\n132#2,5:299\n132#2,5:304\n132#2,5:309\n132#2,5:314\n132#2,5:319\n132#2,5:324\n132#2,5:329\n132#2,5:334\n132#2,5:339\n132#2,5:344\n132#2,5:349\n132#2,5:354\n132#2,5:359\n132#2,5:364\n132#2,5:369\n132#2,5:374\n132#2,5:379\n103#3,6:384\n109#3,5:411\n103#3,6:416\n109#3,5:443\n103#3,6:448\n109#3,5:475\n103#3,6:480\n109#3,5:507\n103#3,6:512\n109#3,5:539\n103#3,6:544\n109#3,5:571\n103#3,6:576\n109#3,5:603\n103#3,6:608\n109#3,5:635\n147#3,14:640\n161#3,2:670\n103#3,6:672\n109#3,5:699\n103#3,6:704\n109#3,5:731\n147#3,14:736\n161#3,2:766\n103#3,6:768\n109#3,5:795\n103#3,6:800\n109#3,5:827\n103#3,6:832\n109#3,5:859\n103#3,6:864\n109#3,5:891\n103#3,6:896\n109#3,5:923\n103#3,6:928\n109#3,5:955\n103#3,6:960\n109#3,5:987\n103#3,6:992\n109#3,5:1019\n103#3,6:1024\n109#3,5:1051\n103#3,6:1056\n109#3,5:1083\n103#3,6:1088\n109#3,5:1115\n103#3,6:1120\n109#3,5:1147\n103#3,6:1152\n109#3,5:1179\n103#3,6:1184\n109#3,5:1211\n103#3,6:1216\n109#3,5:1243\n103#3,6:1248\n109#3,5:1275\n103#3,6:1280\n109#3,5:1307\n103#3,6:1312\n109#3,5:1339\n103#3,6:1344\n109#3,5:1371\n103#3,6:1376\n109#3,5:1403\n147#3,14:1408\n161#3,2:1438\n103#3,6:1440\n109#3,5:1467\n103#3,6:1472\n109#3,5:1499\n200#4,6:390\n206#4:410\n200#4,6:422\n206#4:442\n200#4,6:454\n206#4:474\n200#4,6:486\n206#4:506\n200#4,6:518\n206#4:538\n200#4,6:550\n206#4:570\n200#4,6:582\n206#4:602\n200#4,6:614\n206#4:634\n215#4:654\n216#4:669\n200#4,6:678\n206#4:698\n200#4,6:710\n206#4:730\n215#4:750\n216#4:765\n200#4,6:774\n206#4:794\n200#4,6:806\n206#4:826\n200#4,6:838\n206#4:858\n200#4,6:870\n206#4:890\n200#4,6:902\n206#4:922\n200#4,6:934\n206#4:954\n200#4,6:966\n206#4:986\n200#4,6:998\n206#4:1018\n200#4,6:1030\n206#4:1050\n200#4,6:1062\n206#4:1082\n200#4,6:1094\n206#4:1114\n200#4,6:1126\n206#4:1146\n200#4,6:1158\n206#4:1178\n200#4,6:1190\n206#4:1210\n200#4,6:1222\n206#4:1242\n200#4,6:1254\n206#4:1274\n200#4,6:1286\n206#4:1306\n200#4,6:1318\n206#4:1338\n200#4,6:1350\n206#4:1370\n200#4,6:1382\n206#4:1402\n215#4:1422\n216#4:1437\n200#4,6:1446\n206#4:1466\n200#4,6:1478\n206#4:1498\n105#5,14:396\n105#5,14:428\n105#5,14:460\n105#5,14:492\n105#5,14:524\n105#5,14:556\n105#5,14:588\n105#5,14:620\n105#5,14:655\n105#5,14:684\n105#5,14:716\n105#5,14:751\n105#5,14:780\n105#5,14:812\n105#5,14:844\n105#5,14:876\n105#5,14:908\n105#5,14:940\n105#5,14:972\n105#5,14:1004\n105#5,14:1036\n105#5,14:1068\n105#5,14:1100\n105#5,14:1132\n105#5,14:1164\n105#5,14:1196\n105#5,14:1228\n105#5,14:1260\n105#5,14:1292\n105#5,14:1324\n105#5,14:1356\n105#5,14:1388\n105#5,14:1423\n105#5,14:1452\n105#5,14:1484\n*S KotlinDebug\n*F\n+ 1 KoinAppModule.kt\ntr/com/sysabex/di/koin/KoinAppModuleKt\n*L\n81#1:244,5\n82#1:249,5\n83#1:254,5\n88#1:259,5\n89#1:264,5\n90#1:269,5\n91#1:274,5\n92#1:279,5\n96#1:284,5\n97#1:289,5\n101#1:294,5\n107#1:299,5\n108#1:304,5\n111#1:309,5\n115#1:314,5\n116#1:319,5\n117#1:324,5\n118#1:329,5\n119#1:334,5\n127#1:339,5\n128#1:344,5\n129#1:349,5\n134#1:354,5\n137#1:359,5\n140#1:364,5\n141#1:369,5\n142#1:374,5\n143#1:379,5\n77#1:384,6\n77#1:411,5\n78#1:416,6\n78#1:443,5\n86#1:448,6\n86#1:475,5\n96#1:480,6\n96#1:507,5\n97#1:512,6\n97#1:539,5\n99#1:544,6\n99#1:571,5\n100#1:576,6\n100#1:603,5\n101#1:608,6\n101#1:635,5\n102#1:640,14\n102#1:670,2\n103#1:672,6\n103#1:699,5\n104#1:704,6\n104#1:731,5\n105#1:736,14\n105#1:766,2\n106#1:768,6\n106#1:795,5\n107#1:800,6\n107#1:827,5\n108#1:832,6\n108#1:859,5\n109#1:864,6\n109#1:891,5\n111#1:896,6\n111#1:923,5\n112#1:928,6\n112#1:955,5\n122#1:960,6\n122#1:987,5\n125#1:992,6\n125#1:1019,5\n126#1:1024,6\n126#1:1051,5\n127#1:1056,6\n127#1:1083,5\n128#1:1088,6\n128#1:1115,5\n129#1:1120,6\n129#1:1147,5\n130#1:1152,6\n130#1:1179,5\n132#1:1184,6\n132#1:1211,5\n133#1:1216,6\n133#1:1243,5\n134#1:1248,6\n134#1:1275,5\n135#1:1280,6\n135#1:1307,5\n136#1:1312,6\n136#1:1339,5\n137#1:1344,6\n137#1:1371,5\n138#1:1376,6\n138#1:1403,5\n147#1:1408,14\n147#1:1438,2\n148#1:1440,6\n148#1:1467,5\n149#1:1472,6\n149#1:1499,5\n77#1:390,6\n77#1:410\n78#1:422,6\n78#1:442\n86#1:454,6\n86#1:474\n96#1:486,6\n96#1:506\n97#1:518,6\n97#1:538\n99#1:550,6\n99#1:570\n100#1:582,6\n100#1:602\n101#1:614,6\n101#1:634\n102#1:654\n102#1:669\n103#1:678,6\n103#1:698\n104#1:710,6\n104#1:730\n105#1:750\n105#1:765\n106#1:774,6\n106#1:794\n107#1:806,6\n107#1:826\n108#1:838,6\n108#1:858\n109#1:870,6\n109#1:890\n111#1:902,6\n111#1:922\n112#1:934,6\n112#1:954\n122#1:966,6\n122#1:986\n125#1:998,6\n125#1:1018\n126#1:1030,6\n126#1:1050\n127#1:1062,6\n127#1:1082\n128#1:1094,6\n128#1:1114\n129#1:1126,6\n129#1:1146\n130#1:1158,6\n130#1:1178\n132#1:1190,6\n132#1:1210\n133#1:1222,6\n133#1:1242\n134#1:1254,6\n134#1:1274\n135#1:1286,6\n135#1:1306\n136#1:1318,6\n136#1:1338\n137#1:1350,6\n137#1:1370\n138#1:1382,6\n138#1:1402\n147#1:1422\n147#1:1437\n148#1:1446,6\n148#1:1466\n149#1:1478,6\n149#1:1498\n77#1:396,14\n78#1:428,14\n86#1:460,14\n96#1:492,14\n97#1:524,14\n99#1:556,14\n100#1:588,14\n101#1:620,14\n102#1:655,14\n103#1:684,14\n104#1:716,14\n105#1:751,14\n106#1:780,14\n107#1:812,14\n108#1:844,14\n109#1:876,14\n111#1:908,14\n112#1:940,14\n122#1:972,14\n125#1:1004,14\n126#1:1036,14\n127#1:1068,14\n128#1:1100,14\n129#1:1132,14\n130#1:1164,14\n132#1:1196,14\n133#1:1228,14\n134#1:1260,14\n135#1:1292,14\n136#1:1324,14\n137#1:1356,14\n138#1:1388,14\n147#1:1423,14\n148#1:1452,14\n149#1:1484,14\n*E\n"})
public final class Co2 {

    // Built once during static initialization of Co2, and the module builder runs the lambda right
    // away with the new Module. Every getAppModule call therefore returns this same object, with
    // all 35 definitions already declared.
    @NotNull
    private static final Module appModule = ModuleDSLKt.module$default(false, (koinModule) -> {
        // All declarations happen inside this single call, in the order written there; the Unit it
        // returns is what the builder's block must produce.
        return defineAppModule(koinModule);
    }, 1, null);

    /**
     * Creates and configures Firebase Analytics instance.
     * Enables analytics collection for the application.
     *
     * @param context The Android context required to initialize Firebase.
     * @return Configured Firebase Analytics instance.
     */
    private static final FirebaseAnalytics createFirebaseAnalytics(Context context) {
        // getInstance returns the library's shared per-process instance, so repeated calls give
        // back the same object; the Koin singleton binding only holds on to it.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Kotlin null check on the platform call's result: a null would throw here, with a message
        // naming the call, instead of reaching Koin as a bound value.
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        // Collection is switched on whenever this runs, which is once per Koin start because the
        // binding is a singleton. It overrides any earlier opt-out set in the same process.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        return firebaseAnalytics;
    }

    /**
     * Obtains the ServiceRegistry instance for the given context.
     *
     * @param context The Android context required by the service registry.
     * @return ServiceRegistry instance.
     */
    private static final ServiceRegistry createStoreClient(Context context) {
        // Called with the Application by createStoreClientFor. Because the ServiceRegistry binding
        // is one of the two marked always created at start, this runs while Koin starts, not on
        // first lookup.
        ServiceRegistry serviceRegistry = ServiceRegistryProvider.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(serviceRegistry, "getInstance(...)");
        return serviceRegistry;
    }

    /**
     * Creates a dependency-injected instance of Gson with custom type adapters.
     * Registers custom deserializers for CardEntity and WidgetState types.
     *
     * @return Configured Gson instance with custom type adapters.
     */
    private static final Gson createGson() {
        // The builder receives CardEntity.class with a new CardEntityDeserializer through o, then
        // the WidgetState factory, and create() builds an immutable Gson from that configuration.
        // Each call makes a fresh RuntimeTypeAdapterFactory, so no label table is shared between
        // Gson instances.
        Gson gson = (new GsonBuilder()).o(CardEntity.class, new CardEntityDeserializer()).registerTypeAdapterFactory(createWidgetStateAdapterFactory()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }

    /**
     * Gets the application module.
     * Provides access to the Koin module for module registration.
     *
     * @return The Koin application module.
     */
    @NotNull
    public static final Module getAppModule() {
        // The first call triggers Co2's static initialization, and that is when defineAppModule
        // runs; later calls only return the stored Module.
        return appModule;
    }

    /**
     * Creates a RuntimeTypeAdapterFactory for WidgetState serialization/deserialization.
     * Maps widget state subclasses to numeric string identifiers.
     *
     * @return Configured RuntimeTypeAdapterFactory for WidgetState hierarchy.
     */
    private static final RuntimeTypeAdapterFactory<WidgetState> createWidgetStateAdapterFactory() {
        // Each subtype is tied to a string label read from and written to the JSON property
        // "widgetStateType". On read, an object with "widgetStateType": "9" becomes SuccessState
        // and one with "-3" becomes LoadingState; on write, the runtime class's label is put into
        // that property. The order of registration does not matter, but each class and each label
        // may be registered only once, because registerSubtype rejects duplicates with
        // IllegalArgumentException. A label missing from this table fails to parse with
        // JsonParseException, and changing a label changes how JSON written earlier decodes.
        RuntimeTypeAdapterFactory<WidgetState> of = RuntimeTypeAdapterFactory.of(WidgetState.class, "widgetStateType").registerSubtype(LoadingState.class, "-3").registerSubtype(ErrorState.class, "2").registerSubtype(SuccessState.class, "9").registerSubtype(EmptyState.class, "8").registerSubtype(OfflineState.class, "7").registerSubtype(ReadyState.class, "5").registerSubtype(RefreshingState.class, "4").registerSubtype(InitialState.class, "0").registerSubtype(ClosedState.class, "-1").registerSubtype(ErrorDetailState.class, "6").registerSubtype(ExpiredState.class, "10").registerSubtype(ActiveState.class, "1").registerSubtype(PendingState.class, "3");
        // Null check on the end of the chain; registerSubtype returns the same factory each time,
        // so this is the object that was first built by of.
        Intrinsics.checkNotNullExpressionValue(of, "registerSubtype(...)");
        return of;
    }

    /**
     * Defines the Koin module configuration with all dependency bindings.
     * This function is invoked by Koin's module builder to register all dependencies.
     *
     * @param koinModule The Koin module receiver (accessed as $this$ in the lambda)
     * @return Unit
     */
    private static final Unit defineAppModule(final Module koinModule) {
        // Rejects a null receiver before any declaration. None of the blocks below calls a
        // provider method; they only describe how to build each type.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");

        {
            // Koin calls this lambda with the Scope doing the lookup and the parameters passed to
            // that lookup. createCache only null-checks the parameters, so values passed at get
            // time have no effect; the same holds for every provider in this module.
            Function2<Scope, DefinitionParameters, Cache> definition =
                    (scope, parametersHolder) -> createCache(scope, parametersHolder);
            // Arguments in order: the value from ScopeRegistry.Companion.a(), the bound class, a
            // null qualifier so the binding is found by type alone, the lambda, the kind, and an
            // empty list of extra types. Because that list is empty, the instance is not offered
            // under any supertype or interface, only as Cache; a second unqualified definition for
            // Cache would claim the same key.
            BeanDefinition<Cache> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(Cache.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            // SingleInstanceFactory matches Kind.Singleton: it runs the lambda on the first lookup
            // and returns the stored instance afterwards, so every holder of Cache shares one
            // object.
            SingleInstanceFactory<Cache> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            // 30 of the 32 singleton blocks use this m() check before v. The ServiceRegistry and
            // ImageLoader blocks call v without it, and the factory-kind blocks skip both.
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            // The Vo2 built from the module and factory is not kept, so whatever it does happens
            // in its constructor. Every block ends this way.
            new Vo2<>(koinModule, factory);
        }

        {
            // UserSessionStorage resolves Gson and two Schedulers, so building it forces the Gson
            // singleton into existence. Analytics, ApiClient, ContactsSyncHelper,
            // BackgroundSyncScheduler, WidgetManager, PurchaseRepository, ConfigRepository and
            // ProfileRepository all resolve UserSessionStorage, so they all share this one
            // instance.
            Function2<Scope, DefinitionParameters, UserSessionStorage> definition =
                    (scope, parametersHolder) -> createSessionStorage(scope, parametersHolder);
            BeanDefinition<UserSessionStorage> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(UserSessionStorage.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<UserSessionStorage> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // The lambda calls createCardRepository, and that method returns the SyncRepository.
            // When tracing a binding, follow the bound class, because several provider names here
            // differ from the type they build.
            Function2<Scope, DefinitionParameters, SyncRepository> definition =
                    (scope, parametersHolder) -> createCardRepository(scope, parametersHolder);
            BeanDefinition<SyncRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(SyncRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<SyncRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // CacheRepository is built by createAccountRepository. ProfileRepository looks
            // CacheRepository up by type, so it receives this same singleton.
            Function2<Scope, DefinitionParameters, CacheRepository> definition =
                    (scope, parametersHolder) -> createAccountRepository(scope, parametersHolder);
            BeanDefinition<CacheRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(CacheRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<CacheRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // Built by createSettingsRepository. Like SyncRepository and CacheRepository, it takes
            // ContentResolverHelper, so all three share one ContentResolverHelper instance.
            Function2<Scope, DefinitionParameters, SettingsRepository> definition =
                    (scope, parametersHolder) -> createSettingsRepository(scope, parametersHolder);
            BeanDefinition<SettingsRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<SettingsRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // As a singleton, Gson is shared by UserSessionStorage and any other consumer, all
            // getting the instance with the CardEntity and WidgetState adapters; a Gson built
            // elsewhere with new Gson() would lack them.
            Function2<Scope, DefinitionParameters, Gson> definition =
                    (scope, parametersHolder) -> provideGson(scope, parametersHolder);
            BeanDefinition<Gson> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(Gson.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<Gson> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ActivityProvider is built by createJsonParserHelper, which only calls the
            // no-argument constructor. ApiClient resolves it, so ApiClient and any other holder
            // share the same object.
            Function2<Scope, DefinitionParameters, ActivityProvider> definition =
                    (scope, parametersHolder) -> createJsonParserHelper(scope, parametersHolder);
            BeanDefinition<ActivityProvider> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ActivityProvider.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ActivityProvider> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ApiClient resolves ActivityProvider, ErrorCollector and UserSessionStorage, so its
            // first lookup can create all three, and through UserSessionStorage also Gson.
            // ContactsSyncHelper in turn resolves ApiClient.
            Function2<Scope, DefinitionParameters, ApiClient> definition =
                    (scope, parametersHolder) -> createApiClient(scope, parametersHolder);
            BeanDefinition<ApiClient> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ApiClient.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ApiClient> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // Kind.Factory: every lookup runs createStringProvider again and returns a new
            // StringProvider, so holders never share one.
            Function2<Scope, DefinitionParameters, StringProvider> definition =
                    (scope, parametersHolder) -> createStringProvider(scope, parametersHolder);
            BeanDefinition<StringProvider> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(StringProvider.class),
                            null,
                            definition,
                            Kind.Factory,
                            CollectionsKt.emptyList()
                    );
            // FactoryInstanceFactory keeps no instance between lookups. Factory-kind blocks go
            // straight from q to Vo2, without the m() and v steps the singleton blocks have.
            FactoryInstanceFactory<StringProvider> factory =
                    new FactoryInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            new Vo2<>(koinModule, factory);
        }

        {
            // DeviceIdProvider is built through its companion's create method with the
            // Application. Analytics resolves it, so it exists by the time Analytics is built.
            Function2<Scope, DefinitionParameters, DeviceIdProvider> definition =
                    (scope, parametersHolder) -> createDeviceIdProvider(scope, parametersHolder);
            BeanDefinition<DeviceIdProvider> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(DeviceIdProvider.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<DeviceIdProvider> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // provideFirebaseAnalytics passes the Application to createFirebaseAnalytics, so the
            // first lookup here is also where collection gets switched on. Analytics resolves this
            // binding.
            Function2<Scope, DefinitionParameters, FirebaseAnalytics> definition =
                    (scope, parametersHolder) -> provideFirebaseAnalytics(scope, parametersHolder);
            BeanDefinition<FirebaseAnalytics> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<FirebaseAnalytics> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // Factory-kind: every lookup wraps the same Application in a new AppContextHelper.
            Function2<Scope, DefinitionParameters, AppContextHelper> definition =
                    (scope, parametersHolder) -> createAppContextHelper(scope, parametersHolder);
            BeanDefinition<AppContextHelper> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(AppContextHelper.class),
                            null,
                            definition,
                            Kind.Factory,
                            CollectionsKt.emptyList()
                    );
            FactoryInstanceFactory<AppContextHelper> factory =
                    new FactoryInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            new Vo2<>(koinModule, factory);
        }

        {
            // Singleton built from the Application alone. It makes no lookups, so creating it
            // never pulls in other bindings.
            Function2<Scope, DefinitionParameters, DeviceInfoProvider> definition =
                    (scope, parametersHolder) -> createDeviceInfoProvider(scope, parametersHolder);
            BeanDefinition<DeviceInfoProvider> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<DeviceInfoProvider> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // SyncScheduler resolves Analytics, which resolves DeviceIdProvider, FirebaseAnalytics
            // and UserSessionStorage, and UserSessionStorage resolves Gson and two Schedulers. The
            // first SyncScheduler lookup can therefore build that whole chain.
            Function2<Scope, DefinitionParameters, SyncScheduler> definition =
                    (scope, parametersHolder) -> createSyncScheduler(scope, parametersHolder);
            BeanDefinition<SyncScheduler> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(SyncScheduler.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<SyncScheduler> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // SyncCoordinator combines the SyncManager and NetworkMonitor lookups. NetworkMonitor
            // is a singleton here, so the coordinator holds the same monitor as every other
            // holder.
            Function2<Scope, DefinitionParameters, SyncCoordinator> definition =
                    (scope, parametersHolder) -> createSyncCoordinator(scope, parametersHolder);
            BeanDefinition<SyncCoordinator> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(SyncCoordinator.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<SyncCoordinator> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // NetworkMonitor takes androidContext rather than androidApplication, as createCache,
            // createSyncScheduler and createImageLoader also do.
            Function2<Scope, DefinitionParameters, NetworkMonitor> definition =
                    (scope, parametersHolder) -> createNetworkMonitor(scope, parametersHolder);
            BeanDefinition<NetworkMonitor> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(NetworkMonitor.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<NetworkMonitor> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // The lambda calls createSyncRepository, and that method returns an Analytics instance
            // built from the context, DeviceIdProvider, FirebaseAnalytics and UserSessionStorage.
            Function2<Scope, DefinitionParameters, Analytics> definition =
                    (scope, parametersHolder) -> createSyncRepository(scope, parametersHolder);
            BeanDefinition<Analytics> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(Analytics.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<Analytics> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ContactsSyncHelper is built by createHomeRepository from six inputs: the
            // Application, UserSessionStorage, AuthRepository, the "io" and "observe" Schedulers,
            // and ApiClient.
            Function2<Scope, DefinitionParameters, ContactsSyncHelper> definition =
                    (scope, parametersHolder) -> createHomeRepository(scope, parametersHolder);
            BeanDefinition<ContactsSyncHelper> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ContactsSyncHelper.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ContactsSyncHelper> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // createStoreClientFor forwards the Application to createStoreClient. This block calls
            // v with no m() check, as the ImageLoader block does.
            Function2<Scope, DefinitionParameters, ServiceRegistry> definition =
                    (scope, parametersHolder) -> createStoreClientFor(scope, parametersHolder);
            BeanDefinition<ServiceRegistry> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ServiceRegistry.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ServiceRegistry> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            // Always created at start.
            koinModule.v(factory);
            new Vo2<>(koinModule, factory);
        }

        {
            // ContentResolverHelper is built by createConfigStore. SyncRepository,
            // CacheRepository, SettingsRepository and LocalFileManager all resolve it, so they
            // share one instance.
            Function2<Scope, DefinitionParameters, ContentResolverHelper> definition =
                    (scope, parametersHolder) -> createConfigStore(scope, parametersHolder);
            BeanDefinition<ContentResolverHelper> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ContentResolverHelper.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ContentResolverHelper> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // Singleton built from the Application alone, with no lookups.
            Function2<Scope, DefinitionParameters, AuthHelper> definition =
                    (scope, parametersHolder) -> createAuthHelper(scope, parametersHolder);
            BeanDefinition<AuthHelper> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(AuthHelper.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<AuthHelper> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // LocalFileManager is built by createLoginStore from the Application and
            // ContentResolverHelper. SyncRepository resolves it, so building SyncRepository can
            // create both.
            Function2<Scope, DefinitionParameters, LocalFileManager> definition =
                    (scope, parametersHolder) -> createLoginStore(scope, parametersHolder);
            BeanDefinition<LocalFileManager> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(LocalFileManager.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<LocalFileManager> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // BackgroundSyncScheduler is built by createSyncManager from the Application and the
            // shared UserSessionStorage.
            Function2<Scope, DefinitionParameters, BackgroundSyncScheduler> definition =
                    (scope, parametersHolder) -> createSyncManager(scope, parametersHolder);
            BeanDefinition<BackgroundSyncScheduler> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(BackgroundSyncScheduler.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<BackgroundSyncScheduler> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // WidgetManager takes the same two inputs as BackgroundSyncScheduler: the Application
            // and UserSessionStorage.
            Function2<Scope, DefinitionParameters, WidgetManager> definition =
                    (scope, parametersHolder) -> createWidgetManager(scope, parametersHolder);
            BeanDefinition<WidgetManager> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(WidgetManager.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<WidgetManager> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // The bus built here is a new EventBus, separate from EventBus.getDefault(). Only code
            // that gets its bus through this binding shares events with other holders of it.
            Function2<Scope, DefinitionParameters, EventBus> definition =
                    (scope, parametersHolder) -> createEventBus(scope, parametersHolder);
            BeanDefinition<EventBus> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(EventBus.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<EventBus> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ImageLoader is the second binding whose v call is unconditional. Its androidContext
            // must therefore be available as soon as Koin starts.
            Function2<Scope, DefinitionParameters, ImageLoader> definition =
                    (scope, parametersHolder) -> createImageLoader(scope, parametersHolder);
            BeanDefinition<ImageLoader> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ImageLoader.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ImageLoader> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            // Always created at start.
            koinModule.v(factory);
            new Vo2<>(koinModule, factory);
        }

        {
            // ErrorCollector is built by createHttpClientFactory. ApiClient resolves it, so
            // ApiClient and any other holder share one collector.
            Function2<Scope, DefinitionParameters, ErrorCollector> definition =
                    (scope, parametersHolder) -> createHttpClientFactory(scope, parametersHolder);
            BeanDefinition<ErrorCollector> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ErrorCollector.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ErrorCollector> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // PurchaseRepository resolves UserSessionStorage and RemoteConfigModel.
            // RemoteConfigModel is a different type from the FirebaseRemoteConfig and
            // ConfigRepository bindings declared below.
            Function2<Scope, DefinitionParameters, PurchaseRepository> definition =
                    (scope, parametersHolder) -> createPurchaseRepository(scope, parametersHolder);
            BeanDefinition<PurchaseRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(PurchaseRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<PurchaseRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // SnackBarManager is built by createReminderHelper with the no-argument constructor.
            // As a singleton, all holders share one instance.
            Function2<Scope, DefinitionParameters, SnackBarManager> definition =
                    (scope, parametersHolder) -> createReminderHelper(scope, parametersHolder);
            BeanDefinition<SnackBarManager> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(SnackBarManager.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<SnackBarManager> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // createRemoteConfig returns the library's default instance, and ConfigRepository
            // resolves this binding.
            Function2<Scope, DefinitionParameters, FirebaseRemoteConfig> definition =
                    (scope, parametersHolder) -> createRemoteConfig(scope, parametersHolder);
            BeanDefinition<FirebaseRemoteConfig> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<FirebaseRemoteConfig> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ConfigRepository pairs the FirebaseRemoteConfig singleton with UserSessionStorage.
            Function2<Scope, DefinitionParameters, ConfigRepository> definition =
                    (scope, parametersHolder) -> createConfigRepository(scope, parametersHolder);
            BeanDefinition<ConfigRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ConfigRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ConfigRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // ProfileRepository resolves CacheRepository, UserSessionStorage and both Schedulers.
            // Its first lookup can therefore create CacheRepository, which in turn needs
            // FileInfoDao, FileToAlbumJointDao, ContentResolverHelper and the "io" Scheduler.
            Function2<Scope, DefinitionParameters, ProfileRepository> definition =
                    (scope, parametersHolder) -> createProfileRepository(scope, parametersHolder);
            BeanDefinition<ProfileRepository> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ProfileRepository.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ProfileRepository> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // Factory-kind, the third and last in this module: each lookup builds a new
            // LocaleManager around the Application. The bound type is android.app.LocaleManager,
            // per the imports.
            Function2<Scope, DefinitionParameters, LocaleManager> definition =
                    (scope, parametersHolder) -> createLocaleManager(scope, parametersHolder);
            BeanDefinition<LocaleManager> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(LocaleManager.class),
                            null,
                            definition,
                            Kind.Factory,
                            CollectionsKt.emptyList()
                    );
            FactoryInstanceFactory<LocaleManager> factory =
                    new FactoryInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            new Vo2<>(koinModule, factory);
        }

        {
            // Singleton built from the Application alone, with no lookups.
            Function2<Scope, DefinitionParameters, ClipboardHelper> definition =
                    (scope, parametersHolder) -> createClipboardHelper(scope, parametersHolder);
            BeanDefinition<ClipboardHelper> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(ClipboardHelper.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<ClipboardHelper> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        {
            // AnalyticsHelper2 is built by createAnalyticsHelper from the Application alone. It is
            // a separate binding from Analytics and shares nothing with it through this module.
            Function2<Scope, DefinitionParameters, AnalyticsHelper2> definition =
                    (scope, parametersHolder) -> createAnalyticsHelper(scope, parametersHolder);
            BeanDefinition<AnalyticsHelper2> beanDefinition =
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.a(),
                            Reflection.getOrCreateKotlinClass(AnalyticsHelper2.class),
                            null,
                            definition,
                            Kind.Singleton,
                            CollectionsKt.emptyList()
                    );
            SingleInstanceFactory<AnalyticsHelper2> factory =
                    new SingleInstanceFactory<>(beanDefinition);
            koinModule.q(factory);
            if (koinModule.m()) {
                koinModule.v(factory);
            }
            new Vo2<>(koinModule, factory);
        }

        // Reaching this point means all 35 definitions were declared; the module builder requires
        // this block to return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Creates an OkHttp Cache instance with a 20 KB size limit.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured Cache instance.
     */
    private static final Cache createCache(Scope $this$single, DefinitionParameters it) {
        // Kotlin null checks on both parameters, repeated at the top of every provider below. They
        // throw only if a caller passes null.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cache is placed directly in the app cache directory returned by the Android context.
        // Android may delete files there when storage runs low, so cached responses are not
        // guaranteed to survive.
        File cacheDir = KoinExtensions.androidContext($this$single).getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        // 20480L bytes is 20 × 1024. Roughly five 4 KB responses fit before OkHttp starts evicting
        // the least recently used entries.
        return new Cache(cacheDir, 20480L);
    }

    /**
     * Creates a UserSessionStorage instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured UserSessionStorage instance.
     */
    private static final UserSessionStorage createSessionStorage(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is used rather than a shorter-lived context, so this long-lived
        // singleton is not tied to any one Activity.
        Context context = KoinExtensions.androidApplication($this$single);
        // Resolved by type with no qualifier, so this gets the provideGson singleton, with the
        // CardEntity and WidgetState adapters.
        Gson gson = (Gson)$this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // The two Scheduler lookups differ only in the string passed to QualifierKt.e: "io" first,
        // then "observe". They reach the constructor in that order, so swapping these lines would
        // swap the schedulers the storage receives.
        Scheduler scheduler = (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null);
        Scheduler scheduler1 = (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("observe"), null);
        return new UserSessionStorage(context, gson, scheduler, scheduler1);
    }

    /**
     * Provides FirebaseAnalytics instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured FirebaseAnalytics instance.
     */
    private static final FirebaseAnalytics provideFirebaseAnalytics(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Hands the Application to createFirebaseAnalytics, so the resulting instance is tied to
        // the process rather than to an Activity.
        return createFirebaseAnalytics(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates an AppContextHelper instance.
     *
     * @param $this$factory The Koin scope.
     * @param it The parameters holder.
     * @return Configured AppContextHelper instance.
     */
    private static final AppContextHelper createAppContextHelper(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs on every lookup because the binding is factory-kind. Each AppContextHelper wraps
        // the same Application.
        return new AppContextHelper(KoinExtensions.androidApplication($this$factory));
    }

    /**
     * Creates a DeviceInfoProvider instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured DeviceInfoProvider instance.
     */
    private static final DeviceInfoProvider createDeviceInfoProvider(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application is passed and no binding is resolved, so this cannot fail because
        // another definition fails.
        return new DeviceInfoProvider(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates a SyncScheduler instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured SyncScheduler instance.
     */
    private static final SyncScheduler createSyncScheduler(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves Analytics before calling SyncScheduler.Companion.create. Building this
        // singleton therefore also builds Analytics and its dependencies if they do not exist yet.
        SyncScheduler syncScheduler = SyncScheduler.Companion.create(KoinExtensions.androidContext($this$single), (Analytics)$this$single.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
        return syncScheduler;
    }

    /**
     * Creates a SyncCoordinator instance from the sync manager and the network monitor.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured SyncCoordinator instance.
     */
    private static final SyncCoordinator createSyncCoordinator(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified, SyncManager first and then NetworkMonitor. If either
        // cannot be resolved, Koin throws and no SyncCoordinator is stored.
        return new SyncCoordinator((SyncManager)$this$single.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null), (NetworkMonitor)$this$single.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null));
    }

    /**
     * Creates a NetworkMonitor instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured NetworkMonitor instance.
     */
    private static final NetworkMonitor createNetworkMonitor(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Receives androidContext rather than the Application; the NetworkMonitor singleton holds
        // this context for as long as Koin keeps it.
        return new NetworkMonitor(KoinExtensions.androidContext($this$single));
    }

    /**
     * Creates an Analytics instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured Analytics instance.
     */
    private static final Analytics createSyncRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order is the context, DeviceIdProvider, FirebaseAnalytics, then
        // UserSessionStorage. Each lookup is by type with no qualifier, so it returns the
        // singletons declared in defineAppModule.
        return new Analytics(KoinExtensions.androidContext($this$single), (DeviceIdProvider)$this$single.get(Reflection.getOrCreateKotlinClass(DeviceIdProvider.class), null, null), (FirebaseAnalytics)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    /**
     * Creates a ContactsSyncHelper instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ContactsSyncHelper instance.
     */
    private static final ContactsSyncHelper createHomeRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves six constructor arguments in order. The Scheduler lookups pass "io" before
        // "observe", the same order used in createSessionStorage and createProfileRepository.
        return new ContactsSyncHelper(KoinExtensions.androidApplication($this$single), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (AuthRepository)$this$single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("observe"), null), (ApiClient)$this$single.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Creates the ServiceRegistry singleton.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return The ServiceRegistry instance.
     */
    private static final ServiceRegistry createStoreClientFor(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its binding is one of the two marked always created at start. An exception from
        // ServiceRegistryProvider.getInstance therefore surfaces when Koin starts, not at first
        // use.
        return createStoreClient(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates a ContentResolverHelper instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ContentResolverHelper instance.
     */
    private static final ContentResolverHelper createConfigStore(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application is passed. Four other bindings resolve the resulting singleton.
        return new ContentResolverHelper(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates a SyncRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured SyncRepository instance.
     */
    private static final SyncRepository createCardRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five arguments: ContentResolverHelper, LocalFileManager, an io.realm.B0 value, the "io"
        // Scheduler and MediaFolderDao. LocalFileManager itself resolves ContentResolverHelper, so
        // both end up with the same instance.
        return new SyncRepository((ContentResolverHelper)$this$single.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null), (LocalFileManager)$this$single.get(Reflection.getOrCreateKotlinClass(LocalFileManager.class), null, null), (io.realm.B0)$this$single.get(Reflection.getOrCreateKotlinClass(io.realm.B0.class), null, null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null), (MediaFolderDao)$this$single.get(Reflection.getOrCreateKotlinClass(MediaFolderDao.class), null, null));
    }

    /**
     * Creates an AuthHelper instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured AuthHelper instance.
     */
    private static final AuthHelper createAuthHelper(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application is passed, and no other binding is resolved.
        return new AuthHelper(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates a LocalFileManager instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured LocalFileManager instance.
     */
    private static final LocalFileManager createLoginStore(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving ContentResolverHelper here creates that singleton if it does not exist yet, so
        // it is in place before LocalFileManager is constructed.
        return new LocalFileManager(KoinExtensions.androidApplication($this$single), (ContentResolverHelper)$this$single.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null));
    }

    /**
     * Creates a BackgroundSyncScheduler instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured BackgroundSyncScheduler instance.
     */
    private static final BackgroundSyncScheduler createSyncManager(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Receives the shared UserSessionStorage, the same instance given to WidgetManager,
        // Analytics and the repositories.
        return new BackgroundSyncScheduler(KoinExtensions.androidApplication($this$single), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    /**
     * Creates a WidgetManager instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured WidgetManager instance.
     */
    private static final WidgetManager createWidgetManager(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Same inputs as createSyncManager: the Application and the shared UserSessionStorage.
        return new WidgetManager(KoinExtensions.androidApplication($this$single), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    /**
     * Creates an EventBus instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured EventBus instance.
     */
    private static final EventBus createEventBus(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Default settings. Subscribers must register on this instance to receive events posted to
        // it; registering on EventBus.getDefault() reaches a different bus.
        return new EventBus();
    }

    /**
     * Creates an ImageLoader instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ImageLoader instance.
     */
    private static final ImageLoader createImageLoader(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This binding is created at start, so this runs during Koin startup with the Android
        // context.
        return new ImageLoader(KoinExtensions.androidContext($this$single));
    }

    /**
     * Creates an ErrorCollector instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ErrorCollector instance.
     */
    private static final ErrorCollector createHttpClientFactory(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application comes from Koin; the other constructor arguments are fixed
        // literals. Because the binding is a singleton, this runs once per Koin start.
        return new ErrorCollector(KoinExtensions.androidApplication($this$single), false, null, 6, null);
    }

    /**
     * Creates a PurchaseRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured PurchaseRepository instance.
     */
    private static final PurchaseRepository createPurchaseRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RemoteConfigModel is looked up by type, separately from FirebaseRemoteConfig and
        // ConfigRepository, so changing those bindings does not change what this receives.
        return new PurchaseRepository((UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (RemoteConfigModel)$this$single.get(Reflection.getOrCreateKotlinClass(RemoteConfigModel.class), null, null));
    }

    /**
     * Creates a SnackBarManager instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured SnackBarManager instance.
     */
    private static final SnackBarManager createReminderHelper(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No inputs; the no-argument constructor runs once because the binding is a singleton.
        return new SnackBarManager();
    }

    /**
     * Provides the default Firebase Remote Config instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return The FirebaseRemoteConfig instance.
     */
    private static final FirebaseRemoteConfig createRemoteConfig(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // getInstance with no arguments returns the instance for the default Firebase app.
        // Firebase must be initialized before this singleton is first resolved, or the call
        // throws.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig;
    }

    /**
     * Creates a CacheRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured CacheRepository instance.
     */
    private static final CacheRepository createAccountRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments: FileInfoDao, FileToAlbumJointDao, ContentResolverHelper and the "io"
        // Scheduler. Unlike ProfileRepository, this takes no "observe" Scheduler.
        return new CacheRepository((FileInfoDao)$this$single.get(Reflection.getOrCreateKotlinClass(FileInfoDao.class), null, null), (FileToAlbumJointDao)$this$single.get(Reflection.getOrCreateKotlinClass(FileToAlbumJointDao.class), null, null), (ContentResolverHelper)$this$single.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null));
    }

    /**
     * Creates a ConfigRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ConfigRepository instance.
     */
    private static final ConfigRepository createConfigRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // FirebaseRemoteConfig comes from the singleton built by createRemoteConfig, so
        // ConfigRepository and any other holder see the same instance.
        return new ConfigRepository((FirebaseRemoteConfig)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    /**
     * Creates a ProfileRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ProfileRepository instance.
     */
    private static final ProfileRepository createProfileRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Four arguments in order: CacheRepository, UserSessionStorage, the "io" Scheduler, then
        // the "observe" Scheduler.
        return new ProfileRepository((CacheRepository)$this$single.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("observe"), null));
    }

    /**
     * Creates a LocaleManager instance.
     *
     * @param $this$factory The Koin scope.
     * @param it The parameters holder.
     * @return Configured LocaleManager instance.
     */
    private static final LocaleManager createLocaleManager(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Called on every lookup, because the binding is factory-kind; each call returns a new
        // object around the same Application.
        return new LocaleManager(KoinExtensions.androidApplication($this$factory));
    }

    /**
     * Creates a ClipboardHelper instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ClipboardHelper instance.
     */
    private static final ClipboardHelper createClipboardHelper(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application is passed; the resulting singleton is shared by all holders.
        return new ClipboardHelper(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates an AnalyticsHelper2 instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured AnalyticsHelper2 instance.
     */
    private static final AnalyticsHelper2 createAnalyticsHelper(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Application is passed; no Analytics or FirebaseAnalytics binding is resolved
        // here.
        return new AnalyticsHelper2(KoinExtensions.androidApplication($this$single));
    }

    /**
     * Creates a SettingsRepository instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured SettingsRepository instance.
     */
    private static final SettingsRepository createSettingsRepository(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MediaFolderDao, ContentResolverHelper and the "io" Scheduler, in that order; no
        // "observe" Scheduler is used.
        return new SettingsRepository((MediaFolderDao)$this$single.get(Reflection.getOrCreateKotlinClass(MediaFolderDao.class), null, null), (ContentResolverHelper)$this$single.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null), (Scheduler)$this$single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.e("io"), null));
    }

    /**
     * Provides the Gson instance with the custom type adapters.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured Gson instance.
     */
    private static final Gson provideGson(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // createGson builds a new Gson on each call, but this provider backs a singleton binding,
        // so it runs once per Koin start.
        return createGson();
    }

    /**
     * Creates an ActivityProvider instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ActivityProvider instance.
     */
    private static final ActivityProvider createJsonParserHelper(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No inputs; the resulting singleton is the one ApiClient resolves.
        return new ActivityProvider();
    }

    /**
     * Creates an ApiClient instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured ApiClient instance.
     */
    private static final ApiClient createApiClient(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves ActivityProvider, ErrorCollector and UserSessionStorage in that order. An
        // exception from any of these lookups propagates, and no ApiClient is stored.
        return new ApiClient((ActivityProvider)$this$single.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null), (ErrorCollector)$this$single.get(Reflection.getOrCreateKotlinClass(ErrorCollector.class), null, null), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    /**
     * Creates a StringProvider instance.
     *
     * @param $this$factory The Koin scope.
     * @param it The parameters holder.
     * @return Configured StringProvider instance.
     */
    private static final StringProvider createStringProvider(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies; because the binding is factory-kind, every lookup gets a fresh
        // StringProvider.
        return new StringProvider();
    }

    /**
     * Creates a DeviceIdProvider instance.
     *
     * @param $this$single The Koin scope.
     * @param it The parameters holder.
     * @return Configured DeviceIdProvider instance.
     */
    private static final DeviceIdProvider createDeviceIdProvider(Scope $this$single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Creation goes through DeviceIdProvider.Companion.create with the Application rather than
        // through a constructor; the result is kept as a singleton and resolved by Analytics.
        return DeviceIdProvider.Companion.create(KoinExtensions.androidApplication($this$single));
    }
}
