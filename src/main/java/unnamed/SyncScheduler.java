/*
 * Wraps a Play Billing client for subscription purchases and exposes results through LiveData and
 * RxJava types. Construction builds a client and starts its connection, with this object as the
 * listener for purchases, connection setup and purchase queries; createBillingClient replaces the
 * shared billingClient field on each call. Purchase updates go from onPurchasesUpdated to
 * acknowledgement, and each acknowledged purchase is posted to purchaseEvents, while failed
 * updates are posted there as the error name. queryProductDetails first waits on ensureConnected,
 * whose Completable stores its emitter in pendingEmitter through subscribe and completes once
 * onBillingSetupFinished runs. queryPurchases delivers its list through onQueryPurchasesResponse
 * into purchasesLiveData.
 */
package unnamed;

import android.app.Activity;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.MaybeEmitter;
import tr.com.sysabex.analytics.Analytics;
import timber.log.Timber;

/**
 * A single shared instance is kept in the static instance field and handed out by
 * Companion.getInstance; it also serves as the source of the Completable that waits for a
 * connection.
 */
@SourceDebugExtension("SMAP\nBillingClientLifecycle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BillingClientLifecycle.kt\ntr/com/sysabex/util/billing/BillingClientLifecycle\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,289:1\n1863#2,2:290\n*S KotlinDebug\n*F\n+ 1 BillingClientLifecycle.kt\ntr/com/sysabex/util/billing/BillingClientLifecycle\n*L\n193#1:290,2\n*E\n")
public final class SyncScheduler implements LifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener, CompletableOnSubscribe, PurchasesResponseListener {

    @NotNull
    private static final String TAG = "BillingLifecycle";

    /**
     * volatile so an instance assigned inside the lock is seen fully built by threads that read it
     * outside the lock in getInstance.
     */
    @Nullable
    private static volatile SyncScheduler instance = null;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set by the constructor through createBillingClient; each later call to createBillingClient
     * replaces it with a new client.
     */
    @Nullable
    private BillingClient billingClient;

    @NotNull
    private final Application application;

    /**
     * Receives one Outcome per acknowledged purchase and one per failed purchase update.
     */
    @NotNull
    private final EventLiveData<Outcome<Purchase>> purchaseEvents;

    @NotNull
    private final MutableLiveData<List<Purchase>> purchasesLiveData;

    @NotNull
    private final Analytics analytics;

