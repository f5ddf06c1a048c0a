/*
 * Declares the favourites screen's view contract by joining EndlessMvpView over FileItemVo with
 * ActionsMvpView, and fixes Moxy strategies for two methods that FavouriteMvpView$$State mirrors.
 */
package tr.com.sysabex.ui.main.home.favourite;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.common.mvp.EndlessMvpView;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.common.actions.ActionsMvpView;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

interface FavouriteMvpView extends EndlessMvpView<FileItemVo>, ActionsMvpView {

    @StateStrategyType(AddToStartOneExecutionStrategy.class)
    void setSortAndArrangement(int sortType, int arrangementType);

    /**
     * Inherited method re-declared here with an explicit one-shot strategy.
     */
    @Override
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFileDownloadedForPreview(@NonNull Uri uri, @NonNull String contentType);

}
