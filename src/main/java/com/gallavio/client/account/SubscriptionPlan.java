package com.gallavio.client.account;

/**
 * A subscription plan the server offers: its name and display name, description and message,
 * price and currency, quota, period ("forever" for plans that don't renew), whether the user can
 * activate it, and whether it is the default (free) plan.
 */
public class SubscriptionPlan {

    /**
     * Every field is set once in the constructor with no checks, so null or empty values pass
     * through as the server gave them.
     */
    private final String name;
    private final String displayName;
    private final String description;
    private final String message;
    /**
     * A bare number; getCurrency gives the unit that goes with it.
     */
    private final double price;
    private final boolean activatable;
    private final String currency;
    /**
     * The quota and the period stay as plain strings, with no parsing here.
     */
    private final String quota;
    private final String period;
    private final boolean defaultPlan;

    /**
     * The arguments follow the field order; the two booleans and the strings around them are easy
     * to swap at call sites.
     */
    public SubscriptionPlan(String name, String displayName, String description, String message, double price,
                            boolean activatable, String currency, String quota, String period, boolean defaultPlan) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.message = message;
        this.price = price;
        this.activatable = activatable;
        this.currency = currency;
        this.quota = quota;
        this.period = period;
        this.defaultPlan = defaultPlan;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public double getPrice() {
        return price;
    }

    public boolean isActivatable() {
        return activatable;
    }

    public String getCurrency() {
        return currency;
    }

    public String getQuota() {
        return quota;
    }

    public String getPeriod() {
        return period;
    }

    public boolean isDefaultPlan() {
        return defaultPlan;
    }
}
