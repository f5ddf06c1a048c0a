package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;

/**
 * <p>View interface for the music story list.</p>
 */
public interface StoryListCallback extends BaseView3 {

    /**
     * @param musicStoryList list of stories
     */
    @R25(fm3.class)
    void onStoriesCreated(@Jd3 List<? extends MusicCreateStoryVo> musicStoryList);
}
