/*
 * Holds the current subscription as three strings: plan name, next renewal and status. They are
 * set by the constructor, and only status can change afterwards. SubscriptionHandler builds it
 * from a server reply that may omit next renewal, which then stays null. A SubscriptionPlan with
 * the full plan details can be attached separately and stays null until setSubscriptionPlan is
 * called.
 */
package com.gallavio.client.account;


public class SubscriptionInfo {

    //Statuses
    public static final String SUBSCRIPTION_STATUS_ACTIVE = "active";
    public static final String SUBSCRIPTION_STATUS_CANCELLED = "canceled";
    
    private SubscriptionPlan subscriptionPlan = null;

    /// Fields
    private String plan;
    private String nextRenewal;
    private String status;

    public SubscriptionInfo(String plan, String nextRenewal, String status) {
        this.plan = plan;
        this.nextRenewal = nextRenewal;
        this.status = status;
    }

    public String getPlan() {
        return plan;
    }

    public String getNextRenewal() {
        return nextRenewal;
    }

    public void setSubscriptionPlan(SubscriptionPlan subPlan) {
        this.subscriptionPlan = subPlan;
    }

    public SubscriptionPlan getSubscriptionPlan() {
        return subscriptionPlan;
    }
    
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    
}
