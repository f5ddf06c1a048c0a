/*
 * Splits a contact count into fixed-size pages and tracks which page a sync run is on. The page
 * number is stored in shared preferences so that an interrupted run can continue. The constructor
 * chooses the page size and page count. Outside RESTORE mode it also restores the saved step,
 * unless the contact count has changed since the last run. stepUp advances and saves the step,
 * calculateOffset turns the step into a starting index, and isFirstStep and isLastStep mark the
 * two ends.
 */
package com.sysabex.contactsync.model;

import android.content.Context;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

public class PartialInfo {

    private int currentStep;
    private int totalStep;
    private int bulkCount;
    private int contactCount;
    private Context context;
    private SyncSettings.Mode mode;

    public PartialInfo(Context context, int contactCount, SyncSettings.Mode mode) {

        this.context = context;
        this.contactCount = contactCount;
        this.mode = mode;

        // RESTORE neither reads nor writes the saved step or contact count; bulkCount is still
        // computed here.
        if (mode == SyncSettings.Mode.RESTORE) {
            this.currentStep = 1;
            this.bulkCount = calculateBulkCount(contactCount);
            // restore always runs as a single step
            this.totalStep = 1;
        } else {

            String lastTotalContactCount = Utils
                    .getSharedPreference(context, "com.sysabex.contactsync.current_contact_count");

            // Telefondaki toplam kişi miktarı ve bir önceki telefondaki kişi miktarı
            // uyuşuyorsa kalınan sayfadan devam edilir
            if (lastTotalContactCount != null && !Integer.valueOf(lastTotalContactCount).equals(contactCount)) {
                Log.d("Partial info resetting. Current contact count: " + contactCount + " Previous contact count: "
                        + lastTotalContactCount);
                this.currentStep = 1;
                Utils.setSharedPreference(context, "com.sysabex.contactsync.current_step_090720", String.valueOf(currentStep));
            } else {
                this.currentStep = (Integer.valueOf(Utils.getSharedPreference(context,
                        "com.sysabex.contactsync.current_step_090720", "1")));
            }

            // Saved after the comparison, so the next construction compares against this run's
            // count.
            Utils.setSharedPreference(context, "com.sysabex.contactsync.current_contact_count", String.valueOf(contactCount));

            this.bulkCount = calculateBulkCount(contactCount);
            // Float division rounded up: 450 contacts give bulk 50 and 9 steps; 451 contacts give
            // 10 steps.
            this.totalStep = (int) Math.ceil(Float.valueOf(contactCount) / Float.valueOf(bulkCount));
        }

        // Zero contacts give ceil(0) = 0 steps, which is raised to 1 so that step 1 counts as both
        // first and last.
        if (this.totalStep <= 0) {
            this.totalStep = 1;
        }
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    /**
     * Uses exact equality, so a currentStep beyond totalStep is not reported as the last step.
     */
    public boolean isLastStep() {
        return getCurrentStep() == getTotalStep();
    }

    public boolean isFirstStep() {
        return getCurrentStep() == 1;
    }

    public int getBulkCount() {
        return bulkCount;
    }

    public void setBulkCount(int bulkCount) {
        this.bulkCount = bulkCount;
    }

    public int getContactCount() {
        return contactCount;
    }

    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }

    @Override
    public String toString() {
        return "PartialInfo{" +
                ", currentStep=" + currentStep +
                ", totalStep=" + totalStep +
                ", bulkCount=" + bulkCount +
                ", contactCount=" + contactCount +
                '}';
    }

    /**
     * A positive bulk in SyncSettings overrides the tiers. Otherwise 200 contacts give 20 per
     * step, 201 to 500 give 50, and anything larger gives 200.
     */
    private int calculateBulkCount(int contactCount) {
        if (SyncSettings.getBulk() > 0) {
            Log.d("Custom bulk: " + SyncSettings.getBulk());
            return SyncSettings.getBulk();
        } else {
            if (contactCount <= 200) {
                return 20;
            } else if (contactCount <= 500) {
                return 50;
            } else {
                return 200;
            }
        }
    }

    /**
     * Written in every mode, RESTORE included, so a new PartialInfo outside RESTORE resumes at the
     * next page.
     */
    public void stepUp() {
        this.currentStep++;
        Utils.setSharedPreference(context, "com.sysabex.contactsync.current_step_090720", String.valueOf(currentStep));
    }

    /**
     * Zero-based start index: step 1 gives 0, and step 3 with bulk 50 gives 100.
     */
    public int calculateOffset() {
        return bulkCount * (currentStep - 1);
    }

    public SyncSettings.Mode getMode() {
        return mode;
    }

    public void setMode(SyncSettings.Mode mode) {
        this.mode = mode;
    }
}
