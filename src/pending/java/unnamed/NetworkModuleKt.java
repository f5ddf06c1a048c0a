/*
 * Registers the app's HTTP stack in a Koin module: two qualified OkHttpClient singletons, the
 * interceptors they use, a media DataSource.Factory, two file downloaders, a Downloader and a
 * SyncManager. Each definition is a static factory method that pulls its dependencies from the
 * resolving Scope, so most instances are built only on first lookup. The exception is the
 * Downloader, which is created eagerly when Koin starts. The clients share one base builder that
 * sets pooling, a User-Agent network interceptor, timeouts, the cache and a static connection
 * listener. Resolving the main client also builds a second, cache-less client and writes it into
 * the global upload settings.
 */
package unnamed;

import timber.log.Timber;
import tr.com.sysabex.util.ErrorHandler;

import android.content.Context;
import org.koin.core.parameter.DefinitionParameters;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

import net.gotev.uploadservice.Logging;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.downloader.FileDownloader;
import tr.com.sysabex.downloader.InnerFileDownloader;
import tr.com.sysabex.synchronization.SyncManager;
import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.util.android.activity.ActivityTracker;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.api.model.BinaryFileModel;
import com.liulishuo.okdownload.core.interceptor.connect.HeaderInterceptor;
import com.android.server.devicepolicy.NetworkLogger;
import com.liulishuo.okdownload.core.interceptor.RetryInterceptor;
import tr.com.sysabex.api.model.ShareModel;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.network.interceptors.UserAgentInterceptor;

/**
 * Has only static members and acts as a holder for the module, the shared listener and the private
 * factory methods that the module's definitions call.
 */
