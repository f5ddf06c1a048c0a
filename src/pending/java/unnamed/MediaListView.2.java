/*
 * View contract for a media file list; each method's ViewStrategy annotation picks the strategy
 * class used for that command, and showEmptyState uses a different one from the other two.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;

public interface MediaListView extends BaseView, FileItemProvider<MediaItemVo> {

    @ViewStrategy(SortCommandStrategy.class)
    void showFileItems(@NotNull List<? extends BaseFileItemVo> list);

    @ViewStrategy(SingleAddStrategy.class)
    void showEmptyState();

    @ViewStrategy(SortCommandStrategy.class)
    void showItemCount(int itemCount);
}
