/*
 * Reads and changes the user's subscription through a SapiHandler built from the configuration's
 * sync URL and credentials provider, using the subscription, subscription/plan and
 * subscription/migration services. Each public method sends one request through handleSapiQuery
 * and checks the JSON reply with hasError. On an "error" key it stops by throwing the shared
 * unknown SapiException; otherwise it reads the "data" object into SubscriptionPlan or
 * SubscriptionInfo values, or returns nothing for write calls. The only state is the SapiHandler,
 * created once in the constructor.
 */
package com.gallavio.client.account;

import com.gallavio.client.configuration.Configuration;
import org.json.JSONArray;
import org.json.JSONObject;
import com.gallavio.sapisync.NotSupportedCallException;
import com.gallavio.sapisync.SapiException;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class SubscriptionHandler {

    /// Log
    private static final String TAG_LOG = SubscriptionHandler.class.getSimpleName();

    /**
     * Created once by the constructor and used for every request; all server traffic of this class
     * passes through it.
     */
    private SapiHandler sapiHandler;

    public SubscriptionHandler(Configuration configuration) {
        this.sapiHandler = createSapiHandler(configuration);
    }

    /**
     * Called from the constructor, so a subclass override can supply a different handler, but it
     * runs before the subclass's own fields are initialised.
     */
    protected SapiHandler createSapiHandler(Configuration configuration) {
        return new SapiHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
    }

    /**
     * Get the list of available subscription plans.
     * The returned list is ordered by price if orderByPrice is true.
     */
    public Vector getAvailableSubscriptionPlans(boolean orderByPrice) throws NotSupportedCallException, IOException, Exception {
        Vector plans = new Vector();

        JSONObject reply = handleSapiQuery("subscription/plan", "get", null, null, null, "GET");
        if (null == reply) {
            if (Log.isLoggable(Log.ERROR)) {
                Log.error(TAG_LOG, "Cannot find available subscriptions");
            }
            // A missing reply yields null rather than an empty Vector, so callers must handle both
            // an empty list and null.
            plans = null;
        } else {
            if (hasError(reply)) {
                checkForCommonSapiErrorCodesAndThrowSapiException(reply);
            }

            JSONObject dataObject = reply.getJSONObject("data");
            if (null != dataObject) {
                JSONArray plansArray = dataObject.getJSONArray("plans");

                for (int i = 0; i < plansArray.length(); i++) {
                    JSONObject planObject = plansArray.getJSONObject(i);

                    String name = planObject.getString("name");
                    String displayName = planObject.getString("displayname");
                    String description = planObject.getString("description");
                    String message = null;
                    if (planObject.has("message")) {
                        message = planObject.getString("message");
                    }
                    boolean activateable = planObject.getBoolean("activateable");
                    // The price arrives as a JSON string and is parsed here; a non-numeric value
                    // throws NumberFormatException out of the method.
                    double price = Double.parseDouble(planObject.getString("price"));
                    String currency = null;
                    if (planObject.has("currency")) {
                        currency = planObject.getString("currency");
                    }
                    String quota = null;
                    if (planObject.has("quota")) {
                        quota = planObject.getString("quota");
                    }
                    String period = null;
                    if (planObject.has("period")) {
                        period = planObject.getString("period");
                    }
                    // Plans without a "default" key count as non-default here, unlike
                    // getCurrentSubscriptionByPlan, which requires the key.
                    boolean defaultPlan = false;
                    if (planObject.has("default")) {
                        defaultPlan = planObject.getBoolean("default");
                    }

                    SubscriptionPlan sp = new SubscriptionPlan(name, displayName, description, message,
                            price, activateable, currency, quota, period, defaultPlan);
                    // Insertion sort as plans arrive: each plan goes before the first stored plan
                    // with a strictly higher price. For example, prices 5, 2, 5, 1 build [5],
                    // [2,5], [2,5,5] and finally [1,2,5,5], so equal prices keep server order.
                    if (orderByPrice) {
                        //sort the subscriptions by price
                        boolean inserted = false;
                        for (int j = 0; j < plans.size(); j++) {

                            SubscriptionPlan subscriptionPlan = (SubscriptionPlan) plans.get(j);

                            if (price < subscriptionPlan.getPrice()) {
                                plans.insertElementAt(sp, j);
                                inserted = true;
                                break;
                            }
                        }
                        if (!inserted) {
                            plans.addElement(sp);
                        }
                    } else {
                        plans.addElement(sp);
                    }


                }
            }
        }

        return plans;
    }

    /**
     * Get the currently subscribed plan.
     */
    public SubscriptionInfo getCurrentSubscriptionInfo() throws NotSupportedCallException, IOException, Exception {
        SubscriptionInfo subscriptionInfo = null;

        //make the call
        JSONObject reply = handleSapiQuery("subscription", "get", null, null, null, "GET");

        //check for errors
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }

        // The plan and status keys are required, so their absence throws a JSON exception; only
        // nextrenewal is optional and stays null when missing.
        JSONObject dataObject = reply.getJSONObject("data");
        if (null != dataObject) {
            JSONObject subscriptionObject = dataObject.getJSONObject("subscription");

            //get the data
            String name = subscriptionObject.getString("plan");
            String nextRenewal = null;
            if (subscriptionObject.has("nextrenewal")) {
                nextRenewal = subscriptionObject.getString("nextrenewal");
            }
            String status = subscriptionObject.getString("status");
            subscriptionInfo = new SubscriptionInfo(name, nextRenewal, status);
        } else {
            Log.error(TAG_LOG, "Cannot find current subscription in server response");
        }
        return subscriptionInfo;

    }

    /**
     * Update the subscription to a new plan. This API is used for migrations.
     */
    @Deprecated
    public void updateSubscriptionPlan(SubscriptionPlan plan) throws NotSupportedCallException, IOException, Exception {
        // The plan goes as a "name=" request parameter to the migration service rather than in a
        // JSON body.
        Vector requestParams = new Vector();

        // get the params
        requestParams.addElement("name=" + plan.getName());

        // update the existing subscription for a new plan
        JSONObject reply = handleSapiQuery("subscription/migration", "save", requestParams, null, null, "POST");
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }

    }

    /**
     * Update the subscription to a new plan.
     */
    public void saveSubscriptionPlan(SubscriptionPlan plan) throws NotSupportedCallException, IOException, Exception {
        // Builds the body {"data":{"subscription":{"plan":<name>}}}; only the plan name is sent,
        // not its other fields.
        JSONObject subJsonObject = new JSONObject();
        subJsonObject.put("plan", plan.getName());

        JSONObject dataJsonObject = new JSONObject();
        dataJsonObject.put("subscription", subJsonObject);

        JSONObject requestJsonObject = new JSONObject();
        requestJsonObject.put("data", dataJsonObject);

        // update the existing subscription for a new plan
        JSONObject reply = handleSapiQuery("subscription", "save", null, null, requestJsonObject, "POST");
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }
    }

    /**
     * Asks the plan service for one plan by name and builds a SubscriptionPlan from the reply, or
     * returns null when there is no "data".
     */
    public SubscriptionPlan getCurrentSubscriptionByPlan(String plan) throws NotSupportedCallException, IOException, Exception {

        SubscriptionPlan sp = null;
        Vector requestParams = new Vector();

        // get the params
        requestParams.addElement("name=" + plan);

        // get the details of the given plan
        JSONObject reply = handleSapiQuery("subscription/plan", "get", requestParams, null, null, "GET");
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }

        JSONObject dataObject = reply.getJSONObject("data");
        if (null != dataObject) {
            System.out.println("aaaa " + dataObject.toString());
            JSONArray plansObject = dataObject.getJSONArray("plans");

            // Only the first entry of "plans" is read; any further entries are ignored, and an
            // empty array throws.
            JSONObject planObject = plansObject.getJSONObject(0);

            String name = planObject.getString("name");
            String displayName = planObject.getString("displayname");
            String description = planObject.getString("description");
            String message = null;
            if (planObject.has("message")) {
                message = planObject.getString("message");
            }
            boolean activateable = planObject.getBoolean("activateable");
            double price = Double.parseDouble(planObject.getString("price"));
            String currency = null;
            if (planObject.has("currency")) {
                currency = planObject.getString("currency");
            }
            String quota = null;
            if (planObject.has("quota")) {
                quota = planObject.getString("quota");
            }
            String period = null;
            if (planObject.has("period")) {
                period = planObject.getString("period");
            }
            // Here "default" must be present, or getBoolean throws.
            boolean defaultPlan = planObject.getBoolean("default");

            sp = new SubscriptionPlan(name, displayName, description, message,
                    price, activateable, currency, quota, period, defaultPlan);
        }
        return sp;
    }

    /**
     * Method used to cancel a subscription to a plan.
     */
    public void cancelSubscriptionPlan() throws NotSupportedCallException, IOException, Exception {
        // cancel a subscription to a plan
        JSONObject reply = handleSapiQuery("subscription", "cancel", null, null, null, "POST");
        // Sends the same subscription/cancel POST that unsubscribe sends, so the two methods have
        // the same effect on the server.
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }
    }

    /**
     * Method used to unsubscribe to a plan.
     */
    public void unsubscribe() throws NotSupportedCallException, IOException, Exception {
        // unsubscribe to a plan
        JSONObject reply = handleSapiQuery("subscription", "cancel", null, null, null, "POST");
        // Same request as cancelSubscriptionPlan: the subscription service with the cancel action
        // over POST.
        if (hasError(reply)) {
            checkForCommonSapiErrorCodesAndThrowSapiException(reply);
        }
    }

    ////////////////////////////////////////////////////////////////////
    /////////////////////  ****  UTILS METHODS ***
    ////////////////////////////////////////////////////////////////////
    private JSONObject handleSapiQuery(String serviceName, String action, Vector requestParams, Hashtable urlParams, JSONObject requestMsg, String method) throws Exception {
        // Passes every argument to the handler unchanged; the request parameters, URL parameters
        // and JSON body may each be null when unused.
        JSONObject response = sapiHandler.query(serviceName, action, requestParams, urlParams, requestMsg, method);
        return response;
    }

    /**
     * A reply counts as failed only if it carries an "error" key, whatever its value; a null reply
     * counts as no error.
     */
    private boolean hasError(JSONObject jo) {
        if (null == jo) {
            return false;
        }
        return jo.has("error");
    }

    /**
     * Logs the SAPI error and always throws a 'UNKNOWN error code' exception.
     *
     * @param sapiResponse
     */
    private void checkForCommonSapiErrorCodesAndThrowSapiException(JSONObject sapiResponse) throws SapiException {
        // The error content of the reply is not read, and the same static exception instance is
        // thrown each time. Callers rely on this never returning, so their code after the hasError
        // check runs only for replies without an error.
        Log.error(TAG_LOG, "Error in sapi call");
        throw SapiException.SAPI_EXCEPTION_UNKNOWN;
    }
}