    /**
     * Emitter of the latest subscription to ensureConnected's Completable, completed by
     * onBillingSetupFinished; each new subscription overwrites the previous one.
     */
    @Nullable
    private CompletableEmitter pendingEmitter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public static SyncScheduler getInstance(@NotNull Application app, @NotNull Analytics analytics) {
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            SyncScheduler current = SyncScheduler.instance;
            if (current == null) {
                SyncScheduler result;
                synchronized (SyncScheduler.class) {
                    SyncScheduler existing = SyncScheduler.instance;
                    if (existing == null) {
                        SyncScheduler created = new SyncScheduler(app, analytics, null);
                        SyncScheduler.instance = created;
                        result = created;
                    } else {
                        result = existing;
                    }
                }
                return result;
            }
            return current;
        }
    }

    private SyncScheduler(Application application, Analytics analytics) {
        this.application = application;
        this.analytics = analytics;
        this.purchaseEvents = new EventLiveData<>();
        this.purchasesLiveData = new MutableLiveData<>();
        createBillingClient();
    }

    /**
     * Used by getInstance; the marker argument is ignored.
     */
    public SyncScheduler(Application application, Analytics analytics, DefaultConstructorMarker marker) {
        this(application, analytics);
    }

    /**
     * Turns a billing response code into its constant name for logs and failure outcomes; 0 and
     * any unlisted code give the empty string. For example, 7 gives "ITEM_ALREADY_OWNED".
     */
    private final String errorCodeToString(int responseCode) {
        switch (responseCode) {
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            default:
                return "";
        }
    }

    /**
     * Combines the code, its name and the debug message into one Throwable, used as the error of
     * the product details Maybe.
     */
    private final Throwable createBillingError(int code, String description) {
        return new Throwable("BillingError: responseCode = " + code + ", responseCodeDescription = " + errorCodeToString(code) + ", responseDebugMessage = " + description);
    }

    /**
     * Acknowledges each purchase in state 1 (PURCHASED) that is not yet acknowledged; pending and
     * already acknowledged purchases are skipped and so are not posted from here. Each
     * acknowledgement runs asynchronously and reports to onAcknowledgeResult. Nothing is sent
     * while billingClient is null.
     */
    private final void acknowledgePurchases(List<Purchase> purchaseList) {
        if (purchaseList != null) {
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                    Intrinsics.checkNotNullExpressionValue(acknowledgePurchaseParams, "setPurchaseToken(...)");
                    BillingClient client = this.billingClient;
                    if (client != null) {
                        client.acknowledgePurchase(acknowledgePurchaseParams.build(), billingResult -> onAcknowledgeResult(this, purchase, billingResult));
                    }
                }
            }
        }
    }

    /**
     * Only response code 0 (OK) posts the purchase as a success; any other result posts nothing.
     */
    private static final void onAcknowledgeResult(SyncScheduler scheduler, Purchase purchase, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            scheduler.postPurchase(purchase);
        }
    }

    /**
     * Completes at once when the current client is ready; otherwise returns a Completable that
     * runs subscribe(emitter) on each subscription and finishes when billing setup reports back.
     */
    private final Completable ensureConnected() {
        boolean isReady;
        BillingClient client = this.billingClient;
        if (client != null) {
            isReady = client.isReady();
        } else {
            isReady = false;
        }
        if (isReady) {
            Completable completed = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completed, "complete(...)");
            return completed;
        }
        Completable created = Completable.create(this);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        return created;
    }

    /**
     * postValue lets this run on the billing callback thread; LiveData hands the value to
     * observers on the main thread.
     */
    private final void postPurchase(Purchase purchase) {
        String purchaseOrder = purchase.getOrderId();
        Timber.Forest companion = Timber.Forest;
        companion.d("BillingLifecycle,processNewPurchasesOrderId: " + purchaseOrder);
        this.purchaseEvents.postValue(Outcome.Companion.success(purchase));
    }

    /**
     * Requests one subscription product ("subs") with id skuId; the answer arrives in
     * onProductDetailsResponse, which settles the emitter.
     */
    private static final void queryProductDetailsAsync(String skuId, SyncScheduler scheduler, MaybeEmitter<ProductDetails> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        QueryProductDetailsParams.Product listOfProduct = QueryProductDetailsParams.Product.newBuilder().setProductId(skuId).setProductType("subs").build();
        List list = CollectionsKt.listOf(listOfProduct);
        QueryProductDetailsParams.Builder productDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(list);
        Intrinsics.checkNotNullExpressionValue(productDetailsParams, "setProductList(...)");
        BillingClient client = scheduler.billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(productDetailsParams.build(), (billingResult, productDetailsResult) -> onProductDetailsResponse(scheduler, it, billingResult, productDetailsResult));
        }
    }

    /**
     * Code 0 with at least one product emits the first product; code 0 with an empty list
     * completes the Maybe empty; any other code fails it with the Throwable from
     * createBillingError.
     */
    private static final void onProductDetailsResponse(SyncScheduler scheduler, MaybeEmitter<ProductDetails> it, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(productDetailsResult, "productDetailsResult");
        Timber.Forest companion = Timber.Forest;
        companion.w(TAG + ",queryProductDetailsAsync");
        List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
        Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
        if (billingResult.getResponseCode() == 0) {
            ProductDetails productDetails = CollectionsKt.firstOrNull(productDetailsList);
            if (productDetails != null) {
                it.onSuccess(productDetails);
                return;
            } else {
                it.onComplete();
                return;
            }
        }
        int responseCode = billingResult.getResponseCode();
        String responseMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(responseMessage, "getDebugMessage(...)");
        it.onError(scheduler.createBillingError(responseCode, responseMessage));
    }

    /**
     * Sends a "Payment Errors" analytics event labelled with the message when there is one,
     * otherwise with the AppLabels name for code or, if none, the code itself; both values are
     * then logged at error level.
     */
    private final void logPaymentError(int code, String message) {
        if (message != null) {
            this.analytics.getFirebaseAnalytics().logEvent("Errors", "Payment Errors", message);
        } else {
            tr.com.sysabex.analytics.FirebaseAnalytics firebaseTracker = this.analytics.getFirebaseAnalytics();
            String billingResponseLabel = AppLabels.INSTANCE.getBillingResponseLabel(code);
            if (billingResponseLabel == null) {
                billingResponseLabel = String.valueOf(code);
            }
            firebaseTracker.logEvent("Errors", "Payment Errors", billingResponseLabel);
        }
        Timber.Forest companion = Timber.Forest;
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(code);
        args[1] = message == null ? "" : message;
        companion.e("BillingError ErrorCode=%d, ErrorMessage=%s", args);
    }

    /**
     * Completes the waiting emitter whatever the response code, so work chained after
     * ensureConnected always proceeds and a failed setup shows up only in that later call's own
     * response.
     */
    @Override
    public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int subcode = billingResult.getResponseCode();
        String subDebugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(subDebugMessage, "getDebugMessage(...)");
        CompletableEmitter completableEmitter = this.pendingEmitter;
        if (completableEmitter != null) {
            completableEmitter.onComplete();
        }
        Timber.Forest companion = Timber.Forest;
        companion.d("BillingLifecycle,onBillingSetupFinished: " + subcode + " " + subDebugMessage);
    }

    /**
     * Runs for each subscription to the Completable from ensureConnected. With Google Play
     * services available it builds a fresh client and starts its connection, and the emitter
     * completes later in onBillingSetupFinished; the Completable that ensureConnected returns here
     * is not subscribed. Without Play services it completes at once and logs billing as
     * unavailable.
     */
    @Override
    public void subscribe(@NotNull CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        this.pendingEmitter = emitter;
        AndroidUtils androidUtils = AndroidUtils.INSTANCE;
        Context applicationContext = this.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (androidUtils.isGmsAvailable(applicationContext)) {
            createBillingClient();
            ensureConnected();
            return;
        }
        emitter.onComplete();
        this.analytics.getFirebaseAnalytics().logEvent("Errors", "Payment Errors", "LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE");
    }

    /**
     * Posts the list whatever the response code.
     */
    @Override
    public void onQueryPurchasesResponse(@NotNull BillingResult billingResult, @NotNull List<Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.purchasesLiveData.postValue(purchasesList);
    }

    /**
     * Only logs; the client is not reconnected here.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Timber.Forest companion = Timber.Forest;
        companion.d(TAG + ",onBillingServiceDisconnected");
    }

    /**
     * Code 0 with a list passes the purchases on to acknowledgement, which posts successes later;
     * any other code, or 0 with a null list, logs the error and posts a failure carrying the
     * code's name, so 1 gives failure("USER_CANCELED").
     */
    @Override
    public void onPurchasesUpdated(@NotNull BillingResult billingResult, @Nullable List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String responseMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(responseMessage, "getDebugMessage(...)");
        Timber.Forest companion = Timber.Forest;
        companion.d("BillingLifecycle,onPurchasesUpdated: " + responseCode + " " + responseMessage);
        if (responseCode == 0 && list != null) {
            acknowledgePurchases(list);
            return;
        }
        logPaymentError(responseCode, responseMessage);
        this.purchaseEvents.postValue(Outcome.Companion.failure(errorCodeToString(responseCode)));
    }

    /**
     * Builds a new client with this object as purchase listener and pending purchases enabled for
     * one-time products, then starts connecting with this object as the setup listener.
     */
    public final void createBillingClient() {
        Timber.Forest companion = Timber.Forest;
        companion.d(TAG + ",ON_CREATE");
        this.billingClient = BillingClient.newBuilder(this.application.getApplicationContext()).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        Intrinsics.checkNotNull(this.billingClient);
        BillingClient client = this.billingClient;
        if (!client.isReady()) {
            Timber.Forest companion2 = Timber.Forest;
            companion2.d("BillingLifecycle,BillingClient: Start connection...");
            Intrinsics.checkNotNull(this.billingClient);
            BillingClient connectingClient = this.billingClient;
            connectingClient.startConnection(this);
        }
    }

    /**
     * Opens the purchase screen for one product offer chosen by offerToken. A client that is not
     * ready is only logged and the launch is still attempted; the result code is logged, not
     * returned, and the purchase itself arrives later in onPurchasesUpdated.
     */
    public final void launchBillingFlow(@NotNull Activity activity, @NotNull ProductDetails productDetails, @NotNull String offerToken) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        BillingClient client = this.billingClient;
        if (client != null && !client.isReady()) {
            Timber.Forest companion = Timber.Forest;
            companion.w(TAG + ",: BillingClient is not ready");
        }
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build();
        List productDetailsParamsList = CollectionsKt.listOf(productDetailsParams);
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        BillingResult responseBillingResult = null;
        BillingClient launchingClient = this.billingClient;
        if (launchingClient != null) {
            responseBillingResult = launchingClient.launchBillingFlow(activity, params);
        }
        // Both stay null when billingClient is null, so the log then shows "null null".
        Integer responseCode = responseBillingResult != null ? Integer.valueOf(responseBillingResult.getResponseCode()) : null;
        String responseMessage = responseBillingResult != null ? responseBillingResult.getDebugMessage() : null;
        Timber.Forest companion2 = Timber.Forest;
        companion2.d(TAG + ",launchBillingFlow: BillingResponse " + responseCode + " " + responseMessage);
    }

    @NotNull
    public final EventLiveData<Outcome<Purchase>> getPurchaseEvents() {
        return this.purchaseEvents;
    }

    @NotNull
    public final MutableLiveData<List<Purchase>> getPurchasesLiveData() {
        return this.purchasesLiveData;
    }

    /**
     * The lambda reads billingClient only when the inner Maybe is subscribed, which happens after
     * ensureConnected completes, so it uses the client built while connecting.
     */
    @NotNull
    public final Maybe<ProductDetails> queryProductDetails(@NotNull String skuId) {
        Intrinsics.checkNotNullParameter(skuId, "skuId");
        Timber.Forest companion = Timber.Forest;
        companion.d(TAG + ",queryProductDetails");
        Maybe andThen = ensureConnected().andThen(Maybe.<ProductDetails>create(emitter -> queryProductDetailsAsync(skuId, this, emitter)));
        Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
        return andThen;
    }

    /**
     * Requests active subscription purchases; the list arrives in onQueryPurchasesResponse and is
     * posted to purchasesLiveData. A client that is not ready is only logged, and the request is
     * still sent.
     */
    public final void queryPurchases() {
        BillingClient client = this.billingClient;
        if (client != null && !client.isReady()) {
            Timber.Forest companion = Timber.Forest;
            companion.w(TAG + ",queryPurchases: BillingClient is not ready");
        }
        Timber.Forest companion2 = Timber.Forest;
        companion2.d(TAG + ",queryPurchases: SUBS");
        BillingClient queryingClient = this.billingClient;
        if (queryingClient != null) {
            queryingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this);
        }
    }
}
