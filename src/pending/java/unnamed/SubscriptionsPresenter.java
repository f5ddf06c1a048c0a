/*
 * Presenter for the subscriptions screen. It builds a SubscriptionInfoVo through a chain of Rx
 * steps: account info, the family member limit from remote config, the user name and discount
 * rate, the visible active subscriptions priced from Play product details, then offers, quota and
 * family invitations. It pushes the result to the view in two stages: showSubscriptionInfo, then
 * updateInfo. It also restores Play or HMS purchases, validates a new in-app purchase, activates
 * promo codes and refreshes family sharing, and reports each outcome to the view state. Every
 * collaborator is resolved lazily through the Koin scope on first use. Two fields track state:
 * loadingDisposable keeps loads from overlapping, and restoreDisposable lets onDestroy cancel a
 * running restore.
 */
package unnamed;

import timber.log.Timber;

import tr.com.sysabex.util.rx.RxUtils;

import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.error.MaskedErrorValue;
import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AccountInfoEntity;
import tr.com.sysabex.data.network.AccountQuotaInfoEntity;
import tr.com.sysabex.data.network.AuthorityItemEntity;
import tr.com.sysabex.data.network.FamilyShareInvitationEntity;
import tr.com.sysabex.data.network.FeaturePackEntity;
import tr.com.sysabex.data.network.HttpResponseEntity;
import tr.com.sysabex.data.network.PromocodeActivateEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.network.SubscriptionPlanEntity;
import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import tr.com.sysabex.exceptions.PremiumPurchaseException;
import tr.com.sysabex.exceptions.RestorePurchaseException;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;
import tr.com.sysabex.api.model.AccountModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

/**
 * Every view interaction goes through getViewState(). The Vo passed down each chain is the same
 * instance, mutated step by step, so later steps see what earlier steps wrote.
 */
@ViewStateOwner
/* compiled from: SubscriptionsPresenter.kt */
public final class SubscriptionsPresenter extends BasePresenter<SubscriptionsView> implements KoinScopeOwner {
    @NonNull
    private final Lazy<SubscriptionRepository> subscriptionRepository;

    @NonNull
    private final Lazy<AccountModel> accountRepository;

    @NonNull
    private final Lazy<BillingManager> billingManager;

    @NonNull
    private final Lazy<RemoteConfigManager> remoteConfigHelper;

    @NonNull
    private final Lazy<UserSessionStorage> sessionStorage;

    @NonNull
    private final Lazy<Gson> gson;

    /**
     * The field name does not match its type: it holds a SyncScheduler, used here only for
     * getProductDetails when pricing Play subscriptions.
     */
    @NonNull
    private final Lazy<SyncScheduler> billingClient;

    /**
     * Resolved with the "observe" qualifier. buildPurchaseItems switches to this scheduler before
     * attaching the collected active subscriptions to the Vo.
     */
    @NonNull
    private final Lazy<Scheduler> observeScheduler;

    @NonNull
    private final Lazy<FirebaseRemoteConfig> firebaseRemoteConfig;
    /**
     * Holds the upstream subscription of the current loadSubscriptions chain. It is set in
     * doOnSubscribe and reset to null by doOnEvent on success or error. While RxUtils reports it
     * as not disposed, a non-forced load returns without doing anything.
     */
    @Nullable
    private Disposable loadingDisposable;
    /**
     * Replaced by each restoreFromEntities call and disposed in onDestroy. Only the latest restore
     * is reachable through it.
     */
    @Nullable
    private Disposable restoreDisposable;

    /**
     * Each dependency is wrapped in a Kotlin Lazy using the provider's default mode, so nothing is
     * fetched from Koin until its getter runs. Each injection object receives this presenter as
     * the scope owner.
     */
    public SubscriptionsPresenter() {
        LazyModeProvider platformTools = LazyModeProvider.INSTANCE;
        accountRepository = LazyKt.lazy(platformTools.defaultLazyMode(), new AccountModelInjection(this, null, null));
        billingManager = LazyKt.lazy(platformTools.defaultLazyMode(), new BillingManagerInjection(this, null, null));
        subscriptionRepository = LazyKt.lazy(platformTools.defaultLazyMode(), new SubscriptionRepositoryInjection(this, null, null));
        remoteConfigHelper = LazyKt.lazy(platformTools.defaultLazyMode(), new RemoteConfigManagerInjection(this, null, null));
        sessionStorage = LazyKt.lazy(platformTools.defaultLazyMode(), new UserSessionStorageInjection(this, null, null));
        gson = LazyKt.lazy(platformTools.defaultLazyMode(), new GsonInjection(this, null, null));
        billingClient = LazyKt.lazy(platformTools.defaultLazyMode(), new SyncSchedulerInjection(this, null, null));
        // The Scheduler is the only dependency looked up with a named qualifier. The others pass
        // null and resolve by type alone.
        Qualifier observeQualifier = KeysKt.nameKey("observe");
        observeScheduler = LazyKt.lazy(platformTools.defaultLazyMode(), new SchedulerInjection(this, observeQualifier, null));
        firebaseRemoteConfig = LazyKt.lazy(platformTools.defaultLazyMode(), new FirebaseRemoteConfigInjection(this, null, null));
    }

    /**
     * Each getter forces its Lazy. The first call resolves the instance and later calls return the
     * cached one.
     */
    private AccountModel getAccountRepository() {
        return accountRepository.getValue();
    }

    private BillingManager getBillingManager() {
        return billingManager.getValue();
    }

    private RemoteConfigManager getRemoteConfigHelper() {
        return remoteConfigHelper.getValue();
    }

    private SubscriptionRepository getSubscriptionRepository() {
        return subscriptionRepository.getValue();
    }

    private UserSessionStorage getUserSessionStorage() {
        return sessionStorage.getValue();
    }

    private Gson getGson() {
        return gson.getValue();
    }

    private SyncScheduler getBillingClient() {
        return billingClient.getValue();
    }

    private Scheduler getObserveScheduler() {
        return observeScheduler.getValue();
    }

