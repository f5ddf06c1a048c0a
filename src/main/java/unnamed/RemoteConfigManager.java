/*
 * Loads remote configuration values and answers feature-visibility questions from them.
 * loadRemoteConfig merges three streams. The full config list is copied into paramCache and parsed
 * into the two AI flags, and the single ai_consent and foryou_generate_ai_desc values are stored
 * in their own fields. fetchParameter serves one value from paramCache when present, otherwise
 * fetches it and caches non-empty results, then applies an optional default and the caller's
 * mapper. The AI flags stay false until the config list has been applied.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.RemoteConfigEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

@SourceDebugExtension({"SMAP\nRemoteConfigManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteConfigManager.kt\ntr/com/sysabex/util/RemoteConfigManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,132:1\n1#2:133\n1863#3,2:134\n*S KotlinDebug\n*F\n+ 1 RemoteConfigManager.kt\ntr/com/sysabex/util/RemoteConfigManager\n*L\n59#1:134,2\n*E\n"})
public final class RemoteConfigManager {

    @NotNull
    public static final String AI_CONSENT_KEY = "ai_consent";

    @NotNull
    public static final String FORYOU_AI_DESC_KEY = "foryou_generate_ai_desc";

    @NotNull
    public static final String AI_GENERATE_ENABLED_KEY = "ai_generate_enabled";

    @NotNull
    public static final String AI_GENERATE_SHOW_KEY = "ai_generate_show";

    @NotNull
    public static final String TEXT_ETK_AND_KVKK_KEY = "text_etk_and_kvkk";

    @NotNull
    public static final String KVKK_TOGGLE_TEXT_KEY = "kvkk_toggle_text";

    @NotNull
    public static final String ETK_PERMISSION_DESCRIPTION_KEY = "etk_permission_description";

    @NotNull
    public static final String MAX_FAMILY_MEMBER_COUNT_KEY = "max_family_member_count";

    @NotNull
    public static final String RESUMABLE_UPLOAD_CHUNK_SIZE_KEY = "resumable_upload_chunk_size";

    @NotNull
    public static final String RESUMABLE_UPLOAD_READ_TIMEOUT_KEY = "resumable_upload_read_timeout";
    @NotNull
    public static final String RESUMABLE_UPLOAD_LAST_CHUNK_READ_TIMEOUT_KEY = "resumable_upload_last_chunk_read_timeout";

    @NotNull
    public static final String RESUMABLE_UPLOAD_WRITE_TIMEOUT_KEY = "resumable_upload_write_timeout";

    @NotNull
    public static final String RESUMABLE_UPLOAD_CONN_TIMEOUT_KEY = "resumable_upload_conn_timeout";

    @NotNull
    public static final String PARALLEL_COUNT_KEY = "paralel_count";

    @NotNull
    public static final String BG_PARALLEL_COUNT_KEY = "bg_paralel_count";

    @NotNull
    public static final String DEFAULT_LIMIT_VALUE = "4";

    @NotNull
    public static final String PACKAGE_TYPES_KEY = "package_types";

    @NotNull
    public static final Companion companion;
    @NotNull
    private final UserSessionStorage userSessionStorage;
    @NotNull
    private final RemoteConfigModel remoteConfigModel;
    // Maps parameter name to value. applyRemoteConfig fills it with every entity and
    // fetchParameter with non-empty fetched values, and fetchParameter consults it first.
    // LinkedHashMap keeps insertion order and is not synchronized.
    @NotNull
    private final Map<String, String> paramCache;
    @Nullable
    private String aiConsent;
    @Nullable
    private String forYouDescription;
    // True only when the cached ai_generate_enabled value is exactly "true". It is recomputed each
    // time the config list is applied.
    private boolean aiGenerateEnabled;
    private boolean aiGenerateShow;
    // Holds the current load. loadRemoteConfig starts a new one only when RxUtils.isDisposed
    // reports this one as disposed.
    @Nullable
    private Disposable loadSubscription;

    static {
        Companion c = new Companion(null);
        companion = c;
    }

    public RemoteConfigManager(@NotNull UserSessionStorage userSessionStorage, @NotNull RemoteConfigModel remoteConfigModel) {
        Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
        Intrinsics.checkNotNullParameter(remoteConfigModel, "remoteConfigModel");
        this.userSessionStorage = userSessionStorage;
        this.remoteConfigModel = remoteConfigModel;
        this.paramCache = new LinkedHashMap();
    }

    private static final void onForYouDescValue(Function1 e, Object o) {
        e.invoke(o);
    }

    private static final void onForYouDescNext(Function1 e, Object o) {
        e.invoke(o);
    }

    public static Single fetchParameter$default(RemoteConfigManager ki, String parameterName, String defaultValue, Function1 mapper, int mask, Object marker) {
        // Bit value 2 of mask means the caller omitted defaultValue, which then becomes null; for
        // example, mask 2 discards any default that was passed. The mapper is forwarded unchanged.
        return ki.fetchParameter(parameterName, (mask & 2) != 0 ? null : defaultValue, mapper);
    }

    // Runs on each value fetched by fetchParameter. A null value fails checkNotNull. An empty
    // string is not cached, so the next call fetches again instead of serving the empty value.
    private static final Unit storeParameter(RemoteConfigManager ki, String s, String s1) {
        Intrinsics.checkNotNull(s1);
        if (s1.length() > 0) {
            ki.paramCache.put(s, s1);
        }
        return Unit.INSTANCE;
    }

    private static final void onParameterValue(Function1 e, Object o) {
        e.invoke(o);
    }

    // Replaces an empty fetched value with the default s. With default "4", "" yields "4" while
    // "6" stays "6".
    private static final String pickNonEmpty(String s, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() == 0) {
            return s;
        }
        return it;
    }

    private static final String mapToString(Function1 e, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String)e.invoke(p0);
    }

    private static final Object applyMapper(Function1 e, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return e.invoke(p0);
    }

    private static final void onLoadComplete() {
    }

    private static final void onLoadError(Function1 e, Object o) {
        e.invoke(o);
    }

    private static final void onRemoteConfigValue(Function1 e, Object o) {
        e.invoke(o);
    }
    // Each entity's value is cached under its parameter name, and a later duplicate name
    // overwrites an earlier one. The flags are read back from the cache only after the whole list
    // is stored.
    private static final Unit applyRemoteConfig(RemoteConfigManager ki, List list_) {
        List<RemoteConfigEntity> list = (List<RemoteConfigEntity>)list_;
        Intrinsics.checkNotNull(list);
        for(RemoteConfigEntity item : list) {
            ki.paramCache.put(item.getParameter(), item.getValue());
        }
        String s = ki.paramCache.get("ai_generate_enabled");
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE", "1" or a
        // missing key all leave the flag false.
        ki.aiGenerateEnabled = s != null ? Intrinsics.areEqual(StringsKt.toBooleanStrictOrNull(s), Boolean.TRUE) : false;
        String s1 = ki.paramCache.get("ai_generate_show");
        ki.aiGenerateShow = s1 != null ? Intrinsics.areEqual(StringsKt.toBooleanStrictOrNull(s1), Boolean.TRUE) : false;
        return Unit.INSTANCE;
    }

    private final Completable aiConsentStream() {
        Single cv = this.remoteConfigModel.observeRemoteConfigValue("ai_consent");
        RemoteConfigManager ki = this;
        Function1 e = (Function1<String, Unit>) (s /* = java.lang.String */ -> storeAiConsent(ki, s));
        Single<String> cv2 = cv.doOnSuccess(o -> onAiConsentValue(e, o));
        Completable yg = cv2.ignoreElement();

        Function1 e2 = new AiConsentErrorHandler(Timber.Forest);
        // Errors are logged as warnings and then turned into completion. A failed consent fetch
        // leaves aiConsent unchanged and does not fail the merged load.
        Completable cl2 = yg.doOnError(o -> onAiConsentError(e2, o)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(cl2, "onErrorComplete(...)");
        return cl2;
    }

    private static final Unit storeAiConsent(RemoteConfigManager ki, String c1) {
        ki.aiConsent = c1;
        return Unit.INSTANCE;
    }

    private static final void onAiConsentValue(Function1 e, Object o) {
        e.invoke(o);
    }

    private static final void onAiConsentError(Function1 e, Object o) {
        e.invoke(o);
    }

    private final Completable forYouDescriptionStream() {
        Single cv = this.remoteConfigModel.observeRemoteConfigValue("foryou_generate_ai_desc");
        RemoteConfigManager ki = this;
        Function1 e = (Function1<String, Unit>) (s /* = java.lang.String */ -> storeForYouDescription(ki, s));
        Completable yg = cv.doOnSuccess(o -> onForYouDescValue(e, o)).ignoreElement();
        Function1 e1 = new ForYouErrorHandler(Timber.Forest);
        // As with consent, a failure is logged and swallowed, keeping the previous
        // forYouDescription.
        Completable cl2 = yg.doOnError(o -> onForYouDescNext(e1, o)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(cl2, "onErrorComplete(...)");
        return cl2;
    }

    private static final Unit storeForYouDescription(RemoteConfigManager ki, String d1) {
        ki.forYouDescription = d1;
        return Unit.INSTANCE;
    }

    @NotNull
    public final  <T> Single<T> fetchParameter(@NotNull String parameterName, @Nullable String defaultValue, @NotNull Function1<? super String, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Single<String> singleString;
        boolean z = true;
        // A cached non-null value is served without any remote call.
        if(this.paramCache.get(parameterName) != null) {
            singleString = Single.just(this.paramCache.get(parameterName));
            Intrinsics.checkNotNullExpressionValue(singleString, "just(...)");
        }else {
            Single cv = this.remoteConfigModel.observeRemoteConfigValue(parameterName);
            RemoteConfigManager ki = this;
            Function1 e = (Function1<String, Unit>) (s /* = java.lang.String */ -> storeParameter(ki, parameterName, s));
            // On success the fetched value is cached through storeParameter, unless it is empty.
            singleString = cv.doOnSuccess(o -> onParameterValue(e, o));
            Intrinsics.checkNotNullExpressionValue(singleString, "doOnSuccess(...)");
        }

        // z ends false only for a non-empty default. A null or "" default skips the fallback step,
        // so errors and empty values then pass through unchanged.
        if(defaultValue != null && defaultValue.length() != 0) {
            z = false;
        }
        if(!z) {
            Function1 e = (Function1<String, String>) (it /* = java.lang.String */ -> pickNonEmpty(defaultValue, it));
            // With a default, an empty value maps to it. Any error, whether from the cache path or
            // the fetch, becomes the default item instead of reaching the subscriber.
            singleString = singleString.map(o -> mapToString(e, o)).onErrorReturnItem(defaultValue);
        }

        // The caller's mapper runs last, on the possibly defaulted string. Without a default, a
        // failing fetch still arrives as an error.
        Single cv1 = singleString.map(o -> applyMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(cv1, "map(...)");
        return cv1;
    }

    public final void loadRemoteConfig() {
        // Prevents overlapping loads while an earlier subscription is still active.
        if(!RxUtils.isDisposed(this.loadSubscription)) {
            return;
        }

        // mergeArray subscribes to all three streams together. Consent and description errors are
        // swallowed inside their own streams, so only a remoteConfigStream failure reaches the
        // error handler.
        Completable yg = Completable.mergeArray(this.remoteConfigStream(), this.aiConsentStream(), this.forYouDescriptionStream());
        io.reactivex.functions.Action a = RemoteConfigManager::onLoadComplete;
        Function1 e = new LoadErrorHandler(Timber.Forest);
        // Completion does nothing, and errors are logged at warning level. The subscription is
        // kept so later calls can tell whether it has ended.
        this.loadSubscription = yg.subscribe(a, o -> onLoadError(e, o));
    }

    public final boolean isAiGenerationEnabled() {
        boolean e = this.aiGenerateEnabled;
        // Both remote flags must be true. Enabled with show false yields false.
        boolean z = e && this.aiGenerateShow;
        Timber.d("aiGenerationEnabled " + e);
        Timber.d("aiGenerateShow " + this.aiGenerateShow);
        return z;
    }

    public final boolean isAiCardVisible() {
        // The result is true when both flags are true, or when show is true and enabled is false,
        // which amounts to aiGenerateShow alone. Enabled true with show false gives false.
        return this.isAiGenerationEnabled() || (this.aiGenerateShow && !this.aiGenerateEnabled);
    }

    public final boolean isForYouAiIconVisible() {
        Timber.d("isForYouAiIconVisible " + (this.userSessionStorage.isForYouTabAiIconShown() && this.isAiGenerationEnabled()));
        // Requires the stored user preference and both remote flags together. The condition is
        // evaluated twice, once for the log line and once for the result.
        return this.userSessionStorage.isForYouTabAiIconShown() && this.isAiGenerationEnabled();
    }

    public final boolean shouldShowForYouCard(boolean isShowForYouCard) {
        Timber.d("isShowForYouCard " + (this.isAiCardVisible() || isShowForYouCard));
        // A visible AI card turns the card on whatever the argument says.
        return this.isAiCardVisible() || isShowForYouCard;
    }

    public final void setAiConsent(@Nullable String aiConsent) {
        this.aiConsent = aiConsent;
    }

    public final void setForYouDescription(@Nullable String forYouDescription) {
        this.forYouDescription = forYouDescription;
    }

    public final void setUserAiEnabled(boolean enabled) {
        // Writes through to the session storage that isForYouAiIconVisible reads.
        this.userSessionStorage.setShowForYouTabAiIcon(enabled);
    }

    @NotNull
    public final  Completable remoteConfigStream() {
        // Unlike the consent and description streams, errors here are not swallowed. They
        // propagate to the subscriber or fail the merged load.
        Single cv = this.remoteConfigModel.observeRemoteConfigs();
        RemoteConfigManager ki = this;
        Function1 e = (Function1<List, Unit>) (s /* = java.util.List<tr.com.sysabex.data.network.RemoteConfigEntity> */ -> applyRemoteConfig(ki, s));
        Single<List> cv2 = cv.doOnSuccess(o -> onRemoteConfigValue(e, o));
        Completable yg = cv2.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(yg, "ignoreElement(...)");
        return yg;
    }

    @Nullable
    public final String getAiConsent() {
        return this.aiConsent;
    }

    @Nullable
    public final String getForYouDescription() {
        return this.forYouDescription;
    }


    // Holds no state. Its only instance is the static companion field.
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker h) {
            this();
        }
    }
}