@SourceDebugExtension({"SMAP\nKoinNetworkModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinNetworkModule.kt\ntr/com/sysabex/di/koin/KoinNetworkModuleKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,302:1\n132#2,5:303\n132#2,5:308\n132#2,5:313\n132#2,5:318\n132#2,5:323\n132#2,5:328\n132#2,5:333\n132#2,5:338\n132#2,5:343\n132#2,5:348\n132#2,5:353\n132#2,5:358\n132#2,5:363\n132#2,5:368\n132#2,5:373\n132#2,5:378\n132#2,5:383\n132#2,5:388\n132#2,5:393\n132#2,5:398\n132#2,5:403\n132#2,5:408\n132#2,5:413\n132#2,5:418\n132#2,5:423\n132#2,5:428\n132#2,5:433\n132#2,5:438\n132#2,5:443\n132#2,5:448\n132#2,5:453\n132#2,5:458\n132#2,5:463\n132#2,5:468\n132#2,5:473\n132#2,5:478\n132#2,5:483\n132#2,5:488\n132#2,5:493\n103#3,6:498\n109#3,5:525\n103#3,6:530\n109#3,5:557\n103#3,6:562\n109#3,5:589\n103#3,6:594\n109#3,5:621\n103#3,6:626\n109#3,5:653\n103#3,6:658\n109#3,5:685\n103#3,6:690\n109#3,5:717\n103#3,6:722\n109#3,5:749\n103#3,6:754\n109#3,5:781\n103#3,6:786\n109#3,5:813\n103#3,6:818\n109#3,5:845\n103#3,6:850\n109#3,5:877\n103#3,6:882\n109#3,5:909\n103#3,6:914\n109#3,5:941\n103#3,6:946\n109#3,5:973\n103#3,6:978\n109#3,5:1005\n200#4,6:504\n206#4:524\n200#4,6:536\n206#4:556\n200#4,6:568\n206#4:588\n200#4,6:600\n206#4:620\n200#4,6:632\n206#4:652\n200#4,6:664\n206#4:684\n200#4,6:696\n206#4:716\n200#4,6:728\n206#4:748\n200#4,6:760\n206#4:780\n200#4,6:792\n206#4:812\n200#4,6:824\n206#4:844\n200#4,6:856\n206#4:876\n200#4,6:888\n206#4:908\n200#4,6:920\n206#4:940\n200#4,6:952\n206#4:972\n200#4,6:984\n206#4:1004\n105#5,14:510\n105#5,14:542\n105#5,14:574\n105#5,14:606\n105#5,14:638\n105#5,14:670\n105#5,14:702\n105#5,14:734\n105#5,14:766\n105#5,14:798\n105#5,14:830\n105#5,14:862\n105#5,14:894\n105#5,14:926\n105#5,14:958\n105#5,14:990\n*S KotlinDebug\n*F\n+ 1 KoinNetworkModule.kt\ntr/com/sysabex/di/koin/KoinNetworkModuleKt\n*L\n66#1:303,5\n67#1:308,5\n68#1:313,5\n69#1:318,5\n70#1:323,5\n71#1:328,5\n72#1:333,5\n73#1:338,5\n74#1:343,5\n77#1:348,5\n83#1:353,5\n84#1:358,5\n85#1:363,5\n86#1:368,5\n88#1:373,5\n89#1:378,5\n90#1:383,5\n91#1:388,5\n92#1:393,5\n93#1:398,5\n94#1:403,5\n95#1:408,5\n96#1:413,5\n97#1:418,5\n98#1:423,5\n101#1:428,5\n102#1:433,5\n103#1:438,5\n104#1:443,5\n108#1:448,5\n109#1:453,5\n110#1:458,5\n111#1:463,5\n112#1:468,5\n113#1:473,5\n116#1:478,5\n129#1:483,5\n135#1:488,5\n140#1:493,5\n64#1:498,6\n64#1:525,5\n77#1:530,6\n77#1:557,5\n78#1:562,6\n78#1:589,5\n79#1:594,6\n79#1:621,5\n80#1:626,6\n80#1:653,5\n81#1:658,6\n81#1:685,5\n101#1:690,6\n101#1:717,5\n102#1:722,6\n102#1:749,5\n103#1:754,6\n103#1:781,5\n104#1:786,6\n104#1:813,5\n105#1:818,6\n105#1:845,5\n116#1:850,6\n116#1:877,5\n117#1:882,6\n117#1:909,5\n127#1:914,6\n127#1:941,5\n132#1:946,6\n132#1:973,5\n139#1:978,6\n139#1:1005,5\n64#1:504,6\n64#1:524\n77#1:536,6\n77#1:556\n78#1:568,6\n78#1:588\n79#1:600,6\n79#1:620\n80#1:632,6\n80#1:652\n81#1:664,6\n81#1:684\n101#1:696,6\n101#1:716\n102#1:728,6\n102#1:748\n103#1:760,6\n103#1:780\n104#1:792,6\n104#1:812\n105#1:824,6\n105#1:844\n116#1:856,6\n116#1:876\n117#1:888,6\n117#1:908\n127#1:920,6\n127#1:940\n132#1:952,6\n132#1:972\n139#1:984,6\n139#1:1004\n64#1:510,14\n77#1:542,14\n78#1:574,14\n79#1:606,14\n80#1:638,14\n81#1:670,14\n101#1:702,14\n102#1:734,14\n103#1:766,14\n104#1:798,14\n105#1:830,14\n116#1:862,14\n117#1:894,14\n127#1:926,14\n132#1:958,14\n139#1:990,14\n*E\n"})
public final class NetworkModuleKt {
    // Connect timeout of 30 s. The builders below pass the literal 30000 rather than this
    // constant, so editing the constant alone does not change any client.
    private static final int CONNECT_TIMEOUT_MS = 30000;
    // 180 s, the same value that configureDownloader passes as a literal for the upload client's
    // connect timeout.
    public static final int LONG_CONNECT_TIMEOUT_MS = 180000;
    // 60 s, the same read timeout that every builder in this class passes as a literal.
    public static final int READ_TIMEOUT_MS = 60000;
    // 60 s, the same write timeout that every builder in this class passes as a literal.
    public static final int WRITE_TIMEOUT_MS = 60000;

    // Koin qualifier for the OkHttpClient built by createSessionClient.
    // createGlideDataSourceDefinition looks that client up with the same text as a literal, so the
    // two spellings must stay identical.
    @NotNull
    public static final String GLIDE_CLIENT_NAME = "GlideOkHttpClient";

    // Qualifier for the main OkHttpClient. Both OkHttpClient definitions in this module are
    // qualified, so a lookup of OkHttpClient must pass one of the two names.
    @NotNull
    public static final String MAIN_CLIENT_NAME = "MainOkHttpClient";

    // Qualifier for the OkHttpClient.Builder that the Downloader definition consumes. Both the
    // module and that definition spell this name as literals instead of using the constant.
    @NotNull
    public static final String DOWNLOAD_CLIENT_BUILDER_NAME = "OkDownloadHttpClientBuilder";

