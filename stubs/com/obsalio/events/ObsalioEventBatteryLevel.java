// Stand-in for the push/analytics SDK's battery level event (its core classes are not in the first
// commit, and no registry serves them): the battery receiver reports the charge in percent.
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

public final class ObsalioEventBatteryLevel extends ObsalioEvent {
    private final int batteryLevel;

    public ObsalioEventBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    protected String eventCode() {
        return "n:bl";
    }

    @Override
    public String toString() {
        return "batteryLevel=" + batteryLevel;
    }
}
