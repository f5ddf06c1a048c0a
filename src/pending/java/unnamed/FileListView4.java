/*
 * Declares the commands a file-list screen receives: loaded file items with a delete result and a
 * position, a selection change over media items, and an error given as a string resource id.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FileListView4 extends BaseView2 {

    /**
     * OneExecutionStateStrategy applies the command once and does not keep it for replay.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFileItemsLoaded(@NotNull ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult, @NotNull List<? extends BaseFileItemVo> list, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onMediaItemsSelected(@NotNull List<? extends MediaItemVo> list, boolean selected, boolean allSelected);

    @StateStrategyType(cg.class)
    void showErrorMessage(int messageResId);
}
