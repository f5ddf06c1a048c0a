/*
 * Reacts to low-battery broadcasts by reading the current charge and sending it to Obsalio as a
 * battery-level event, but only once NMMainModule has a context.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obsalio.events.ObsalioEventBatteryLevel;

import kotlin.math.MathKt;
import org.jetbrains.annotations.Nullable;

public final class ObsalioBatteryReceiver extends BroadcastReceiver {

    private final void onReceived(Context context, Intent intent) {

        if (context != null && intent != null) {
            // Only low-battery broadcasts are handled
            String action = intent.getAction();
            if (!"android.intent.action.BATTERY_LOW".equals(action)) {
                return;
            }

            try {
                // Registering a null receiver for the sticky battery-changed broadcast just
                // returns its last intent, giving a one-off reading without keeping a listener
                // registered.
                Intent intentB = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (intentB != null) {
                    int level = intentB.getIntExtra("level", -1);
                    int scale = intentB.getIntExtra("scale", -1);

                    // Charge as a percentage of the scale, rounded below; for example level 15 on
                    // scale 100 gives 15.0 and then 15.
                    float percentage = (float) (level * 100) / scale;

                    Obsalio.sendEvent(new ObsalioEventBatteryLevel(MathKt.roundToInt(percentage)));
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (!NMMainModule.INSTANCE.hasContext()) {
            return;
        }

        onReceived(context, intent);
    }

}
