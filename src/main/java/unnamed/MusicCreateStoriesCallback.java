/*
 * View callback, extending BaseFragmentView, that receives a list of MusicCreateStoryVo items to
 * show.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import org.jetbrains.annotations.NotNull;

public interface MusicCreateStoriesCallback
extends BaseFragmentView {
    public void setStories(@NotNull List<? extends MusicCreateStoryVo> stories);
}
