/*
 * Declares the commands a presenter sends to a file list view: button state, progress, busy flag,
 * files, selection and an empty state. It also inherits the FileItemProvider and BaseView2
 * contracts. Under Moxy's AddToEndSingleStrategy, the view state keeps only the latest call of
 * each command and replays it to an attaching view.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * View for recognition items, and every command here uses the same AddToEndSingleStrategy.
 */
public interface MvpView extends FileItemProvider<RecognitionItemVo>, BaseView2 {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setButtonsEnabled(boolean enable, boolean nextExists);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgress(@IntRange3 int selectedFileIndex);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clearSelection3();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBusy(boolean recognizing);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showFiles(@NotNull List<? extends BaseFileItemVo> files, @NotNull BaseFileItemVo recognizingFile);

    /**
     * A later call replaces the earlier map in the replayed state rather than merging with it.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSelection(@NotNull Map<Long, Boolean> map3);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmpty();
}
