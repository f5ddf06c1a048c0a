/*
 * Decides on each app launch whether to show a rate-this-app dialog, using a launch count, a
 * first-launch time and the user's choices kept in a private SharedPreferences file. onAppLaunched
 * reads and updates those values through one editor and, once a threshold is met, passes that same
 * editor to buildAndShowDialog so each button writes its choice through it. Static setters
 * configure theme, cancelability, reminder thresholds, version tracking and the market link
 * provider, and they are read at the next launch check or dialog. openMarket asks the provider for
 * a Uri and opens it with a VIEW intent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class AppRater {
    private static final String KEY_APP_VERSION_CODE = "app_version_code";
    private static final String KEY_APP_VERSION_NAME = "app_version_name";
    private static final String KEY_DATE_FIRST_LAUNCH = "date_firstlaunch";
    private static final String KEY_DONT_SHOW_AGAIN = "dontshowagain";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_REMIND_LATER = "remindmelater";
    private static final String PREFS_NAME = "apprater";
    private static final int DEFAULT_DAYS_THRESHOLD = 3;
    private static final int DEFAULT_LAUNCH_THRESHOLD = 7;
    /**
     * Process-wide settings shared by every call; they are static, not persisted, so they return
     * to these defaults when the process restarts.
     */
    private static boolean cancelable = true;
    private static boolean hideNeverButton = false;
    private static boolean trackVersionCode = false;
    private static boolean trackVersionName = false;
    private static MarketIntentProvider marketIntentProvider = new DefaultMarketIntentProvider();
    /**
     * Thresholds used in place of the caller's once the user has picked remind later.
     */
    private static int remindLaunches = 3;
    private static int remindDays = 7;
    private static boolean darkTheme = false;
    private static boolean themedDialog = false;
    private static String cachedTitle = null;

    /**
     * Passes 3 and 7 as the two positional thresholds of onAppLaunched.
     */
    public static void appLaunched(Context mContext) {
        onAppLaunched(mContext, 3, 7);
    }

    /**
     * Order matters: version checks first, then the opt-out check, then counting this launch, then
     * the threshold test that may show the dialog.
     */
    public static void onAppLaunched(Context mContext, int initialLaunchThreshold, int initialDaysThreshold) {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        AppVersion version = AppVersion.fromContext(mContext);
        // A stored name that differs, or the "none" default when nothing is stored yet, saves the
        // new name and clears counters and flags, so each new version restarts the rating cycle.
        if (trackVersionName && !version.getVersionName().equals(prefs.getString(KEY_APP_VERSION_NAME, "none"))) {
            editor.putString(KEY_APP_VERSION_NAME, version.getVersionName());
            // resetCounters writes through its own editor; because apply updates the in-memory
            // values at once, the reads below already see the cleared count and flags.
            resetCounters(mContext);
            applyEditor(editor);
        }
        // Same check keyed on the integer version code, where -1 means nothing stored yet.
        if (trackVersionCode && version.getVersionCode() != prefs.getInt(KEY_APP_VERSION_CODE, -1)) {
            editor.putInt(KEY_APP_VERSION_CODE, version.getVersionCode());
            resetCounters(mContext);
            applyEditor(editor);
        }
        // After rate now or never the launch is not even counted.
        if (prefs.getBoolean(KEY_DONT_SHOW_AGAIN, false)) {
            return;
        }
        // A pending remind-later replaces both caller thresholds with the reminder settings.
        if (prefs.getBoolean(KEY_REMIND_LATER, false)) {
            initialLaunchThreshold = remindLaunches;
            initialDaysThreshold = remindDays;
        }
        // The count includes this launch, so a fresh install stores 1.
        long launch_count = prefs.getLong(KEY_LAUNCH_COUNT, 0L) + 1;
        editor.putLong(KEY_LAUNCH_COUNT, launch_count);
        long date_firstLaunch = prefs.getLong(KEY_DATE_FIRST_LAUNCH, 0L);
        Long date_firstLaunch2 = Long.valueOf(date_firstLaunch);
        // Zero means no first-launch time is stored; the current time is saved and also used in
        // the test below, so elapsed time starts at zero.
        if (date_firstLaunch == 0) {
            date_firstLaunch2 = Long.valueOf(System.currentTimeMillis());
            editor.putLong(KEY_DATE_FIRST_LAUNCH, date_firstLaunch2.longValue());
        }
        // 86400000 ms is one day; either test passing shows the dialog, which gets the editor
        // still holding this launch's count.
        if (launch_count >= initialDaysThreshold || System.currentTimeMillis() >= date_firstLaunch2.longValue() + (initialLaunchThreshold * 86400000L)) {
            buildAndShowDialog(mContext, editor);
        }
        // Runs whether or not the dialog appeared, because showing it does not block; a later
        // button press applies the editor again with its own changes.
        applyEditor(editor);
    }

    /**
     * Stores both reminder thresholds before the launch check so an already pending remind-later
     * uses them.
     */
    public static void setThresholdsAndLaunch(Context mContext, int initialLaunchThreshold, int initialDaysThreshold, int remindLaunches2, int remindDays2) {
        setRemindLaunches(remindLaunches2);
        setRemindDays(remindDays2);
        onAppLaunched(mContext, initialLaunchThreshold, initialDaysThreshold);
    }

    @SuppressLint({"NewApi"})
    private static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static MarketIntentProvider getMarketIntentProvider() {
        return marketIntentProvider;
    }

    /**
     * A missing handler for the Uri is only logged, so the caller gets no sign that the store did
     * not open.
     */
    public static void openMarket(Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", marketIntentProvider.getMarketUri(context)));
        } catch (ActivityNotFoundException e) {
            Log.e(AppRater.class.getSimpleName(), "Market Intent not found");
        }
    }

    /**
     * Clears both user choices and the count and restarts the elapsed-time clock from now, making
     * the dialog eligible again once the thresholds pass.
     */
    public static void resetCounters(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_DONT_SHOW_AGAIN, false);
        editor.putBoolean(KEY_REMIND_LATER, false);
        editor.putLong(KEY_LAUNCH_COUNT, 0L);
        editor.putLong(KEY_DATE_FIRST_LAUNCH, System.currentTimeMillis());
        applyEditor(editor);
    }

    public static void setCancelable(boolean _cancelable) {
        cancelable = _cancelable;
    }

    /**
     * Either theme setter switches to the two-argument Builder constructor; without one, the
     * context's default dialog theme is used.
     */
    @TargetApi(11)
    public static void setDarkTheme() {
        darkTheme = true;
        themedDialog = true;
    }

    public static void setHideNeverButton(boolean hide) {
        hideNeverButton = hide;
    }

    @TargetApi(11)
    public static void setLightTheme() {
        darkTheme = false;
        themedDialog = true;
    }

    public static void setMarketIntentProvider(MarketIntentProvider provider) {
        marketIntentProvider = provider;
    }

    public static void setRemindLaunches(int launches) {
        remindLaunches = launches;
    }

    public static void setRemindDays(int days) {
        remindDays = days;
    }

    /**
     * Forwards to the current provider, so events go wherever that provider sends them.
     */
    public static void logEvent(String message) {
        marketIntentProvider.logEvent(message);
    }

    public static void setTrackVersionCode(boolean trackCode) {
        trackVersionCode = trackCode;
    }

    public static void setTrackVersionName(boolean trackName) {
        trackVersionName = trackName;
    }

    @SuppressLint({"NewApi"})
    private static void buildAndShowDialog(final Context context, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder;
        if (themedDialog) {
            // darkTheme picks between two platform theme ids.
            builder = new AlertDialog.Builder(context, darkTheme ? 2 : 3);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        AppVersion appVersion = AppVersion.fromContext(context);
        // dialog_title is a format string that receives the app name.
        builder.setTitle(String.format(context.getString(tr.com.sysabex.akillidepo.R.string.dialog_title), appVersion.getAppName()));
        builder.setMessage(context.getString(tr.com.sysabex.akillidepo.R.string.dialog_message));
        builder.setCancelable(cancelable);
        builder.setPositiveButton(context.getString(tr.com.sysabex.akillidepo.R.string.rate_now), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                // Rate now: opens the store and, with an editor, sets the opt-out flag so later
                // launches return early.
                AppRater.openMarket(context);
                SharedPreferences.Editor editor2 = editor;
                if (editor2 != null) {
                    editor2.putBoolean(AppRater.KEY_DONT_SHOW_AGAIN, true);
                    AppRater.applyEditor(editor);
                }
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(context.getString(tr.com.sysabex.akillidepo.R.string.remind_later), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialog, int which) {
                // Remind later: restarts the count and clock and sets the flag that makes
                // onAppLaunched use remindLaunches and remindDays.
                SharedPreferences.Editor editor2 = editor;
                if (editor2 != null) {
                    editor2.putLong(AppRater.KEY_DATE_FIRST_LAUNCH, System.currentTimeMillis());
                    editor.putLong(AppRater.KEY_LAUNCH_COUNT, 0L);
                    editor.putBoolean(AppRater.KEY_REMIND_LATER, true);
                    editor.putBoolean(AppRater.KEY_DONT_SHOW_AGAIN, false);
                    AppRater.applyEditor(editor);
                }
                dialog.dismiss();
            }
        });
        // With hideNeverButton set, only rate now and remind later remain.
        if (!hideNeverButton) {
            builder.setNegativeButton(context.getString(tr.com.sysabex.akillidepo.R.string.never_ask), new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    // Never: sets the opt-out flag, which makes onAppLaunched return before
                    // counting until resetCounters clears it.
                    SharedPreferences.Editor editor2 = editor;
                    if (editor2 != null) {
                        editor2.putBoolean(AppRater.KEY_DONT_SHOW_AGAIN, true);
                        editor.putBoolean(AppRater.KEY_REMIND_LATER, false);
                        editor.putLong(AppRater.KEY_DATE_FIRST_LAUNCH, System.currentTimeMillis());
                        editor.putLong(AppRater.KEY_LAUNCH_COUNT, 0L);
                        AppRater.applyEditor(editor);
                    }
                    dialog.dismiss();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public void onShow(DialogInterface arg0) {
                // stack the buttons vertically when the positive button does not fit
                try {
                    // Runs after layout, when widths are known; a right edge past the parent's
                    // width means the button row overflows, and any exception, such as the parent
                    // not being a LinearLayout, is ignored.
                    View btn = dialog.getButton(-1);
                    if (btn != null) {
                        LinearLayout parent = (LinearLayout) btn.getParent();
                        if (parent != null && btn.getLeft() + btn.getWidth() > parent.getWidth()) {
                            parent.setOrientation(1);
                            parent.setGravity(Gravity.END);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the dialog at once, ignoring thresholds and flags; with no editor no button choice is
     * saved.
     */
    public static void showRateDialog(Context mContext) {
        buildAndShowDialog(mContext, null);
    }
}
