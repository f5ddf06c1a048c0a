/*
 * Base fragment that, each time it resumes, reports its media item and option list to a parent
 * fragment acting as MediaOptionsListener. Subclasses supply both values.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;
import org.jetbrains.annotations.NotNull;

public abstract class MediaOptionsFragment extends BaseMvpFragment {
    @NotNull
    protected abstract MediaItemVo getMediaItem();

    @NotNull
    public abstract List<OptionItemVo> getOptions();

    public void onOptionsUpdated() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A top-level fragment, or one whose parent is of any other type, sends no callback.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MediaOptionsListener) {
            MediaOptionsListener mediaOptionsListener = (MediaOptionsListener) parentFragment;
            MediaItemVo mediaItem = getMediaItem();
            List<OptionItemVo> options = getOptions();
            mediaOptionsListener.onMediaOptionsSelected(mediaItem, options);
        }
    }
}
