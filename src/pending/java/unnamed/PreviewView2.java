/*
 * MVP view contract for a preview screen, built on the Moxy view-state library: each method is a
 * command, and its StateStrategy annotation decides how the view-state keeps that command to
 * replay onto a newly attached view. Most commands use AddToEndSingleStrategy; the OCR details and
 * preview-item lists use OcrResultHandler, and showMedia uses DiffUpdateStrategy.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import org.jetbrains.annotations.Nullable;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public interface PreviewView2 extends BaseView2 {

    @StateStrategy(AddToEndSingleStrategy.class)
    void setProgressVisible2(boolean b);

    @StateStrategy(OcrResultHandler.class)
    void showOcrDetails(@Nullable List<OcrDetailEntity> listData);

    @StateStrategy(AddToEndSingleStrategy.class)
    void onRetry();

    @StateStrategy(AddToEndSingleStrategy.class)
    void clearSelection2();

    @StateStrategy(AddToEndSingleStrategy.class)
    void dismissDialog();

    @StateStrategy(AddToEndSingleStrategy.class)
    void showError(@NotNull2 String message);

    @StateStrategy(DiffUpdateStrategy.class)
    void showMedia(@NotNull2 List<? extends MediaItemVo> items, @Nullable Boolean isUpdate, @Nullable Boolean isEditable);

    /**
     * Has no StateStrategy of its own, so it follows whatever default strategy applies to this
     * view interface.
     */
    void showPreviewItem(@NotNull2 PreviewItemVo item);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setControlsEnabled(boolean editEnabled, boolean optionsEnabled);

    @StateStrategy(AddToEndSingleStrategy.class)
    void appendMedia(@NotNull2 List<? extends MediaItemVo> items, boolean isEditable, boolean clearSelectionOnNewSelection);

    @StateStrategy(OcrResultHandler.class)
    void showPreviewItems(@NotNull2 List<PreviewItemVo> single);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setVisible(boolean show);

    @StateStrategy(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategy(AddToEndSingleStrategy.class)
    void hideLoading();

    @StateStrategy(AddToEndSingleStrategy.class)
    void removePreviewItem(@NotNull2 PreviewItemVo item);
}
