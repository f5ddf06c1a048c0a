/*
 * Declares the commands a presenter sends to the auto sync settings screen. Each carries a Moxy
 * state strategy that decides how the call is kept for replay to a view that attaches later.
 */
package unnamed;

import android.net.Uri;

import tr.com.sysabex.data.ui.SettingInfoVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface AutoSyncSettingsView extends WidgetRefreshView {

    /**
     * AddToEndStrategy keeps every call in order, so progress updates are replayed one by one. The
     * AddToEndSingleStrategy methods keep only their latest call.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void setProgress(int progress, int maxProgress);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLoading(boolean isLoading);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSettingInfo(@NotNull SettingInfoVo settingInfo);

    @StateStrategyType(AddToEndStrategy.class)
    void setSyncOptions(boolean isBackupOn, boolean isWifiOnly, boolean isSyncCollage,
                        @ResId2 int itemBackground, @ResId2 int itemArrowDrawable);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showErrorMessage(int res);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPhotoUri(@NotNull Uri value);

}
