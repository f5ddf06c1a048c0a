/*
 * A debug log tree that throws a RuntimeException instead of writing error logs, so errors cannot
 * pass unnoticed in debug builds. Other levels keep DebugTree's normal logging.
 */
package tr.com.sysabex.util.log;

import androidx.annotation.Nullable;

import java.util.Locale;

import timber.log.Timber;

/**
 * Turns error logs into exceptions so they cannot go unnoticed.
 */
public class TimberDebugLogTree extends Timber.DebugTree {

    /**
     * With a null message nothing happens, not even logging, because the parent method is not
     * called. Otherwise the arguments are formatted with the English locale, so number formats do
     * not depend on the device's language.
     */
    @Override
    public void e(@Nullable String message, Object... args) {
        if (message != null) {
            throw new RuntimeException(String.format(Locale.ENGLISH, message, args));
        }
    }

    @Override
    public void e(@Nullable Throwable t, @Nullable String message, Object... args) {
        if (message != null) {
            throw new RuntimeException(String.format(Locale.ENGLISH, message, args), t);
        }
    }

    @Override
    public void e(@Nullable Throwable t) {
        throw new RuntimeException(t);
    }

}
