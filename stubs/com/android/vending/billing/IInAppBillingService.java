package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play's in-app billing service interface (AIDL, API 3-7), which the billing
 * library com.anjlab.android.iab.v3 binds to and which no registry serves. Only the members the
 * library calls. There is no Play store here: {@link Stub#asInterface} hands out a store that sells
 * nothing, so every account stays unpaid: no purchases and no buy intents. Its shelf is empty
 * until a test's own call to {@link Unpaid#list} puts a product's details on it (they are only
 * shown; buying it is still refused).
 */
public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** The service side; here it only hands out the unpaid store. */
    abstract class Stub extends Binder implements IInAppBillingService {

        /**
         * The binder is ignored and each call gives a new Unpaid, where the real AIDL stub wraps
         * the bound Play service.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            return new Unpaid();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** A store that sells nothing: answers OK with no purchases, and "billing unavailable" to a purchase. */
    final class Unpaid extends Stub {
        private static final int OK = 0;
        private static final int BILLING_UNAVAILABLE = 3;
        private static final int ITEM_NOT_OWNED = 8;
        /** The details of the products on the shelf (the JSON the store answers), by product id. */
        private static final Map<String, JSONObject> SHELF = new LinkedHashMap<>();

        /**
         * Puts a product's details on the shelf, as the store lists them: type "subs" or "inapp",
         * the price in the currency, a subscription's period (ISO 8601, "P1M"). For a test's own
         * call only: the product is still not sold.
         */
        public static synchronized void list(String productId, String type, String title, double price, String currency, String period) {
            try {
                JSONObject details = new JSONObject();
                details.put("productId", productId);
                details.put("type", type);
                details.put("title", title);
                details.put("description", title);
                details.put("price", String.format(java.util.Locale.ROOT, "%.2f %s", price, currency));
                details.put("price_amount_micros", Math.round(price * 1_000_000));
                details.put("price_currency_code", currency);
                details.put("subscriptionPeriod", period);
                SHELF.put(productId, details);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private static Bundle answer(int code) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", code);
            return bundle;
        }

        private static Bundle noPurchases() {
            Bundle bundle = answer(OK);
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
            return bundle;
        }

        @Override public int isBillingSupported(int apiVersion, String packageName, String type) { return OK; }

        @Override public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) { return OK; }

        @Override public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            Bundle bundle = answer(OK);
            ArrayList<String> details = new ArrayList<>();
            ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
            synchronized (Unpaid.class) {
                for (String sku : skus != null ? skus : new ArrayList<String>()) {
                    JSONObject product = SHELF.get(sku);
                    if (product != null && type.equals(product.optString("type"))) {
                        details.add(product.toString());
                    }
                }
            }
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        /** Every purchase is refused; the store says so in the log, as the Play store shows it. */
        private static Bundle refuse(String sku) {
            android.util.Log.w("IInAppBillingService", "billing unavailable: " + sku + " is not sold");
            return answer(BILLING_UNAVAILABLE);
        }

        /**
         * Refused with code 3 even for a listed product; the real store answers with a buy intent.
         */
        @Override public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return refuse(sku);
        }

        @Override public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
            return refuse(sku);
        }

        @Override public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
            return refuse(newSku);
        }

        @Override public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) { return noPurchases(); }

        @Override public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) { return noPurchases(); }

        /**
         * Any token gets 8 (item not owned), since no purchase exists here.
         */
        @Override public int consumePurchase(int apiVersion, String packageName, String purchaseToken) { return ITEM_NOT_OWNED; }
    }
}
