package com.gallavio.client.localization;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * The core's string table. A key is the name of a string resource of the app; a key with a source
 * is first looked up as "key_sourceTag" (the text meant for that source), then as the key alone.
 * A key that the app doesn't hold answers itself.
 */
public class Localization {

    private final Context context;

    public Localization(Context context) {
        // Holds the application context when there is one, so a short-lived context such as an
        // Activity is not kept alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getLanguage(String key) {
        int id = find(key, "string");
        // getIdentifier answers 0 for a missing resource, so the key itself is returned as the
        // text.
        return id != 0 ? context.getString(id) : key;
    }

    public String getLanguageWithSource(String key, String sourceTag) {
        if (sourceTag != null) {
            // For example, key "sync_done" with tag "pictures" is tried as "sync_done_pictures"
            // first.
            int id = find(key + "_" + sourceTag, "string");
            if (id != 0) {
                return context.getString(id);
            }
        }
        return getLanguage(key);
    }

    /** The text for a count of items of a source, with ${N} filled in. */
    public String getLanguageWithNumber(String key, String sourceTag, int number) {
        String text;
        // The order is: source-specific plurals, then plain plurals, then the string lookup with
        // its own source fallback.
        int id = sourceTag != null ? find(key + "_" + sourceTag, "plurals") : 0;
        if (id == 0) {
            id = find(key, "plurals");
        }
        if (id != 0) {
            // Android picks the plural form for number. ${N} is then replaced by the number
            // itself.
            text = context.getResources().getQuantityString(id, number);
        } else {
            text = getLanguageWithSource(key, sourceTag);
        }
        return text.replace("${N}", String.valueOf(number));
    }

    /** A date (milliseconds since the epoch) in the device's date format. */
    public String getDate(long time) {
        return DateFormat.getDateFormat(context).format(new Date(time));
    }

    private int find(String name, String type) {
        Resources res = context.getResources();
        return res.getIdentifier(name, type, context.getPackageName());
    }
}