    // Built when the class is initialized, because module(false, ...) runs its lambda at once. The
    // definitions are therefore registered at that point, while their instances are created later,
    // on lookup. The false argument makes the module's created-at-start flag false, so the
    // per-definition checks for that flag in defineNetworkModule mark nothing as eager.
    @NotNull
    private static final Module networkModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object p0) {
            // Delegates to defineNetworkModule, which fills the freshly created module and returns
            // Unit.
            return defineNetworkModule((Module) p0);
        }
    });

    // One listener instance is shared by every client built through createBaseClientBuilder, that
    // is the main, Glide and upload clients. It keeps no fields, so concurrent calls from
    // different connections cannot interfere with each other.
    @NotNull
    private static final EventListener connectionEventListener = new EventListener() {
        // OkHttp calls this for each failed connect attempt, so a request that tries several
        // routes can report several failures. protocol is left unchecked because OkHttp passes
        // null when no protocol was negotiated.
        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
            Intrinsics.checkNotNullParameter(proxy, "proxy");
            Intrinsics.checkNotNullParameter(ioe, "ioe");
            super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
            // Only TLS failures are reported. Other connect errors, such as timeouts or refused
            // connections, leave no Crashlytics record. The request is logged before
            // recordException so that the log line appears in the session log attached to that
            // exception report.
            if (ioe instanceof SSLException) {
                FirebaseCrashlytics.getInstance().log("SSL error occurred for request:" + call.request());
                FirebaseCrashlytics.getInstance().recordException(ioe);
            }
        }
    };

    // Resolves nine collaborators from the scope in parameter order and passes them to
    // createMainClient. A missing definition makes Koin fail this lookup. Because createMainClient
    // also configures the upload settings, resolving this bean is what installs the upload client.
    private static final OkHttpClient createMainClientDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return createMainClient((Cache) $this$scoped.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (NetworkLogger) $this$scoped.get(Reflection.getOrCreateKotlinClass(NetworkLogger.class), null, null), (AuthTokenInterceptor2) $this$scoped.get(Reflection.getOrCreateKotlinClass(AuthTokenInterceptor2.class), null, null), (RequestTrackingInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(RequestTrackingInterceptor.class), null, null), (ProceedInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(ProceedInterceptor.class), null, null), (HttpLoggingInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null), (HttpLogInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(HttpLogInterceptor.class), null, null), (StorageInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(StorageInterceptor.class), null, null), (ServiceRegistry) $this$scoped.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null));
    }

    // The Glide client receives only the cache and AuthTokenInterceptor, not the
    // AuthTokenInterceptor2 used by the main client. It has no logging or tracking interceptors;
    // createSessionClient adds only a RetryInterceptor.
    private static final OkHttpClient createGlideClientDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return createSessionClient((Cache) $this$scoped.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (AuthTokenInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(AuthTokenInterceptor.class), null, null));
    }

    // Builds the FileDownloader singleton from the Android context, auth repository, session
    // storage, file manager, two schedulers and the error handler.
    private static final FileDownloader createDownloaderDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin's androidContext throws if the application was started without an Android context,
        // so this definition cannot be resolved in a plain JVM Koin setup.
        Context androidContext = ModuleExtKt.androidContext($this$scoped);
        AuthRepository authRepository = (AuthRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        UserSessionStorage userSessionStorage = (UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        FileManager fileManager = (FileManager) $this$scoped.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null);
        StringQualifier qualifier = QualifierKt.named("io");
        // Two RxScheduler instances of the same type are told apart only by the io and observe
        // qualifiers. Their order in the constructor call below must match FileDownloader's
        // parameters, because the compiler cannot catch a swap.
        RxScheduler ioScheduler = (RxScheduler) $this$scoped.get(Reflection.getOrCreateKotlinClass(RxScheduler.class), qualifier, null);
        StringQualifier qualifier2 = QualifierKt.named("observe");
        RxScheduler observeScheduler = (RxScheduler) $this$scoped.get(Reflection.getOrCreateKotlinClass(RxScheduler.class), qualifier2, null);
        ErrorHandler errorHandler3 = (ErrorHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
        return new FileDownloader(androidContext, authRepository, userSessionStorage, fileManager, ioScheduler, observeScheduler, errorHandler3);
    }

    // Needs only the context, the auth repository and the session storage. Unlike FileDownloader,
    // it takes no schedulers, file manager or error handler.
    private static final InnerFileDownloader createDownloadStoreDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context androidContext = ModuleExtKt.androidContext($this$scoped);
        AuthRepository authRepository = (AuthRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        UserSessionStorage userSessionStorage = (UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        return new InnerFileDownloader(androidContext, authRepository, userSessionStorage);
    }

    // Configures the HttpLogInterceptor with a CrashLogger collector, a body length cap of 250000
    // and redaction of the same two token headers that the HttpLoggingInterceptor masks.
    // enableLogging(false) is set at build time. The main client adds this interceptor only in
    // debug mode.
    private static final HttpLogInterceptor createAuthHeaderClientDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HttpLogInterceptor builder = new HttpLogInterceptor.Builder(ModuleExtKt.androidContext($this$scoped)).setCollector(new CrashLogger(ModuleExtKt.androidContext($this$scoped), false, null, 6, null)).setMaxBodyLength(250000L).setRedactedHeaders((Iterable) SetsKt.setOf(new String[]{"X-Auth-Token", "X-Remember-Me-Token"})).enableLogging(false).build();
        return builder;
    }

    // Returns a builder, not a client, so the Downloader configuration that consumes it can build
    // its own client from it.
    private static final OkHttpClient.Builder createLoggingBuilderDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return createLoggingClientBuilder((HttpLoggingInterceptor) $this$scoped.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));
    }

    // Looks the builder up by the OkDownloadHttpClientBuilder qualifier. This definition is eager,
    // so that builder and its HttpLoggingInterceptor dependency are also created when Koin starts.
    private static final Downloader createDownloadClientDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context androidContext = ModuleExtKt.androidContext($this$scoped);
        StringQualifier qualifier = QualifierKt.named("OkDownloadHttpClientBuilder");
        return createDownloadClientInstance(androidContext, (OkHttpClient.Builder) $this$scoped.get(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), qualifier, null));
    }

    // OkHttpClient implements Call.Factory, so the Glide-qualified client can be used directly as
    // the call factory. Media requests made through this DataSource.Factory therefore use that
    // client's auth interceptor, retry interceptor, cache and SSL listener.
    private static final DataSource.Factory createGlideDataSourceDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Call.Factory rawCall = (Call.Factory) $this$scoped.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("GlideOkHttpClient"), null);
        DataSource.Factory build = new OkHttpDataSource.Factory(rawCall);
        return build;
    }

    private static final NetworkLogger createLoggerDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The network logger hands each message to Timber. It is a singleton shared by the main
        // client and the upload client.
        return createNetworkLogger();
    }

    // A plain construction with no dependencies. The singleton is registered in every build, but
    // createMainClient inserts it into the chain only when debug mode is on.
    private static final ProceedInterceptor createRequestMonitorDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProceedInterceptor();
    }

    // The singleton created here is shared. The upload client adds it as its last application
    // interceptor, and the OkDownloadHttpClientBuilder definition requires it before it can be
    // resolved.
    private static final HttpLoggingInterceptor createLoggingInterceptorDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return createHttpLoggingInterceptor();
    }

    // Passes sixteen arguments in the exact order of SyncManager's constructor, with the io and
    // observe qualifiers picking the two RxSchedulers as in createDownloaderDefinition. The module
    // also binds this definition to SyncController and SyncEventSource, so all three types yield
    // this one instance.
    private static final SyncManager createSynchronizationDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = SyncManager.Companion;
        AccountModel accountModel = (AccountModel) $this$scoped.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        BinaryFileModel binaryFileModel = (BinaryFileModel) $this$scoped.get(Reflection.getOrCreateKotlinClass(BinaryFileModel.class), null, null);
        ShareModel shareModel = (ShareModel) $this$scoped.get(Reflection.getOrCreateKotlinClass(ShareModel.class), null, null);
        FolderApi folderApi = (FolderApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(FolderApi.class), null, null);
        Context androidContext = ModuleExtKt.androidContext($this$scoped);
        ContentResolverHelper contentResolverHelper = (ContentResolverHelper) $this$scoped.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null);
        UserSessionStorage userSessionStorage = (UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ActivityTracker activityTracker = (ActivityTracker) $this$scoped.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
        ErrorHandler errorHandler3 = (ErrorHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
        NetworkMonitor networkMonitor = (NetworkMonitor) $this$scoped.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
        StringQualifier qualifier = QualifierKt.named("io");
        RxScheduler ioScheduler = (RxScheduler) $this$scoped.get(Reflection.getOrCreateKotlinClass(RxScheduler.class), qualifier, null);
        StringQualifier qualifier2 = QualifierKt.named("observe");
        RxScheduler observeScheduler = (RxScheduler) $this$scoped.get(Reflection.getOrCreateKotlinClass(RxScheduler.class), qualifier2, null);
        Analytics analytics = (Analytics) $this$scoped.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        SettingsRepository settingsRepository = (SettingsRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
        AnalyticsHelper2 analyticsHelper2 = (AnalyticsHelper2) $this$scoped.get(Reflection.getOrCreateKotlinClass(AnalyticsHelper2.class), null, null);
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) $this$scoped.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null);
        return new SyncManager(accountModel, binaryFileModel, shareModel, folderApi, androidContext, contentResolverHelper, userSessionStorage, activityTracker, errorHandler3, networkMonitor, ioScheduler, observeScheduler, analytics, settingsRepository, analyticsHelper2, remoteConfigManager);
    }

    // Built from the same session storage and Gson as AuthTokenInterceptor. This variant becomes
    // the first application interceptor of the main client and, through configureDownloader, of
    // the upload client.
    private static final AuthTokenInterceptor2 createTokenAuthenticatorDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthTokenInterceptor2((UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Gson) $this$scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    // Used only by the Glide client, through createSessionClient.
    private static final AuthTokenInterceptor createSessionInterceptorDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthTokenInterceptor((UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Gson) $this$scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    // Needs only Analytics. In the main client it sits after the token interceptor and the network
    // logger, so it sees requests those two have already processed.
    private static final RequestTrackingInterceptor createRequestTrackingDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RequestTrackingInterceptor((Analytics) $this$scoped.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
    }

    // Only the upload client uses this interceptor. configureDownloader inserts it at index 0 of
    // the application interceptors.
    private static final StorageInterceptor createStorageInterceptorDefinition(Scope $this$scoped, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StorageInterceptor((UserSessionStorage) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    // Common starting point for the main, Glide and upload clients. The pool keeps up to 10 idle
    // connections alive for 5 minutes each. The passed interceptor becomes the first application
    // interceptor, so it handles each request before any interceptor that callers add later. The
    // User-Agent is set by a network interceptor, so it applies to the request actually sent,
    // including redirect follow-ups, and is skipped for cache hits.
    private static final OkHttpClient.Builder createBaseClientBuilder(Cache cache, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionPool(new ConnectionPool(10, 5L, TimeUnit.MINUTES));
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(new UserAgentInterceptor(AndroidUtils2.getUserAgentValue()));
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        // configureDownloader overrides this cache with null afterwards, so only the main and
        // Glide clients cache responses.
        builder.cache(cache);
        builder.eventListener(connectionEventListener);
        return builder;
    }

    private static final OkHttpClient createSessionClient(Cache cache, AuthTokenInterceptor interceptor) {
        // RetryInterceptor is added after the auth interceptor, so it is nested inside it. A retry
        // repeats only the part of the chain below RetryInterceptor, and the auth interceptor runs
        // once per call.
        return createBaseClientBuilder(cache, interceptor).addInterceptor(new RetryInterceptor()).build();
    }

    private static final HttpLoggingInterceptor createHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs the request and response lines and headers but no bodies. When debug mode
        // is off, nothing is logged. The level is fixed when this singleton is created.
        httpLoggingInterceptor.level(AndroidUtils2.isDebugMode() ? HttpLoggingInterceptor.Level.HEADERS : HttpLoggingInterceptor.Level.NONE);
        // token headers are masked in the header log
        httpLoggingInterceptor.redactHeader("X-Auth-Token");
        httpLoggingInterceptor.redactHeader("X-Remember-Me-Token");
        return httpLoggingInterceptor;
    }

    @NotNull
    public static final Module getNetworkModule() {
        return networkModule;
    }

    private static final NetworkLogger createNetworkLogger() {
        return new NetworkLogger(new NetworkLogger.Logger() {
            @Override
            public void log(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Messages reach output only through whatever Timber trees the app has planted.
                // With no tree planted, Timber.d discards them.
                Timber.d(message);
            }
        });
    }

    // Builds a Downloader around the supplied OkHttp builder and tries to make it the process-wide
    // instance. As a singleton definition, this runs once per Koin start.
    private static final Downloader createDownloadClientInstance(Context context, OkHttpClient.Builder okHttpClientBuilder) {
        Downloader it = new Downloader.Builder(context).setConfig(new ClientFactory.Builder().setClient(okHttpClientBuilder)).build();
        try {
            Downloader.setInstance(it);
        } catch (IllegalArgumentException e) {
            // a rejected instance is still returned to the caller
        }
        Intrinsics.checkNotNull(it);
        return it;
    }

    // A lighter builder with no cache, no event listener and OkHttp's default connection pool.
    // HeaderInterceptor is its only application interceptor, and it uses the same 30 s and 60 s
    // timeouts as the base builder.
    private static final OkHttpClient.Builder createLoggingClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HeaderInterceptor());
        builder.addNetworkInterceptor(new UserAgentInterceptor(AndroidUtils2.getUserAgentValue()));
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        return builder;
    }

    // Outgoing requests pass AuthTokenInterceptor2, the network logger and request tracking in
    // that order, then, in debug mode, ProceedInterceptor and HttpLogInterceptor. Each interceptor
    // sees the request as the earlier ones left it. The upload client is built inside this method
    // before the main client, so resolving this definition again would replace the global upload
    // settings.
    private static final OkHttpClient createMainClient(Cache cache, NetworkLogger networkLogger, AuthTokenInterceptor2 tokenAuthenticator, RequestTrackingInterceptor requestTrackingInterceptor, ProceedInterceptor proceedInterceptor, HttpLoggingInterceptor loggingInterceptor, HttpLogInterceptor authHeaderLoggingInterceptor, StorageInterceptor storageInterceptor, ServiceRegistry serviceRegistry) {
        OkHttpClient.Builder builder = createBaseClientBuilder(cache, tokenAuthenticator);
        builder.addInterceptor(networkLogger);
        builder.addInterceptor(requestTrackingInterceptor);
        // Debug mode is read once, when the client is built. Changing it later does not add or
        // remove these two interceptors.
        if (AndroidUtils2.isDebugMode()) {
            builder.addInterceptor(proceedInterceptor);
            builder.addInterceptor(authHeaderLoggingInterceptor);
        }
        // Sets the upload library's global log level. The setting is static, so it applies to
        // every upload in the process.
        Logging.INSTANCE.setLevel(Logging.LogLevel.INFO);
        // Receives the same singleton cache, logger, token interceptor, logging interceptor and
        // storage interceptor that the main client's definition resolved. Both clients therefore
        // share those instances.
        configureDownloader(cache, networkLogger, tokenAuthenticator, loggingInterceptor, storageInterceptor);
        return builder.build();
    }

    // Starts from the shared base, so it inherits the token interceptor, the User-Agent and the
    // SSL listener, then overrides pooling, timeouts and caching. The built client goes into
    // UploadSettings.INSTANCE, and the remaining calls set global notification and progress
    // options. This method therefore changes process-wide state, and the values from the latest
    // call are the ones that apply.
    private static final void configureDownloader(Cache cache, NetworkLogger networkLogger, AuthTokenInterceptor2 tokenAuthenticator, HttpLoggingInterceptor loggingInterceptor, StorageInterceptor storageInterceptor) {
        OkHttpClient.Builder builder = createBaseClientBuilder(cache, tokenAuthenticator);
        // the storage interceptor runs before all others
        builder.interceptors().add(0, storageInterceptor);
        // Replaces the 10-connection pool with a new OkHttp default pool (5 idle connections, 5
        // minutes). Uploads therefore don't reuse connections held by the main or Glide clients.
        builder.connectionPool(new ConnectionPool());
        builder.addInterceptor(networkLogger);
        // The HttpLoggingInterceptor is the last application interceptor, so it logs each request
        // after the storage, token and network-logger steps have changed it.
        builder.addInterceptor(loggingInterceptor);
        // These three settings match OkHttp's defaults. Removing them would change nothing unless
        // the base builder started changing them.
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        builder.retryOnConnectionFailure(true);
        // Only the connect timeout is raised, to 180 s. Read and write timeouts stay at 60 s, so
        // an upload that stalls for more than 60 s in the middle of a transfer still fails.
        builder.connectTimeout(180000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        // Clears the cache set by createBaseClientBuilder, so upload requests and responses bypass
        // it.
        builder.cache(null);
        OkHttpClient client = builder.build();
        // The upload library sends all its requests through this client, with its token, storage
        // and logging interceptors.
        UploadSettings.INSTANCE.setHttpStack(new OkHttpUploadStack(client));
        UploadSettings.INSTANCE.setNamespace("tr.com.sysabex.akillidepo");
        UploadSettings.INSTANCE.setDebugMode(false);
        UploadSettings.INSTANCE.setProgressInterval(200L);
        UploadSettings.INSTANCE.setMaxRetries(1);
        UploadSettings.INSTANCE.setNotificationIcon(R.drawable.ic_upload_notification);
        UploadSettings.INSTANCE.setNotificationTitle(R.string.app_name);
        UploadSettings.INSTANCE.setNotificationChannel(2131099743);
        UploadSettings uploadSettings = UploadSettings.INSTANCE;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        String lowerCase = "Lifebox".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        uploadSettings.setNotificationChannelId(lowerCase);
    }

    // Registers sixteen root-scope Singleton definitions, and only SyncManager gets extra bound
    // types. Each block wraps a factory method in a Function2, describes it with a BeanDefinition,
    // wraps that in a SingleInstanceFactory, indexes it by type and qualifier, and marks it eager
    // only if the module's flag asks for that. A second definition with the same type and
    // qualifier would collide in Koin's index.
    private static final Unit defineNetworkModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        StringQualifier qualifier = QualifierKt.named(MAIN_CLIENT_NAME);
        Function2 function2 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createMainClientDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier rootQualifier = companion.getRootScopeQualifier();
        // This one Kind.Singleton value is reused by every definition below, so each definition
        // yields one instance per Koin application.
        Kind kind = Kind.Singleton;
        List emptyList = CollectionsKt.emptyList();
        // The MainOkHttpClient qualifier keeps this definition apart from the Glide client, which
        // has the same OkHttpClient type.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, function2, kind, emptyList);
        SingleInstanceFactory mainInstanceFactory = new SingleInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(mainInstanceFactory);
        // This is false here, because the module was created with module(false, ...). The same
        // check in later blocks is skipped for the same reason.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory);
        }
        new KoinDefinition($this$module, mainInstanceFactory);

        StringQualifier qualifier2 = QualifierKt.named(GLIDE_CLIENT_NAME);
        Function2 function22 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createGlideClientDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier2 = companion.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        // Same type as the main client but qualified with GlideOkHttpClient, so lookups must name
        // the client they want.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier2, function22, kind, emptyList2);
        SingleInstanceFactory glideInstanceFactory = new SingleInstanceFactory(beanDefinition2);
        $this$module.indexPrimaryType(glideInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(glideInstanceFactory);
        }
        new KoinDefinition($this$module, glideInstanceFactory);

        Function2 function23 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createLoggerDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier3 = companion.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        // Unqualified, so a single NetworkLogger instance serves both the main client and the
        // upload client.
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(NetworkLogger.class), null, function23, kind, emptyList3);
        SingleInstanceFactory mainInstanceFactory2 = new SingleInstanceFactory(beanDefinition3);
        $this$module.indexPrimaryType(mainInstanceFactory2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory2);
        }
        new KoinDefinition($this$module, mainInstanceFactory2);

        Function2 function24 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createRequestMonitorDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier4 = companion.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(ProceedInterceptor.class), null, function24, kind, emptyList4);
        SingleInstanceFactory mainInstanceFactory3 = new SingleInstanceFactory(beanDefinition4);
        $this$module.indexPrimaryType(mainInstanceFactory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory3);
        }
        new KoinDefinition($this$module, mainInstanceFactory3);

        Function2 function25 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createLoggingInterceptorDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier5 = companion.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, function25, kind, emptyList5);
        SingleInstanceFactory mainInstanceFactory4 = new SingleInstanceFactory(beanDefinition5);
        $this$module.indexPrimaryType(mainInstanceFactory4);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory4);
        }
        new KoinDefinition($this$module, mainInstanceFactory4);

        Function2 function26 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createSynchronizationDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier6 = companion.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        // SyncManager is the only definition here with a large dependency set. Because it is not
        // eager, those dependencies are created on first use, not at startup.
        BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier6, Reflection.getOrCreateKotlinClass(SyncManager.class), null, function26, kind, emptyList6);
        SingleInstanceFactory mainInstanceFactory5 = new SingleInstanceFactory(beanDefinition6);
        $this$module.indexPrimaryType(mainInstanceFactory5);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory5);
        }
        // binds adds SyncController and SyncEventSource as secondary types, so injecting either
        // returns this same SyncManager, not a separate object.
        DefinitionBindingKt.binds(new KoinDefinition($this$module, mainInstanceFactory5), new KClass[]{Reflection.getOrCreateKotlinClass(SyncController.class), Reflection.getOrCreateKotlinClass(SyncEventSource.class)});

        Function2 function27 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createTokenAuthenticatorDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier7 = companion.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        // The two token interceptors are different types, so both can be registered unqualified
        // without colliding.
        BeanDefinition beanDefinition7 = new BeanDefinition(rootQualifier7, Reflection.getOrCreateKotlinClass(AuthTokenInterceptor2.class), null, function27, kind, emptyList7);
        SingleInstanceFactory mainInstanceFactory6 = new SingleInstanceFactory(beanDefinition7);
        $this$module.indexPrimaryType(mainInstanceFactory6);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory6);
        }
        new KoinDefinition($this$module, mainInstanceFactory6);

        Function2 function28 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createSessionInterceptorDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier8 = companion.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(rootQualifier8, Reflection.getOrCreateKotlinClass(AuthTokenInterceptor.class), null, function28, kind, emptyList8);
        SingleInstanceFactory mainInstanceFactory7 = new SingleInstanceFactory(beanDefinition8);
        $this$module.indexPrimaryType(mainInstanceFactory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory7);
        }
        new KoinDefinition($this$module, mainInstanceFactory7);

        Function2 function29 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createRequestTrackingDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier9 = companion.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(rootQualifier9, Reflection.getOrCreateKotlinClass(RequestTrackingInterceptor.class), null, function29, kind, emptyList9);
        SingleInstanceFactory mainInstanceFactory8 = new SingleInstanceFactory(beanDefinition9);
        $this$module.indexPrimaryType(mainInstanceFactory8);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory8);
        }
        new KoinDefinition($this$module, mainInstanceFactory8);

        Function2 function210 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createStorageInterceptorDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier10 = companion.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(rootQualifier10, Reflection.getOrCreateKotlinClass(StorageInterceptor.class), null, function210, kind, emptyList10);
        SingleInstanceFactory mainInstanceFactory9 = new SingleInstanceFactory(beanDefinition10);
        $this$module.indexPrimaryType(mainInstanceFactory9);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory9);
        }
        new KoinDefinition($this$module, mainInstanceFactory9);

        Function2 function211 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createDownloaderDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier11 = companion.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        // A lazy singleton, in contrast to the Downloader definition further down, which is
        // created at startup.
        BeanDefinition beanDefinition11 = new BeanDefinition(rootQualifier11, Reflection.getOrCreateKotlinClass(FileDownloader.class), null, function211, kind, emptyList11);
        SingleInstanceFactory mainInstanceFactory10 = new SingleInstanceFactory(beanDefinition11);
        $this$module.indexPrimaryType(mainInstanceFactory10);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory10);
        }
        new KoinDefinition($this$module, mainInstanceFactory10);

        Function2 function212 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createDownloadStoreDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier12 = companion.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(rootQualifier12, Reflection.getOrCreateKotlinClass(InnerFileDownloader.class), null, function212, kind, emptyList12);
        SingleInstanceFactory mainInstanceFactory11 = new SingleInstanceFactory(beanDefinition12);
        $this$module.indexPrimaryType(mainInstanceFactory11);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory11);
        }
        new KoinDefinition($this$module, mainInstanceFactory11);

        Function2 function213 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createAuthHeaderClientDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier13 = companion.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(rootQualifier13, Reflection.getOrCreateKotlinClass(HttpLogInterceptor.class), null, function213, kind, emptyList13);
        SingleInstanceFactory mainInstanceFactory12 = new SingleInstanceFactory(beanDefinition13);
        $this$module.indexPrimaryType(mainInstanceFactory12);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory12);
        }
        new KoinDefinition($this$module, mainInstanceFactory12);

        // Uses the literal text of DOWNLOAD_CLIENT_BUILDER_NAME, and
        // createDownloadClientDefinition looks the builder up with the same literal.
        StringQualifier qualifier3 = QualifierKt.named("OkDownloadHttpClientBuilder");
        Function2 function214 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createLoggingBuilderDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier14 = companion.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        // Registered as OkHttpClient.Builder. A builder is mutable, and the Downloader
        // configuration receives this one shared instance.
        BeanDefinition beanDefinition14 = new BeanDefinition(rootQualifier14, Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), qualifier3, function214, kind, emptyList14);
        SingleInstanceFactory mainInstanceFactory13 = new SingleInstanceFactory(beanDefinition14);
        $this$module.indexPrimaryType(mainInstanceFactory13);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory13);
        }
        new KoinDefinition($this$module, mainInstanceFactory13);

        Function2 function215 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createDownloadClientDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier15 = companion.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        // Eager creation means Koin's startup builds this Downloader, its named builder and the
        // HttpLoggingInterceptor, and attempts setInstance before any other code asks for a
        // download client.
        BeanDefinition beanDefinition15 = new BeanDefinition(rootQualifier15, Reflection.getOrCreateKotlinClass(Downloader.class), null, function215, kind, emptyList15);
        SingleInstanceFactory mainInstanceFactory14 = new SingleInstanceFactory(beanDefinition15);
        $this$module.indexPrimaryType(mainInstanceFactory14);
        // always created at start
        $this$module.prepareForCreationAtStart(mainInstanceFactory14);
        new KoinDefinition($this$module, mainInstanceFactory14);

        Function2 function216 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return NetworkModuleKt.createGlideDataSourceDefinition((Scope) obj, (DefinitionParameters) obj2);
            }
        };
        StringQualifier rootQualifier16 = companion.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        // Unqualified, so any DataSource.Factory injection in the app gets this factory backed by
        // the Glide client.
        BeanDefinition beanDefinition16 = new BeanDefinition(rootQualifier16, Reflection.getOrCreateKotlinClass(DataSource.Factory.class), null, function216, kind, emptyList16);
        SingleInstanceFactory mainInstanceFactory15 = new SingleInstanceFactory(beanDefinition16);
        $this$module.indexPrimaryType(mainInstanceFactory15);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mainInstanceFactory15);
        }
        new KoinDefinition($this$module, mainInstanceFactory15);
        // Returns Unit, the result the module lambda forwards from this method.
        return Unit.INSTANCE;
    }
}
