package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import org.jetbrains.annotations.NotNull;

/**
 * <p>View interface for the music story list.</p>
 */
public interface StoryListCallback extends BaseFragmentView {

    /**
     * @param musicStoryList list of stories
     */
    @R25(OneExecutionStateStrategy.class)
    void onStoriesCreated(@NotNull List<? extends MusicCreateStoryVo> musicStoryList);
}
