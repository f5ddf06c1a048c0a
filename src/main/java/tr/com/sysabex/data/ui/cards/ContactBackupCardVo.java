/*
 * Card of type CONTACT_BACKUP holding the last backup time in epoch milliseconds and a contact
 * count. Two helpers turn that time into display text, and both return a fallback when no backup
 * time is set.
 */
package tr.com.sysabex.data.ui.cards;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


import unnamed.DateFormatUtil;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class ContactBackupCardVo extends CardVo {

    @Nullable private Long lastBackupDate;
    /**
     * Stays 0 until setNumberOfContacts is called.
     */
    private int numberOfContacts;

    /**
     * Formats the time as day/month/year with a 24-hour clock in the default locale and inserts it
     * into the contact_backup_card_vo_text resource. It returns an empty string when there is no
     * backup.
     */
    @NotNull
    public final String formatLastBackupDate(@NotNull Context context) {
        if (lastBackupDate == null) return "";
        else {
            return context.getString(
                    R.string.contact_backup_card_vo_text,
                    new SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss",
                            Locale.getDefault()
                    ).format(new Date(lastBackupDate))
            );
        }
    }

    /**
     * text is a format string whose first placeholder receives the whole-day count that
     * DateFormatUtil.daysBetween gives between the backup and now. With no backup the text is
     * returned unformatted.
     */
    @NotNull
    public final String formatDaysSince(@NotNull String text) {
        if (lastBackupDate == null) return text;
        else {
            Date today = Calendar.getInstance().getTime();
            int daysSince = DateFormatUtil.daysBetween(new Date(lastBackupDate), today);
            return String.format(
                    text,
                    daysSince
            );
        }
    }

    // Written out: Kotlin callers compile before Lombok would generate these.
    @Nullable
    public final Long getLastBackupDate() {
        return lastBackupDate;
    }

    public final void setLastBackupDate(@Nullable Long lastBackupDate) {
        this.lastBackupDate = lastBackupDate;
    }

    public final int getNumberOfContacts() {
        return numberOfContacts;
    }

    public final void setNumberOfContacts(int numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }

    public ContactBackupCardVo() {
        super("CONTACT_BACKUP");
    }
}
