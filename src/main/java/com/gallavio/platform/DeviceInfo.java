package com.gallavio.platform;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import java.util.TimeZone;

/** The Android device's facts. */
public class DeviceInfo implements DeviceInfoInterface {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getCarrier() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives null when the device has no telephony service.
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    @Override
    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /** The first device account named by an e-mail address, or null. */
    @Override
    public String getEmailAddress() {
        // A SecurityException is caught only around the account read, so the device facts above
        // never depend on that permission.
        try {
            // Accounts are checked in the order AccountManager returns them, and the first name
            // that looks like an e-mail address wins.
            for (Account account : AccountManager.get(context).getAccounts()) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (SecurityException e) {
            // The accounts are not readable without the permission: no address is known.
        }
        return null;
    }

    /**
     * SCREENLAYOUT_SIZE_MASK keeps only the size bits. Sizes rise from small to xlarge, so ">=
     * LARGE" counts both large and xlarge screens as tablets.
     */
    @Override
    public boolean isTablet() {
        int size = context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The heap in use, free and at most available to this process, for the log. */
    public static String computeMemoryStats() {
        Runtime rt = Runtime.getRuntime();
        // These are Java heap figures only. Integer division truncates to whole KB, e.g. 1,500,000
        // bytes shows as 1464KB.
        long used = rt.totalMemory() - rt.freeMemory();
        return "Memory: used=" + used / 1024 + "KB free=" + rt.freeMemory() / 1024 + "KB total="
                + rt.totalMemory() / 1024 + "KB max=" + rt.maxMemory() / 1024 + "KB";
    }
}
