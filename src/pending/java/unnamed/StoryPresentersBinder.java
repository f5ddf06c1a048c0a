/*
 * Describes how StoryFragment gets its two presenters. getBindings returns a new list with one
 * binding per presenter field. Each binding names its field, uses LOCAL scope with a null third
 * argument, creates a new presenter, and assigns it into the fragment by cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.main.story.StoryFragment;

public class StoryPresentersBinder extends BaseBindingProvider<StoryFragment> {

    public class PresenterField extends PresenterBindingBase<StoryFragment> {
        public PresenterField() {
            super("presenter", PresenterScope.LOCAL, null, StoryPresenter.class);
        }

        @Override
        public void setPresenter(StoryFragment storyFragment, BasePresenter presenter) {
            // The cast throws ClassCastException if the supplied presenter is not a
            // StoryPresenter.
            storyFragment.presenter = (StoryPresenter) presenter;
        }

        @Override
        public BasePresenter<?> createPresenter(StoryFragment delegated) {
            return new StoryPresenter();
        }
    }

    public class PreviewCachePresenterField extends PresenterBindingBase<StoryFragment> {
        public PreviewCachePresenterField() {
            super("previewCachePresenter", PresenterScope.LOCAL, null, PreviewCachePresenter.class);
        }

        @Override
        public void setPresenter(StoryFragment storyFragment, BasePresenter presenter) {
            storyFragment.previewCachePresenter = (PreviewCachePresenter) presenter;
        }

        @Override
        public BasePresenter<?> createPresenter(StoryFragment delegated) {
            return new PreviewCachePresenter();
        }
    }

    @Override
    public List<PresenterBindingBase<StoryFragment>> getBindings() {
        // The list is built anew on every call, sized for two entries, with the presenter binding
        // placed ahead of the preview cache binding.
        List<PresenterBindingBase<StoryFragment>> list = new ArrayList<>(2);
        list.add(new PresenterField());
        list.add(new PreviewCachePresenterField());
        return list;
    }
}
