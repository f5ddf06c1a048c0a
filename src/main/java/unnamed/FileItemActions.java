/*
 * Callbacks a view gets about files: a file selected, a path changed from old to new, and a file
 * renamed with its old name. Each uses Moxy's AddToEndSingleStrategy, so the view state keeps only
 * the latest call of each command.
 */
package unnamed;

import tr.com.sysabex.data.ui.FileItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FileItemActions extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void onFileSelected(@NotNull FileItemVo fileItemVo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void onPathChanged(@NotNull String oldPath, @NotNull String newPath);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void onFileRenamed( @NotNull String oldName, @NotNull FileItemVo fileItemVo);
}
