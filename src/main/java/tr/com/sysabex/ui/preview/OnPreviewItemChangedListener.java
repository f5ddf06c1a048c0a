/*
 * Callback receiving the media item now selected in the preview together with its non-null list of
 * option items.
 */
package tr.com.sysabex.ui.preview;

import androidx.annotation.NonNull;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;

public interface OnPreviewItemChangedListener {
    void onPreviewItemChanged(@NonNull MediaItemVo selectedMediaFile, @NonNull List<OptionItemVo> optionItemVoList);
}
