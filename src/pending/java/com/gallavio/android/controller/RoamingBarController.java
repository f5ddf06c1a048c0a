/*
 * Shows a notification bar button on the main screen while the data connection is roaming, and
 * hides it otherwise. The button's colours, label and icon depend on whether the configured
 * roaming saver status blocks connections. The constructor registers for connectivity-change bus
 * messages, saves the button's original padding, wires the click handler and runs a first refresh.
 * Each later connectivity message re-runs refresh, which reads the network status and posts the UI
 * changes through runOnUiThread. A click opens the roaming section of the advanced settings.
 */
package com.gallavio.android.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.ConnectivityIntentReceiver;
import com.gallavio.androidsync.R;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;

public class RoamingBarController extends NotificationBarController {

    private final static String TAG_LOG = RoamingBarController.class.getSimpleName();
    /**
     * Base padding, captured once, so every updateBar rebuilds the padding from the same values
     * instead of adding the icon width again on each refresh.
     */
    private int initialPaddingBottom = 0;
    private int initialPaddingLeft = 0 ;
    private int initialPaddingRight = 0;
    private int initialPaddingTop = 0;

    public RoamingBarController(AndroidMainScreenController mainScreenController) {
        super(mainScreenController);

        Log.trace(TAG_LOG, "initialized roaming bar controller, registering on bus");
        // Registration happens before the first refresh, so later connectivity changes also update
        // the bar.
        Bus.getInstance().registerMessageHandler(ConnectivityIntentReceiver.ConnectivityChangeMessage.class, this);
        getButton().setOnClickListener(this);
        // Read before refresh runs, so these are the layout's own values; with right padding 10
        // and a 24-pixel icon, the right padding becomes 34 on every update.
        initialPaddingBottom = getButton().getPaddingBottom();
        initialPaddingLeft = getButton().getPaddingLeft();
        initialPaddingRight = getButton().getPaddingRight();
        initialPaddingTop = getButton().getPaddingTop();
        refresh();
    }

    public void onClick(View view) {
        // The button is looked up again here, so the comparison uses the current view from the
        // main screen.
        if (view == getButton()) {
            mainScreenController.showSpecificSettingLayout(R.id.settingsadvanced_layroaming);
        }
    }

    public void receiveMessage(BusMessage message) {
        // refresh dereferences mainScreen, so other message types and a missing screen return
        // early.
        if (!(message instanceof ConnectivityIntentReceiver.ConnectivityChangeMessage) || mainScreen == null) {
            Log.trace(TAG_LOG, "message recieved but is not a connectivity change message or mainscreen bar is null, returning");
            return;
        }
        Log.trace(TAG_LOG, "message recieved, it is a ConnectivityChangeMessage, we can use it to update status");
        refresh();
    }

    public void refresh() {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "refreshing status");
        }

        String text = null;
        int background = 0;
        int foreground = 0;
        Drawable image = null;
        NetworkStatus networkStatus = new NetworkStatus();

        // The bar is only visible while roaming; the branch picks the blocked or allowed text,
        // colours and icon from the saver status.
        if (networkStatus.isDataConnectionOverNetworkRoaming()) {
            boolean isNetworkRoamingRed = isRoamingSaverTrafficLightRed();
            if (isNetworkRoamingRed) {
                text = localization.getLanguage("roaming_bar_roaming_connections_blocked");
                background = mainScreen.getApplicationContext().getResources().getColor(R.color.notificationbar_background_block_connections);
                foreground = mainScreen.getApplicationContext().getResources().getColor(R.color.notificationbar_foreground_block_connections);
                image = mainScreen.getApplicationContext().getResources().getDrawable(R.drawable.notification_warning);
            } else {
                text = localization.getLanguage("roaming_bar_roaming_connections_allowed");
                background = mainScreen.getApplicationContext().getResources().getColor(R.color.notificationbar_background_allow_connections);
                foreground = mainScreen.getApplicationContext().getResources().getColor(R.color.notificationbar_foreground_allow_connections);
                image = mainScreen.getApplicationContext().getResources().getDrawable(R.drawable.notification_warning_inverse);
            }
            // Both updateBar and show post to the UI thread in this order, so the content is set
            // before the fade-in starts.
            updateBar(text, background, foreground, image);
            show();
        } else {
            hide();
        }
    }

    protected void show() {
        mainScreen.runOnUiThread(new Runnable() {
            public void run() {
                // ObjectAnimator needs Honeycomb or newer, so older versions just switch
                // visibility.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    getButton().setVisibility(View.VISIBLE);
                } else {
                    // With a single value, the alpha animates from its current value up to 1 over
                    // one second.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(getButton(), "alpha", 1.f);
                    animator.addListener(new AnimatorListenerAdapter() {
                        // Visibility is set when the animation starts so the fade-in itself can be
                        // seen.
                        @Override public void onAnimationStart(Animator animation) {
                            getButton().setVisibility(View.VISIBLE);
                        }
                    });
                    animator.setDuration(1000);
                    animator.start();
                }
            }
        });
    }

    protected void hide() {
        mainScreen.runOnUiThread(new Runnable() {
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    getButton().setVisibility(View.GONE);
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(getButton(), "alpha", 0.f);
                    animator.addListener(new AnimatorListenerAdapter() {
                        // GONE is applied only at the end so the fade-out plays before the view
                        // leaves the layout.
                        @Override public void onAnimationEnd(Animator animation) {
                            getButton().setVisibility(View.GONE);
                        }
                    });
                    animator.setDuration(1000);
                    animator.start();
                }
            }
        });
    }

    private void updateBar(final String text, final int background, final int foreground, final Drawable image) {
        mainScreen.runOnUiThread(new Runnable() {
            public void run() {
                // A null text keeps the existing label while the colours and icon are still
                // replaced.
                if (text != null) {
                    getButton().setText(Html.fromHtml(text));
                }
                getButton().setBackgroundColor(background);
                getButton().setTextColor(foreground);
                getButton().setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
                // The icon width is added on the right to balance the drawable on the left; image
                // must be non-null, and both branches of refresh supply one.
                getButton().setPadding(initialPaddingLeft, initialPaddingTop, initialPaddingRight + image.getIntrinsicWidth(), initialPaddingBottom);
            }
        });
    }

    private Button getButton() {
        // Returns null when there is no main screen; otherwise the view is looked up on every call
        // rather than cached.
        Button button = null;
        if (mainScreen == null) {
            Log.trace(TAG_LOG, "tryong to get text view from notification bar but mainscreen is null, returning null");
        } else {
            button = (Button) mainScreen.findViewById(R.id.btnnotificationbar);
        }
        return button;
    }

    private boolean isRoamingSaverTrafficLightRed() {
        // roaming saver status 2 is the red light
        return AppInitializer.i(mainScreen.getApplicationContext()).getConfiguration().getRoamingSaverStatus() == 2;
    }
}
