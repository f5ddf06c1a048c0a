package unnamed;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View for recognition items, and every command here uses the same AddToEndSingleStrategy.
 */
public interface MvpView extends FileItemProvider<RecognitionItemVo>, BaseView2 {
    @StrategyType(AddToEndSingleStrategy.class)
    void setButtonsEnabled(boolean enable, boolean nextExists);

    @StrategyType(AddToEndSingleStrategy.class)
    void showProgress(@IntRange3 int selectedFileIndex);

    @StrategyType(AddToEndSingleStrategy.class)
    void clearSelection3();

    @StrategyType(AddToEndSingleStrategy.class)
    void setBusy(boolean recognizing);

    @StrategyType(AddToEndSingleStrategy.class)
    void showFiles(@NotNull List<? extends BaseFileItemVo> files, @NotNull BaseFileItemVo recognizingFile);

    @StrategyType(AddToEndSingleStrategy.class)
    void showSelection(@NotNull Map<Long, Boolean> map3);

    @StrategyType(AddToEndSingleStrategy.class)
    void showEmpty();
}
