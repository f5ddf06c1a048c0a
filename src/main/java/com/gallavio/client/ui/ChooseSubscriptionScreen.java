package com.gallavio.client.ui;

import com.gallavio.client.account.SubscriptionInfo;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;

import java.util.Vector;

/** The screen listing the subscription plans, with the current one. */
public interface ChooseSubscriptionScreen extends Screen, ActionBarWidgetContainer {

    /**
     * available holds the plans to offer; current is the user's plan now.
     */
    void setSubscriptions(Vector available, SubscriptionInfo current);
}