    private FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return firebaseRemoteConfig.getValue();
    }

    /**
     * The stored id must be non-null. A null from storage makes checkNotNullExpressionValue throw,
     * unlike isNeedToGoBackToDrawCampaign, which treats null as true.
     */
    public int getNeedToGoBackToDrawCampaign() {
        Integer drawCampaignFragmentId = getUserSessionStorage().getDrawCampaignFragmentId();
        Intrinsics.checkNotNullExpressionValue(drawCampaignFragmentId, "getNeedToGoBackToDrawCampaignFragment(...)");
        return drawCampaignFragmentId.intValue();
    }

    @Override
    @NonNull
    public Scope getScope() {
        // Delegates to the interface's default implementation, which supplies the Koin scope the
        // injection objects resolve from.
        return KoinScopeOwner.DefaultImpls.getScope(this);
    }

    /**
     * Step order: fetch account info, map it to a Vo, add the remote-config family limit, fill the
     * user name and discount, attach active subscriptions, and finally call showSubscriptionInfo.
     * Any failed step fails the Single, and the view is not called. When reached through
     * buildSubscriptionInfo, the view sees this partial Vo before offers, quota and invitations
     * are added.
     */
    private Single<SubscriptionInfoVo> buildSubscriptionInfoFlow() {
        Single<AccountInfoEntity> info = getAccountRepository().getInfo();
        Function1 mapper = (Function1<AccountInfoEntity, SubscriptionInfoVo>) entity -> mapAccountToInfo(entity);
        Single<SubscriptionInfoVo> map = info.map(o -> applyAccountInfo(mapper, o));
        Function1 familyLimit = (Function1<SubscriptionInfoVo, SingleSource2>) vo -> loadFamilyMemberLimit(SubscriptionsPresenter.this, vo);
        Single<SubscriptionInfoVo> flatMap = map.flatMap(o -> applyCompletable(familyLimit, o));
        Function1 fillUser = (Function1<SubscriptionInfoVo, Unit>) vo -> fillUserInfo(SubscriptionsPresenter.this, vo);
        Single<SubscriptionInfoVo> doOnSuccess = flatMap.doOnSuccess(o -> acceptSubscriptionInfo(fillUser, o));
        Function1 itemsBuilder = (Function1<SubscriptionInfoVo, SingleSource2>) vo -> buildPurchaseItems(SubscriptionsPresenter.this, vo);
        Single<SubscriptionInfoVo> flatMap2 = doOnSuccess.flatMap(o -> applyInfoMap(itemsBuilder, o));
        Function1 pusher = (Function1<SubscriptionInfoVo, Unit>) vo -> pushInfoToView(SubscriptionsPresenter.this, vo);
        Single<SubscriptionInfoVo> doOnSuccess2 = flatMap2.doOnSuccess(o -> acceptPushed(pusher, o));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess2, "doOnSuccess(...)");
        return doOnSuccess2;
    }

    /**
     * The static accept/apply helpers adapt Kotlin Function1/Function2 lambdas to Rx callbacks.
     * The apply variants reject a null argument through checkNotNullParameter and cast the
     * lambda's result to the type the operator expects.
     */
    private static final SubscriptionInfoVo applyAccountInfo(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionInfoVo) tmp0.invoke(p0);
    }

    private static final SingleSource2 applyCompletable(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final void acceptSubscriptionInfo(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource2 applyInfoMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final void acceptPushed(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Runs as the last step of buildSubscriptionInfoFlow, so the view receives active
     * subscriptions and the user fields but not yet the offers.
     */
    private static final Unit pushInfoToView(SubscriptionsPresenter this$0, SubscriptionInfoVo vo) {
        SubscriptionsView view = this$0.getViewState();
        Intrinsics.checkNotNull(vo);
        view.showSubscriptionInfo(vo);
        return Unit.INSTANCE;
    }

    /**
     * The bits in mask choose defaults. Bit 1 sets productId to null, bit 2 sets becomePremium to
     * false, bit 4 sets isFamilyAdmin to false and bit 8 sets forceReload to false. For example,
     * mask 6 keeps productId and forceReload from the arguments and passes false for becomePremium
     * and isFamilyAdmin. marker is not read.
     */
    public static void loadSubscriptions$default(SubscriptionsPresenter subscriptionsPresenter, String productId, boolean becomePremium, boolean isFamilyAdmin, boolean forceReload, int mask, Object marker) {
        subscriptionsPresenter.loadSubscriptions((mask & 1) != 0 ? null : productId, (mask & 2) != 0 ? false : becomePremium,
                (mask & 4) != 0 ? false : isFamilyAdmin, (mask & 8) != 0 ? false : forceReload);
    }

    /**
     * productId switches on affiliate mode and becomePremium switches to feature-pack offers.
     * isFamilyAdmin is applied to the loaded Vo only after the whole chain succeeds.
     */
    public final void loadSubscriptions(@Nullable String productId, boolean becomePremium, boolean isFamilyAdmin, boolean forceReload) {
        // Without forceReload, a load already in flight wins and this call is dropped.
        if (!forceReload && !RxUtils.isDisposed(this.loadingDisposable)) {
            return;
        }
        // Forcing cancels the running load first. Its doOnEvent then never fires, and the new
        // subscription overwrites loadingDisposable.
        if (forceReload) {
            RxUtils.dispose(this.loadingDisposable);
        }
        Single<SubscriptionInfoVo> flow = buildSubscriptionInfo(productId, becomePremium);
        Function1 setDisposable = (Function1<Disposable, Unit>) disposable -> storeLoadingDisposable(SubscriptionsPresenter.this, disposable);
        // The Disposable seen by doOnSubscribe is what gets tracked. The subscriber's own
        // Disposable returned by subscribe is not kept.
        Single<SubscriptionInfoVo> doOnSubscribe = flow.doOnSubscribe(o -> acceptLoadingStart(setDisposable, o));
        SubscriptionsView subscriptionsView = getViewState();
        Intrinsics.checkNotNullExpressionValue(subscriptionsView, "getViewState(...)");
        Single composed = doOnSubscribe.compose(new ViewStateConsumer<>(subscriptionsView));
        Function2 clearDisposable = (Function2<SubscriptionInfoVo, Throwable, Unit>) (vo, error) -> clearLoadingDisposable(SubscriptionsPresenter.this, vo, error);
        // doOnEvent fires on both success and error, so loadingDisposable is cleared either way
        // and the next non-forced call can start.
        Single doOnEvent = composed.doOnEvent((o, o1) -> acceptBiConsumer(clearDisposable, o, o1));
        Function1 applyInfo = (Function1<SubscriptionInfoVo, Unit>) vo -> applyLoadedInfo(isFamilyAdmin, SubscriptionsPresenter.this, vo);
        ThrowingConsumer2 consumer = o -> acceptLoadedInfo(applyInfo, o);
        SubscriptionsView viewState = getViewState();
        Function1 consumer2 = new LoadErrorHandler(viewState);
        // Errors are handed to a LoadErrorHandler built around the view state.
        doOnEvent.subscribe(consumer, o -> acceptLoadError(consumer2, o));
    }

    private static final Unit storeLoadingDisposable(SubscriptionsPresenter this$0, Disposable disposable) {
        this$0.loadingDisposable = disposable;
        return Unit.INSTANCE;
    }

    private static final void acceptLoadingStart(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final Unit clearLoadingDisposable(SubscriptionsPresenter this$0, SubscriptionInfoVo vo, Throwable error) {
        this$0.loadingDisposable = null;
        return Unit.INSTANCE;
    }

    private static final void acceptBiConsumer(Function2 tmp0, Object p0, Object p1) {
        tmp0.invoke(p0, p1);
    }

    /**
     * The admin flag comes from the caller, not from the loaded data, and overwrites whatever the
     * mapper set before updateInfo runs.
     */
    private static final Unit applyLoadedInfo(boolean isFamilyAdmin, SubscriptionsPresenter this$0, SubscriptionInfoVo vo) {
        vo.getFamilyShareInfoVo().setFamilyAdmin(isFamilyAdmin);
        SubscriptionsView view = this$0.getViewState();
        Intrinsics.checkNotNull(vo);
        view.updateInfo(vo);
        return Unit.INSTANCE;
    }

    private static final void acceptLoadedInfo(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptLoadError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    public final void restoreHmsSubscriptions() {
        Timber.d("restoreSubscriptions for HMS");
        // The single HMS validation call is turned into an Observable of one response, so it goes
        // through the same restore path as a list of Play purchases.
        Observable<HttpResponseEntity<Object>> observable = getSubscriptionRepository().validateHmsPurchase().toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
        restoreFromEntities(observable);
    }

    public final void restorePurchases(@NonNull List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // An empty list shows RestorePurchaseException at once and makes no request.
        if (purchases.isEmpty()) {
            getViewState().showError(new RestorePurchaseException());
        } else {
            Observable observable = Observable.fromIterable(purchases);
            Function1 restoreFlow = (Function1<Purchase, ObservableSource>) purchase -> restoreSubscriptionForPurchase(SubscriptionsPresenter.this, purchase);
            // flatMap validates every purchase and merges the responses. Their order can differ
            // from the order of the purchases.
            Observable flatMap = observable.flatMap(o -> applyPurchaseFlow(restoreFlow, o));
            Intrinsics.checkNotNull(flatMap);
            restoreFromEntities(flatMap);
        }
    }

    private static final ObservableSource restoreSubscriptionForPurchase(SubscriptionsPresenter this$0, Purchase it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object[] args = new Object[1];
        // Only the first product of each purchase is validated. A purchase with no products makes
        // get(0) throw.
        String productId = (String) it.getProducts().get(0);
        args[0] = productId;
        Timber.d("restoreSubscriptions %s", args);
        SubscriptionRepository repository = this$0.getSubscriptionRepository();
        Intrinsics.checkNotNull(productId);
        String purchaseToken = it.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
        // Mask 4 leaves the repository call's third argument at its default. Only the product id
        // and purchase token are supplied.
        return SubscriptionRepository.validateInAppPurchase$default(repository, productId, purchaseToken, null, 4, null).toObservable();
    }

    private static final ObservableSource applyPurchaseFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the restore subscription is released here. loadingDisposable and the promo,
        // validation and family-share subscriptions are left as they are.
        Disposable disposable = this.restoreDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.restoreDisposable = null;
    }

    private void restoreFromEntities(Observable<HttpResponseEntity<Object>> entities) {
        // toList waits for every validation response. One failed validation fails the whole list
        // and goes to RestoreErrorHandler instead of handleRestoreResult.
        Single<List<HttpResponseEntity<Object>>> list = entities.toList();
        Function1 showProgress = (Function1<Disposable, Unit>) disposable -> showRestoreLoading(SubscriptionsPresenter.this, disposable);
        // Progress is shown on subscribe. doFinally hides it on success, error or dispose.
        Single<List<HttpResponseEntity<Object>>> doFinally = list.doOnSubscribe(o -> acceptRestoreStart(showProgress, o)).doFinally(() -> hideRestoreLoading(SubscriptionsPresenter.this));
        Function1 validate = (Function1<List, Unit>) responses -> handleRestoreResult(SubscriptionsPresenter.this, responses);
        ThrowingConsumer2 consumer = o -> acceptSuccess(validate, o);
        SubscriptionsView viewState = getViewState();
        Function1 consumer2 = new RestoreErrorHandler(viewState);
        this.restoreDisposable = doFinally.subscribe(consumer, o -> acceptRestoreError(consumer2, o));
    }

    private static final void acceptRestoreStart(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptSuccess(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptRestoreError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SubscriptionInfoVo mapAccountToInfo(AccountInfoEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // TypeMapper.convert2 builds the Vo from the entity. Which fields are copied depends on
        // that mapper.
        return (SubscriptionInfoVo) TypeMapper.convert2(it, SubscriptionInfoVo.class);
    }

    /**
     * Decides what, if anything, to report for the restore responses, then always reloads the
     * subscription info. Examples: [ALREADY_SUBSCRIBED with null value] shows
     * RestorePurchaseException. [OK, ALREADY_SUBSCRIBED with value V] shows a
     * PreconditionFailedException built from V. [ALREADY_SUBSCRIBED with null value, OK] shows
     * nothing.
     */
    private static final Unit handleRestoreResult(SubscriptionsPresenter this$0, List it) {
        Intrinsics.checkNotNull(it);
        showRestoreError:
        {
            // After checkNotNull the null test is never true, so only emptiness matters here. An
            // empty list goes straight to RestorePurchaseException.
            if (it == null || !it.isEmpty()) {
                for (HttpResponseEntity response : (List<HttpResponseEntity>) it) {
                    // Responses with this status and no value are skipped. The first response that
                    // does not match them triggers the search below, and the break that follows
                    // ends the loop.
                    if (Intrinsics.areEqual(response.getStatus(), "ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT") && response.getValue() == null) {
                        continue;
                    }
                    // Not every response is an empty "already subscribed" one: report the first one carrying an error value, if any
                    HttpResponseEntity httpResponseEntity = null;
                    for (HttpResponseEntity candidate : (List<HttpResponseEntity>) it) {
                        if (Intrinsics.areEqual(candidate.getStatus(), "ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT") && candidate.getValue() != null) {
                            httpResponseEntity = candidate;
                            break;
                        }
                    }
                    if (httpResponseEntity != null) {
                        // The value is held as a plain Object. Serialising it and parsing it back
                        // with Gson turns it into a typed MaskedErrorValue.
                        String errorJson = this$0.getGson().toJson(httpResponseEntity.getValue());
                        MaskedErrorValue maskedErrorValue = (MaskedErrorValue) this$0.getGson().fromJson(errorJson, MaskedErrorValue.class);
                        String status = httpResponseEntity.getStatus();
                        PreconditionErrorEntity preconditionErrorEntity = new PreconditionErrorEntity(status, maskedErrorValue);
                        PreconditionFailedException preconditionFailedException = new PreconditionFailedException(preconditionErrorEntity);
                        this$0.getViewState().showError(preconditionFailedException);
                    }
                    // Leaving the labelled block skips RestorePurchaseException, whether or not an
                    // error was shown above.
                    break showRestoreError;
                }
            }
            // Reached for an empty list, or when every response is
            // ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT with a null value.
            this$0.getViewState().showError(new RestorePurchaseException());
        }
        // The reload runs in every case. Its result reaches the view through pushInfoToView inside
        // the flow, and its Disposable is not stored.
        Single reload = this$0.buildSubscriptionInfoFlow();
        SubscriptionsView subscriptionsView = this$0.getViewState();
        Intrinsics.checkNotNullExpressionValue(subscriptionsView, "getViewState(...)");
        Single composed = reload.compose(new ViewStateConsumer<>(subscriptionsView));
        Function1 ignoreInfo = (Function1<SubscriptionInfoVo, Unit>) vo -> ignoreReloadedInfo(vo);
        ThrowingConsumer2 consumer = o -> acceptReloadedInfo(ignoreInfo, o);
        SubscriptionsView viewState = this$0.getViewState();
        // Reload failures go to RestoreReloadErrorHandler rather than the restore handler.
        Function1 consumer2 = new RestoreReloadErrorHandler(viewState);
        composed.subscribe(consumer, o -> acceptReloadError(consumer2, o));
        return Unit.INSTANCE;
    }

    private static final void acceptReloadedInfo(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptReloadError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Nothing is needed on success, because buildSubscriptionInfoFlow already called
     * showSubscriptionInfo.
     */
    private static final Unit ignoreReloadedInfo(SubscriptionInfoVo vo) {
        return Unit.INSTANCE;
    }

    private static final Unit showRestoreLoading(SubscriptionsPresenter this$0, Disposable disposable) {
        this$0.getViewState().setProgressVisible(true);
        return Unit.INSTANCE;
    }

    private static final void hideRestoreLoading(SubscriptionsPresenter this$0) {
        this$0.getViewState().setProgressVisible(false);
    }

    /**
     * Emits every subscription from the repository stream that passes isVisibleSubscription,
     * converted to an item Vo.
     */
    private Observable<SubscriptionItemVo> getSubscriptionItemsStream() {
        Observable<SubscriptionEntity> subscriptionsStream = getSubscriptionRepository().getSubscriptionsStream();
        Function1 onlyVisible = (Function1<SubscriptionEntity, Boolean>) entity -> isVisibleSubscription(entity);
        Observable<SubscriptionEntity> filter = subscriptionsStream.filter(o -> testSubscriptionEntity(onlyVisible, o));
        Function1 mapItems = (Function1<SubscriptionEntity, SubscriptionItemVo>) entity -> mapEntityToItem(entity);
        Observable<SubscriptionItemVo> map = filter.map(o -> applyEntityMap(mapItems, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final boolean testSubscriptionEntity(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    private static final SubscriptionItemVo mapEntityToItem(SubscriptionEntity subscriptionEntity) {
        Intrinsics.checkNotNullParameter(subscriptionEntity, "it");
        return (SubscriptionItemVo) TypeMapper.convert2(subscriptionEntity, SubscriptionItemVo.class);
    }

    /**
     * A plan is visible if it is not a feature pack, or if its type is FEATURE_SLCM. Any other
     * feature pack is visible only when one of its authorities is AUTH_PREMIUM_USER or
     * AUTH_MID_USER. For example, a feature pack with authorities [X, AUTH_MID_USER] is shown, and
     * one with no authorities is hidden.
     */
    private static final boolean isVisibleSubscription(SubscriptionEntity subscriptionEntity) {
        Intrinsics.checkNotNullParameter(subscriptionEntity, "subscriptionEntity");
        SubscriptionPlanEntity plan = subscriptionEntity.getSubscriptionPlanValue();
        if (!plan.getIsFeaturePack() || Intrinsics.areEqual(plan.getType(), "FEATURE_SLCM")) {
            return true;
        }
        Iterable authorityItems = plan.getAuthorities();
        // collectionSizeOrDefault uses the collection's size as the initial capacity, or 10 when
        // the Iterable is not a Collection. It affects capacity only.
        ArrayList authorities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authorityItems, 10));
        for (AuthorityItemEntity item : (Iterable<AuthorityItemEntity>) authorityItems) {
            authorities.add(item.getAuthorityType2());
        }

        if (authorities.isEmpty()) {
            return false;
        }
        for (String authority : (ArrayList<String>) authorities) {
            if (Intrinsics.areEqual(authority, "AUTH_PREMIUM_USER") || Intrinsics.areEqual(authority, "AUTH_MID_USER")) {
                return true;
            }
        }
        return false;
    }

    private static final Unit fillUserInfo(SubscriptionsPresenter this$0, SubscriptionInfoVo vo) {
        vo.setUserName(this$0.getUserSessionStorage().getUserName());
        // The remote-config long is narrowed to int. A value such as 15 stays 15; values outside
        // the int range wrap.
        vo.setDiscountRate((int) this$0.getFirebaseRemoteConfig().getLong("packages_discount_rate"));
        return Unit.INSTANCE;
    }

    /**
     * Fetches max_family_member_count; mask 2 leaves the second argument of the fetch at its
     * default. The string is parsed with Integer.parseInt. doOnSuccess stores the number on the
     * family share info, and ignoreElement plus toSingleDefault hand the same Vo to the next step.
     * A failed fetch fails the whole info flow.
     */
    private static final SingleSource2 loadFamilyMemberLimit(SubscriptionsPresenter this$0, SubscriptionInfoVo subscriptionInfoVo) {
        Intrinsics.checkNotNullParameter(subscriptionInfoVo, "subscriptionInfoVo");
        Single maxValue = RemoteConfigManager.fetchValue$default(this$0.getRemoteConfigHelper(), "max_family_member_count", null,
                (Function1<String, Integer>) s -> parseFamilyMemberLimit(s), 2, null);
        Function1 applyLimit = (Function1<Integer, Unit>) integer -> applyFamilyMemberLimit(subscriptionInfoVo, integer);
        Completable ignoreElement = maxValue.doOnSuccess(o -> acceptLoadResult(applyLimit, o)).ignoreElement();
        return ignoreElement.toSingleDefault(subscriptionInfoVo);
    }

    private static final int parseFamilyMemberLimit(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-numeric remote value makes parseInt throw NumberFormatException.
        return Integer.parseInt(it);
    }

    private static final Unit applyFamilyMemberLimit(SubscriptionInfoVo vo, Integer integer) {
        vo.getFamilyShareInfoVo().setMaxMemberCount(integer);
        return Unit.INSTANCE;
    }

    private static final void acceptLoadResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * becomePremium loads feature-pack offers and requires a non-empty list. Otherwise the
     * available offers for productId are loaded, where productId may be null. Either list is
     * flattened and each entry mapped to an item Vo. The item's affiliate flag is set when
     * productId is non-null, and its premium flag copies becomePremium.
     */
    private final Observable<SubscriptionItemVo> fetchSubscriptionItems(String productId, boolean becomePremium) {
        Single loadItems;
        if (becomePremium) {
            Single offers = getSubscriptionRepository().getFeaturePackOffers();
            Function1 handleError = (Function1<Throwable, Unit>) e -> fetchSubscriptionItems$lambda$1(e);
            // The callback always throws PremiumPurchaseException(true). In RxJava 2 an exception
            // thrown from a Single doOnError callback is delivered together with the original
            // error as a CompositeException.
            Single withErrorHandling = offers.doOnError(o -> acceptEmptyError(handleError, o));
            Function1 handleEmpty = (Function1<List, Unit>) list -> fetchSubscriptionItems$lambda$2(list);
            // An empty offer list makes the callback throw. doOnSuccess turns that into an error
            // of the Single carrying PremiumPurchaseException(true).
            loadItems = withErrorHandling.doOnSuccess(o -> acceptValidation(handleEmpty, o));
            Intrinsics.checkNotNullExpressionValue(loadItems, "doOnSuccess(...)");
        } else {
            loadItems = getSubscriptionRepository().getAvailableOffers(productId);
        }

        Function1 toObservable = (Function1<List, ObservableSource>) list -> listToObservable(list);
        Observable observable = loadItems.flatMapObservable(o -> applyItemsFlow(toObservable, o));
        Function1 mapItems = (Function1<FeaturePackEntity, SubscriptionItemVo>) entity -> mapFeaturePack(productId, becomePremium, entity);
        Observable items = observable.map(o -> applyFeatureMap(mapItems, o));
        Intrinsics.checkNotNullExpressionValue(items, "map(...)");
        return items;
    }

    /**
     * Only bit 2 is honoured, defaulting becomePremium to false. productId is always passed
     * through as given.
     */
    static Observable fetchSubscriptionItems$default(SubscriptionsPresenter presenter, String productId, boolean becomePremium, int mask, Object marker) {
        return presenter.fetchSubscriptionItems(productId, (mask & 2) != 0 ? false : becomePremium);
    }

    private static final void acceptEmptyError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptValidation(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final ObservableSource listToObservable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    private static final ObservableSource applyItemsFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final SubscriptionItemVo mapFeaturePack(String str, boolean bl, FeaturePackEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SubscriptionItemVo convert2 = (SubscriptionItemVo) TypeMapper.convert2(it, SubscriptionItemVo.class);
        convert2.setAffiliateDeepLinkPackage(str != null);
        convert2.setBecomePremiumPackageMode(bl);
        return convert2;
    }

    private static final SubscriptionItemVo applyFeatureMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionItemVo) tmp0.invoke(p0);
    }

    private static final SubscriptionItemVo applyEntityMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionItemVo) tmp0.invoke(p0);
    }

    private static final SingleSource2 applyCompletableSource(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final SingleSource2 applyUsageFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final SingleSource2 applyQuotaFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final SingleSource2 applyListMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final Unit fetchSubscriptionItems$lambda$1(Throwable e) {
        throw new PremiumPurchaseException(true);
    }

    /**
     * An empty list is the only case that throws. Any non-empty list passes unchanged.
     */
    private static final Unit fetchSubscriptionItems$lambda$2(List it) {
        if (it.isEmpty()) {
            throw new PremiumPurchaseException(true);
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the active-subscription list. Each visible item is priced through
     * checkPurchaseStatus, its offer and recommended flags are cleared, and the items are
     * collected. The list is set on the Vo on the observe scheduler. flatMap can reorder items
     * when product lookups finish out of order.
     */
    private static final SingleSource2 buildPurchaseItems(SubscriptionsPresenter this$0, SubscriptionInfoVo subscriptionInfoVo) {
        Intrinsics.checkNotNullParameter(subscriptionInfoVo, "subscriptionInfoVo");
        Observable stream = this$0.getSubscriptionItemsStream();
        Function1 checkItem = (Function1<SubscriptionItemVo, ObservableSource>) vo -> buildPurchaseItems$lambda$3(this$0, vo);
        Observable checked = stream.flatMap(o -> applyFlatMapItem(checkItem, o));
        Function1 resetFlags = (Function1<SubscriptionItemVo, Unit>) vo -> buildPurchaseItems$lambda$3$lambda$4(vo);
        Single items = checked.doOnNext(o -> acceptItem(resetFlags, o)).toList().observeOn(this$0.getObserveScheduler());
        Function1 attach = (Function1<List, SubscriptionInfoVo>) list -> applySubscriptionList(subscriptionInfoVo, list);
        return items.map(o -> applyListFlow(attach, o));
    }

    private static final ObservableSource applyFlatMapItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final void acceptItem(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SubscriptionInfoVo applySubscriptionList(SubscriptionInfoVo vo, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The Vo is mutated and returned as the same instance, so the chain keeps working on one
        // object.
        vo.setActiveSubscriptions(it);
        return vo;
    }

    private static final SubscriptionInfoVo applyListFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionInfoVo) tmp0.invoke(p0);
    }

    private static final Unit buildPurchaseItems$lambda$3$lambda$4(SubscriptionItemVo p0) {
        p0.setOfferPackage(false);
        p0.setRecommended(false);
        return Unit.INSTANCE;
    }

    private static final ObservableSource buildPurchaseItems$lambda$3(SubscriptionsPresenter this$0, SubscriptionItemVo subscriptionItemVo) {
        Intrinsics.checkNotNullParameter(subscriptionItemVo, "it");
        // Only the item half of the pair is kept. The Boolean is not looked at on this path.
        Observable checkOwnership = this$0.checkPurchaseStatus(subscriptionItemVo);
        Function1 unwrap = (Function1<Pair2, SubscriptionItemVo>) pair -> buildPurchaseItems$lambda$3$lambda$5(pair);
        return checkOwnership.map(o -> mapPairToItem(unwrap, o));
    }

    private static final SubscriptionItemVo buildPurchaseItems$lambda$3$lambda$5(Pair2 pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        return (SubscriptionItemVo) pair.getFirst();
    }

    private static final SubscriptionItemVo mapPairToItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionItemVo) tmp0.invoke(p0);
    }

    /**
     * A Play subscription is looked up by its in-app id, which must be non-null. When details
     * arrive, the item is filled and paired with TRUE. An empty lookup or any lookup error yields
     * the unchanged item paired with FALSE, so one bad product never fails the list. Any other
     * item is paired with TRUE right away.
     */
    private Observable<Pair2<SubscriptionItemVo, Boolean>> checkPurchaseStatus(SubscriptionItemVo vo) {
        if (vo.isGooglePlaySubscription()) {
            SyncScheduler billingClient = getBillingClient();
            String inAppPurchaseId = vo.getInAppPurchaseId();
            Intrinsics.checkNotNull(inAppPurchaseId);
            Observable3 product = billingClient.getProductDetails(inAppPurchaseId);
            Function1 base = (Function1<ProductDetails, Pair2>) details -> checkPurchaseStatus$lambda$6(vo, details);
            Boolean notOwned = Boolean.FALSE;
            Observable items = product.map(o -> applyProductPair(base, o))
                    .defaultIfEmpty(new Pair2<>(vo, notOwned))
                    .onErrorReturnItem(new Pair2<>(vo, notOwned))
                    .toObservable();
            Intrinsics.checkNotNullExpressionValue(items, "toObservable(...)");
            return items;
        }
        Observable items = Observable.just(new Pair2(vo, Boolean.TRUE));
        Intrinsics.checkNotNull(items);
        return items;
    }

    /**
     * Fills the item in place from the product details. Price, currency and the monthly and yearly
     * periods come from the ProductDetailsUtils helpers.
     */
    private static final Pair2 checkPurchaseStatus$lambda$6(SubscriptionItemVo $vo, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        $vo.setProductDetails(productDetails);
        $vo.setPrice(ProductDetailsUtils.priceOf(productDetails));
        $vo.setCurrency(ProductDetailsUtils.currencyOf(productDetails));
        $vo.setMonthlyPeriod(ProductDetailsUtils.monthlyPeriodOf(productDetails));
        $vo.setYearlyPeriod(ProductDetailsUtils.yearlyPeriodOf(productDetails));
        $vo.setDescription(productDetails.getDescription());
        return new Pair2<>($vo, Boolean.TRUE);
    }

    private static final Pair2 applyProductPair(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair2) tmp0.invoke(p0);
    }

    /**
     * Affiliate mode is on exactly when productId is non-null. After the base flow, the steps run
     * in order: set the modes and gap id, load offers, zip in tier and quota, then load
     * invitations. Each step returns the same Vo, and any failure fails the Single.
     */
    private final Single<SubscriptionInfoVo> buildSubscriptionInfo(String productId, boolean becomePremium) {
        boolean affiliateMode = productId != null;
        Single<SubscriptionInfoVo> info = buildSubscriptionInfoFlow();
        Function1 applyModes = (Function1<SubscriptionInfoVo, Unit>) vo -> buildSubscriptionInfo$lambda$12(affiliateMode, becomePremium, SubscriptionsPresenter.this, vo);
        Single<SubscriptionInfoVo> withModes = info.doOnSuccess(o -> acceptFamilyShareResult(applyModes, o));
        Function1 loadOffers = (Function1<SubscriptionInfoVo, SingleSource2>) vo -> buildSubscriptionInfo$lambda$7(SubscriptionsPresenter.this, productId, becomePremium, vo);
        Single withOffers = withModes.flatMap(o -> applyCompletableSource(loadOffers, o));
        Function1 loadQuota = (Function1<SubscriptionInfoVo, SingleSource2>) vo -> buildSubscriptionInfo$lambda$10(SubscriptionsPresenter.this, vo);
        Single withQuota = withOffers.flatMap(o -> applyUsageFlow(loadQuota, o));
        Function1 loadInvitations = (Function1<SubscriptionInfoVo, SingleSource2>) vo -> buildSubscriptionInfo$lambda$11(SubscriptionsPresenter.this, vo);
        Single withInvitations = withQuota.flatMap(o -> applyQuotaFlow(loadInvitations, o));
        Intrinsics.checkNotNullExpressionValue(withInvitations, "flatMap(...)");
        return withInvitations;
    }

    static Single buildSubscriptionInfo$default(SubscriptionsPresenter presenter, String productId, boolean becomePremium, int mask, Object marker) {
        return presenter.buildSubscriptionInfo(productId, (mask & 2) != 0 ? false : becomePremium);
    }

    private static final void acceptFamilyShareResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Offers are fetched, trimmed by selectRecommendedItems, priced one by one in order through
     * mapItemsToList, and stored on the Vo. The Vo itself is then returned in place of the list.
     */
    private static final SingleSource2 buildSubscriptionInfo$lambda$7(SubscriptionsPresenter this$0, String productId, boolean becomePremium, SubscriptionInfoVo subscriptionInfoVo) {
        Intrinsics.checkNotNullParameter(subscriptionInfoVo, "subscriptionInfoVo");
        Single items = this$0.fetchSubscriptionItems(productId, becomePremium).toList();
        Function1 select = (Function1<List, List>) list -> selectRecommendedItems(becomePremium, list);
        Single selected = items.map(o -> applySelectedItems(select, o));
        Function1 checkItems = (Function1<List, SingleSource2>) list -> checkSelectedItems(this$0, list);
        Single checked = selected.flatMap(o -> applyListMap(checkItems, o));
        Function1 store = (Function1<List, Unit>) list -> storeOffers(subscriptionInfoVo, becomePremium, list);
        Single updateInfo = checked.doOnSuccess(o -> acceptOffers(store, o));
        Function1 result = (Function1<List, SubscriptionInfoVo>) list -> buildSubscriptionInfo$lambda$7$lambda$9(subscriptionInfoVo, list);
        return updateInfo.map(o -> applyOffersResult(result, o));
    }

    private static final List applySelectedItems(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final SingleSource2 checkSelectedItems(SubscriptionsPresenter this$0, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.mapItemsToList(it);
    }

    /**
     * The offers are set before the check, so even when the exception is thrown the Vo already
     * holds the empty list. This throw uses false, while the fetch-stage failures use true.
     */
    private static final Unit storeOffers(SubscriptionInfoVo vo, boolean becomePremium, List list) {
        vo.setOffers(list);
        if (becomePremium && list.isEmpty()) {
            throw new PremiumPurchaseException(false);
        }
        return Unit.INSTANCE;
    }

    private static final void acceptOffers(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SubscriptionInfoVo buildSubscriptionInfo$lambda$7$lambda$9(SubscriptionInfoVo vo, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return vo;
    }

    private static final SubscriptionInfoVo applyOffersResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionInfoVo) tmp0.invoke(p0);
    }

    private static final SingleSource2 buildSubscriptionInfo$lambda$10(SubscriptionsPresenter this$0, SubscriptionInfoVo subscriptionInfoVo) {
        Intrinsics.checkNotNullParameter(subscriptionInfoVo, "it");
        // Single.zip subscribes to both account requests and combines the role type and quota into
        // the Vo. If either request fails, the step fails.
        return Single.zip(this$0.getAccountRepository().getAccountTierList(), this$0.getAccountRepository().getQuotaInfo(), this$0.buildQuotaCombiner(subscriptionInfoVo));
    }

    private static final SingleSource2 buildSubscriptionInfo$lambda$11(SubscriptionsPresenter this$0, SubscriptionInfoVo subscriptionInfoVo) {
        Intrinsics.checkNotNullParameter(subscriptionInfoVo, "it");
        // The invitation Completable fills the family share info, and toSingleDefault then passes
        // the Vo on.
        return this$0.loadFamilyShareInvitations(subscriptionInfoVo.getFamilyShareInfoVo()).toSingleDefault(subscriptionInfoVo);
    }

    private static final Unit buildSubscriptionInfo$lambda$12(boolean affiliateMode, boolean becomePremium, SubscriptionsPresenter this$0, SubscriptionInfoVo it) {
        it.setAffiliateDeepLinkPackageMode(affiliateMode);
        it.setBecomePremiumPackageMode(becomePremium);
        String gapId = this$0.getUserSessionStorage().getGapId();
        // A missing gap id makes checkNotNull throw inside doOnSuccess, which turns the load into
        // an error.
        Intrinsics.checkNotNull(gapId);
        it.setGapId(gapId);
        return Unit.INSTANCE;
    }

    // In become-premium mode only the cheapest regular and the cheapest recommended package are kept
    private static final List selectRecommendedItems(boolean becomePremium, List subscriptionItems) {
        Intrinsics.checkNotNullParameter(subscriptionItems, "subscriptionItems");
        if (!becomePremium) {
            return subscriptionItems;
        }
        // Recommended items first: the cheapest one is found with a strict comparison, so among
        // equal prices the earliest item is kept. For example, recommended prices 19.99 and 14.99
        // keep the 14.99 item.
        ArrayList recommended = new ArrayList<>();
        Iterator itemIterator = subscriptionItems.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if (((SubscriptionItemVo) item).isRecommended()) {
                recommended.add(item);
            }
        }
        Iterator recommendedIterator = recommended.iterator();
        Object cheapestRecommended = null;
        // A group with a single item never has its price read. With two or more items, a null
        // original price makes checkNotNull throw.
        if (recommendedIterator.hasNext()) {
            cheapestRecommended = recommendedIterator.next();
            if (recommendedIterator.hasNext()) {
                Double firstPrice = ((SubscriptionItemVo) cheapestRecommended).getOriginalPrice();
                Intrinsics.checkNotNull(firstPrice);
                double minPrice = firstPrice;
                do {
                    Object candidate = recommendedIterator.next();
                    Double candidatePrice = ((SubscriptionItemVo) candidate).getOriginalPrice();
                    Intrinsics.checkNotNull(candidatePrice);
                    double price = candidatePrice;
                    if (Double.compare(minPrice, price) > 0) {
                        cheapestRecommended = candidate;
                        minPrice = price;
                    }
                } while (recommendedIterator.hasNext());
            }
        }
        // Same search over the non-recommended items. For example, regular prices 9.99 and 4.99
        // with the recommended pair above give [4.99 regular, 14.99 recommended], regular first.
        ArrayList regular = new ArrayList<>();
        Iterator regularItemIterator = subscriptionItems.iterator();
        while (regularItemIterator.hasNext()) {
            Object item = regularItemIterator.next();
            if (!((SubscriptionItemVo) item).isRecommended()) {
                regular.add(item);
            }
        }
        Iterator regularIterator = regular.iterator();
        Object cheapestRegular = null;
        if (regularIterator.hasNext()) {
            cheapestRegular = regularIterator.next();
            if (regularIterator.hasNext()) {
                Double firstPrice = ((SubscriptionItemVo) cheapestRegular).getOriginalPrice();
                Intrinsics.checkNotNull(firstPrice);
                double minPrice = firstPrice;
                do {
                    Object candidate = regularIterator.next();
                    Double candidatePrice = ((SubscriptionItemVo) candidate).getOriginalPrice();
                    Intrinsics.checkNotNull(candidatePrice);
                    double price = candidatePrice;
                    if (Double.compare(minPrice, price) > 0) {
                        cheapestRegular = candidate;
                        minPrice = price;
                    }
                } while (regularIterator.hasNext());
            }
        }
        // The two slots may be null. Null slots are left out, so later steps receive only the
        // packages that exist.
        return CollectionsKt.listOfNotNull(new SubscriptionItemVo[]{(SubscriptionItemVo) cheapestRegular, (SubscriptionItemVo) cheapestRecommended});
    }

    /**
     * The combiner captures the Vo and is used by the quota zip step to fill role type and byte
     * counts.
     */
    private final QuotaCombiner<Integer, AccountQuotaInfoEntity, SubscriptionInfoVo> buildQuotaCombiner(SubscriptionInfoVo vo) {
        return (roleType, quotaInfo) -> buildQuotaCombiner$lambda$19(vo, roleType, quotaInfo);
    }

    private static final SubscriptionInfoVo buildQuotaCombiner$lambda$19(SubscriptionInfoVo vo, Integer roleType,
                                                                         AccountQuotaInfoEntity quotaInfo) {
        Intrinsics.checkNotNullParameter(roleType, "roleType");
        Intrinsics.checkNotNullParameter(quotaInfo, "quotaInfo");
        vo.setRoleType(roleType);
        // Byte counts arrive as strings. "1073741824" becomes 1073741824L, while a non-numeric
        // value throws NumberFormatException and fails the zip.
        vo.setUsedBytes(Long.parseLong(quotaInfo.getUsedBytes()));
        vo.setTotalBytes(Long.parseLong(quotaInfo.getTotalQuotaBytes()));
        return vo;
    }

    /**
     * Maps promo activation failures to view calls. HTTP 400 parses the error body as an array of
     * PreconditionErrorEntity and shows the entity ContactUtils.getEntity picks. 429 shows
     * too-many-requests and 500 shows the server error. Any other code, and any non-HTTP error, is
     * passed to showError unchanged.
     */
    private final void handleRestoreHttpError(Throwable error) throws IOException {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.code() == 400) {
                Response response = httpException.response();
                Intrinsics.checkNotNull(response);
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // OkHttp response bodies are one-shot, so the body is read once here, and this
                // read is why IOException is declared.
                String errorJson = errorBody.string();
                PreconditionErrorEntity[] preEntities = (PreconditionErrorEntity[]) getGson().fromJson(errorJson, PreconditionErrorEntity[].class);
                SubscriptionsView view = getViewState();
                Intrinsics.checkNotNull(preEntities);
                view.showError(new PreconditionFailedException(ContactUtils.getEntity(preEntities)));
                return;
            }
            if (httpException.code() == 429) {
                getViewState().showTooManyRequests();
                return;
            }
            if (httpException.code() == 500) {
                getViewState().showServerError();
                return;
            }
        }
        getViewState().showError(error);
    }

    /**
     * concatMap prices the offers one at a time and keeps their original order, unlike the flatMap
     * used for active subscriptions.
     */
    private Single<List<SubscriptionItemVo>> mapItemsToList(List<SubscriptionItemVo> items) {
        Observable source = Observable.fromIterable(items);
        Function1 checkItem = (Function1<SubscriptionItemVo, ObservableSource>) vo -> mapItemsToList$lambda$1(SubscriptionsPresenter.this, vo);
        Observable checked = source.concatMap(o -> applyConcatMap(checkItem, o));
        Function1 unwrap = (Function1<Pair2, SubscriptionItemVo>) pair -> mapItemsToList$lambda$2(pair);
        Single list = checked.map(o -> applyMapToItem(unwrap, o)).toList();
        Intrinsics.checkNotNullExpressionValue(list, "toList(...)");
        return list;
    }

    private static final ObservableSource mapItemsToList$lambda$1(SubscriptionsPresenter this$0, SubscriptionItemVo subscriptionItemVo) {
        Intrinsics.checkNotNullParameter(subscriptionItemVo, "it");
        return this$0.checkPurchaseStatus(subscriptionItemVo);
    }

    private static final ObservableSource applyConcatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final SubscriptionItemVo mapItemsToList$lambda$2(Pair2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (SubscriptionItemVo) it.getFirst();
    }

    private static final SubscriptionItemVo applyMapToItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SubscriptionItemVo) tmp0.invoke(p0);
    }

    /**
     * Success handler of refreshFamilyShare: marks "family share status" as loading and asks the
     * view to redraw.
     */
    private static final void refreshFamilyShare$lambda$29(SubscriptionsPresenter this$0) {
        this$0.getViewState().setLoadingState("family share status", true);
        this$0.getViewState().notifyUpdated();
    }

    private static final Unit refreshFamilyShare$lambda$30(SubscriptionsPresenter this$0, Throwable it) {
        this$0.getViewState().setLoadingState("family share status", false);
        // The error entity is built with both of its fields left at their defaults (mask 3).
        this$0.getViewState().showError(new PreconditionFailedException(new PreconditionErrorEntity(null, null, 3, null)));
        return Unit.INSTANCE;
    }

    private static final void acceptFamilyShareError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Fetches invitations with false, maps each entity to a Vo and stores the list on the given
     * family share info. An empty result stores an empty list, and a failed fetch fails the
     * Completable and with it the whole info load.
     */
    private Completable loadFamilyShareInvitations(SubscriptionInfoVo.FamilyShareInfoVo familyShareInfoVo) {
        Single invitations = getBillingManager().fetchInvitations(false);
        Function1 toObservable = (Function1<List, ObservableSource>) list -> loadFamilyShareInvitations$lambda$31(list);
        Observable items = invitations.flatMapObservable(o -> applyInvitations(toObservable, o));
        Function1 mapInvitation = (Function1<FamilyShareInvitationEntity, FamilySharingInvitationVo>) entity -> loadFamilyShareInvitations$lambda$32(entity);
        Single list = items.map(o -> applyInvitationMap(mapInvitation, o)).toList();
        Function1 store = (Function1<List, Unit>) invitationList -> loadFamilyShareInvitations$lambda$33(familyShareInfoVo, invitationList);
        Completable completable = list.doOnSuccess(o -> acceptInvitations(store, o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    private static final ObservableSource loadFamilyShareInvitations$lambda$31(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }

    private static final ObservableSource applyInvitations(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final FamilySharingInvitationVo loadFamilyShareInvitations$lambda$32(FamilyShareInvitationEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (FamilySharingInvitationVo) TypeMapper.convert2(it, FamilySharingInvitationVo.class);
    }

    private static final FamilySharingInvitationVo applyInvitationMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (FamilySharingInvitationVo) tmp0.invoke(p0);
    }

    private static final Unit loadFamilyShareInvitations$lambda$33(SubscriptionInfoVo.FamilyShareInfoVo $familyShareInfoVo, List it) {
        $familyShareInfoVo.setInvitations(it);
        return Unit.INSTANCE;
    }

    private static final void acceptInvitations(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    public final void applyPromocode(@NonNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // An empty code shows its own error and sends no request.
        if (code.length() == 0) {
            getViewState().showEmptyPromoCodeError();
        } else {
            Single activation = getSubscriptionRepository().activatePromocode(code);
            // After activation, the full info is rebuilt with no product id and becomePremium
            // false. This bypasses loadSubscriptions, so loadingDisposable is not touched.
            Function1 reload = (Function1<PromocodeActivateEntity, SingleSource2>) entity -> activatePromoCode$lambda$28(SubscriptionsPresenter.this, entity);
            Single flow = activation.flatMap(o -> applyPromoFlow(reload, o));
            Function1 handleError = (Function1<Throwable, Unit>) e -> activatePromoCode$lambda$30(SubscriptionsPresenter.this, e);
            // doOnError runs first and shows the detailed HTTP error. The subscriber's error
            // consumer then also calls onPromoFailure, so on failure the view receives both calls
            // in that order.
            flow = flow.doOnError(o -> acceptPromoError(handleError, o));
            SubscriptionsView viewState = getViewState();
            Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
            flow = flow.compose(new ViewStateConsumer<>(viewState));
            // Success shows the promo message and then hands the rebuilt Vo to updateInfo.
            Function1 activatePackage = (Function1<SubscriptionInfoVo, Unit>) vo -> activatePromoCode$lambda$29(SubscriptionsPresenter.this, vo);
            ThrowingConsumer2 success = o -> acceptPromoSuccess(activatePackage, o);
            Function1 resultHandler = (Function1<Throwable, Unit>) e -> activatePromoCode$lambda$31(SubscriptionsPresenter.this, e);
            Disposable dispose = flow.subscribe(success, o -> acceptPromoFailure(resultHandler, o));
            // The subscription's Disposable is only null-checked and not kept.
            Intrinsics.checkNotNull(dispose);
        }

    }

    private static final SingleSource2 applyPromoFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource2) tmp0.invoke(p0);
    }

    private static final void acceptPromoError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptPromoSuccess(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void acceptPromoFailure(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource2 activatePromoCode$lambda$28(SubscriptionsPresenter this$0, PromocodeActivateEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return buildSubscriptionInfo$default(this$0, null, false, 2, null);
    }

    private static final Unit activatePromoCode$lambda$29(SubscriptionsPresenter this$0, SubscriptionInfoVo it) {
        this$0.getViewState().showPromoSuccess();
        SubscriptionsView view = this$0.getViewState();
        Intrinsics.checkNotNull(it);
        view.updateInfo(it);
        return Unit.INSTANCE;
    }

    private static final Unit activatePromoCode$lambda$30(SubscriptionsPresenter presenter, Throwable e) {
        try {
            Intrinsics.checkNotNull(e);
            // Any exception from the handler, including the checked IOException from reading the
            // body, is rethrown through sneakyThrow without being declared.
            presenter.handleRestoreHttpError(e);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit activatePromoCode$lambda$31(SubscriptionsPresenter this$0, Throwable it) {
        this$0.getViewState().onPromoFailure();
        return Unit.INSTANCE;
    }

    /**
     * Only bit 8 is honoured, defaulting referrer to null. The other arguments pass through.
     */
    public static void sendInAppPurchaseValidation$default(SubscriptionsPresenter presenter, String productId, String purchaseToken, String orderId, String referrer, Purchase purchase, int mask, Object marker) {
        presenter.sendInAppPurchaseValidation(productId, purchaseToken, orderId, (mask & 8) != 0 ? null : referrer, purchase);
    }

    public final void sendInAppPurchaseValidation(@NonNull String productId, @NonNull String purchaseToken, @NonNull String orderId, @Nullable String referrer, @NonNull Purchase purchase) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Timber.d("sendInAppPurchaseValidation productId=" + productId + " referrer=" + referrer);
        // The referrer is sent along with the product id and token, and it is also written to the
        // debug log.
        Single validation = getSubscriptionRepository().validateInAppPurchase(productId, purchaseToken, referrer);
        Function1 showProgress = (Function1<Disposable, Unit>) disposable -> showValidationLoading(SubscriptionsPresenter.this, disposable);
        // Progress is shown on subscribe and hidden in doFinally, whatever the outcome.
        Single flow = validation.doOnSubscribe(o -> acceptPurchaseStart(showProgress, o))
                .doFinally(() -> hidePurchaseLoading(SubscriptionsPresenter.this));
        Function1 onValidated = (Function1<HttpResponseEntity, Unit>) entity -> sendInAppPurchaseValidation$lambda$36(SubscriptionsPresenter.this, productId, orderId, purchase, referrer, entity);
        ThrowingConsumer2 success = o -> acceptValidationResult(onValidated, o);
        Function1 onError = (Function1<Throwable, Unit>) e -> handleValidationError(SubscriptionsPresenter.this, productId, e);
        flow.subscribe(success, o -> acceptValidationError(onError, o));
    }

    private static final Unit showValidationLoading(SubscriptionsPresenter this$0, Disposable disposable) {
        this$0.getViewState().setProgressVisible(true);
        return Unit.INSTANCE;
    }

    private static final void acceptPurchaseStart(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void hidePurchaseLoading(SubscriptionsPresenter this$0) {
        this$0.getViewState().setProgressVisible(false);
    }

    /**
     * The response content is not read. On any successful response the view is told about the
     * purchase, using the presenter's own arguments.
     */
    private static final Unit sendInAppPurchaseValidation$lambda$36(SubscriptionsPresenter this$0, String productId, String orderId, Purchase purchase, String referrer, HttpResponseEntity it) {
        this$0.getViewState().onPurchaseValidated(productId, orderId, purchase, referrer);
        return Unit.INSTANCE;
    }

    private static final void acceptValidationResult(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * A failed validation first clears the pending purchase for this product and then shows the
     * error.
     */
    private static final Unit handleValidationError(SubscriptionsPresenter this$0, String productId, Throwable error) {
        this$0.getViewState().clearPendingPurchase(productId);
        SubscriptionsView view = this$0.getViewState();
        Intrinsics.checkNotNull(error);
        view.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptValidationError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * A null or non-zero stored id means true, and only 0 means false. For example, 5 gives true
     * and 0 gives false.
     */
    public final boolean isNeedToGoBackToDrawCampaign() {
        Integer drawCampaignFragmentId = getUserSessionStorage().getDrawCampaignFragmentId();
        return drawCampaignFragmentId == null || drawCampaignFragmentId.intValue() != 0;
    }

    /**
     * Refreshes purchases through a ViewStateCompletableObserver on the view. The handlers defined
     * earlier handle success and error, and the Disposable is not kept.
     */
    public final void refreshFamilyShare() {
        Completable refresh = getBillingManager().refreshPurchases();
        SubscriptionsView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        Completable purchases = refresh.compose(new ViewStateCompletableObserver(viewState));
        ThrowingRunnable onSuccess = () -> refreshFamilyShare$lambda$29(SubscriptionsPresenter.this);
        Function1 onError = (Function1<Throwable, Unit>) it -> refreshFamilyShare$lambda$30(SubscriptionsPresenter.this, it);
        purchases.subscribe(onSuccess, o
                -> acceptFamilyShareError(onError, o));
    }

    /**
     * The cast to the type parameter T is unchecked and erased at runtime, so any Throwable,
     * checked ones included, is thrown without being declared. The RuntimeException return type
     * exists only so callers can write throw sneakyThrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
