package tr.com.sysabex.data.ui;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import unnamed.AlbumType;

/**
 * One entry of the activity timeline: an action ("UPLOADED", "DELETED", ...) done at a time, with
 * the number of files it grouped. The timeline starts it with its first file and counts up each
 * further file of the same action within the minute.
 */
public class ActionTimelineVo extends BaseSelectableItemVo {

    private final long date;
    @NonNull
    private final String action;
    /**
     * Starts at 1 because the entry is made for its first file.
     */
    private long countFiles = 1;

    public ActionTimelineVo(long date, @NonNull String action) {
        this.date = date;
        this.action = action;
        setType(AlbumType.ACTION_EVENT);
    }

    @Bindable
    public long getDate() {
        return date;
    }

    @NonNull
    public String getAction() {
        return action;
    }

    public long getCountFiles() {
        return countFiles;
    }

    public void setCountFiles(long countFiles) {
        this.countFiles = countFiles;
        // countFiles has no @Bindable getter and so no property id, which is why the whole object
        // is signalled.
        notifyChange();
    }
}
