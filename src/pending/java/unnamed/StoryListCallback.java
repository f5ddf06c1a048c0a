package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import org.jetbrains.annotations.NotNull;

/**
 * <p>View interface for the music story list.</p>
 */
public interface StoryListCallback extends BaseView3 {

    /**
     * @param musicStoryList list of stories
     */
    @R25(fm3.class)
    void onStoriesCreated(@NotNull List<? extends MusicCreateStoryVo> musicStoryList);
}
