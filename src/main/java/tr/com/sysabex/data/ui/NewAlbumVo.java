/*
 * Backs a new-album form, where albumName holds the bindable text being typed and contentType
 * picks the wording. A contentType of 0 selects the plain-album title and subtitle, and any other
 * value selects the shared-album strings.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;
import android.content.Context;

import androidx.annotation.NonNull;

import tr.com.sysabex.util.android.databinding.BindableString;

public class NewAlbumVo {
    private BindableString albumName = new BindableString();
    private int contentType;

    @NonNull
    public BindableString getAlbumName() {
        return albumName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle(@NonNull final Context context) {
        return context.getString(contentType == 0 ? R.string.title_new_album_information : R.string.title_new_shared_album_information);
    }

    public String getSubtitle(@NonNull final Context context) {
        return context.getString(contentType == 0 ? R.string.title_enter_new_album_name : R.string.title_enter_new_shared_album_name);
    }

    public void setContentType(final int contentType) {
        this.contentType = contentType;
    }
}
