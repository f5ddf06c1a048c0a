/*
 * Holds a song import's job status and last import time, and turns them into the status line and
 * placeholder image shown on the import card. When the job is still going, that message wins over
 * a known import date.
 */
package tr.com.sysabex.data.ui.cards

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import tr.com.sysabex.akillidepo.R

class SpotifyImportStatusCardVo(private val importDate: Long? = null,
                                 private val jobStatus: String? = null): CardVo("SPOTIFY_IMPORT_STATUS_CARD") {

    /**
     * importDate is formatted as epoch milliseconds in the default locale and time zone, as
     * day.month.year hour:minute.
     */
    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat(FORMAT_LAST_IMPORT, Locale.getDefault())

    companion object {
        internal const val FORMAT_LAST_IMPORT = "dd.MM.yyyy HH:mm"
    }

    fun getStatusText(context: Context): String {
        return when {
            jobStatus == "PENDING" || jobStatus == "RUNNING" -> {
                context.getString(R.string.song_import_status_running_text)
            }
            // This branch is reached only when the job is neither pending nor running. With no
            // date either, the text is empty.
            importDate != null -> {
                context.getString(R.string.song_import_status_last_text, simpleDateFormat.format(importDate))
            }
            else -> {
                ""
            }
        }
    }

    fun getPlaceholderDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.card_settings_import_from_spotify)
    }
}
