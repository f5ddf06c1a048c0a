package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;

/**
 * Binding of layout fragment_media_preview, as the data binding compiler generates it: the preview
 * page of an item that is neither photo nor video (a progress bar while the item loads), used by
 * MediaPreviewFragment; ProgressBinding is its implementation.
 */
public abstract class MediaPreviewViewModel extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    protected MediaItemVo mediaItemVo;

    protected MediaPreviewViewModel(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

    @Nullable
    public MediaItemVo getMediaItemVo() {
        return mediaItemVo;
    }
}
