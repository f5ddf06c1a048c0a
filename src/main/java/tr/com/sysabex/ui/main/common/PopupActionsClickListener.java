package tr.com.sysabex.ui.main.common;

import android.view.View;

import androidx.annotation.NonNull;

import tr.com.sysabex.data.ui.BaseSelectableItemVo;

/**
 * Popup menu Item click listener.
 *
 * @param <T> Type of {@link BaseSelectableItemVo}.
 */
public interface PopupActionsClickListener<T extends BaseSelectableItemVo> {
    /**
     * Callback for a clicked popup action.
     *
     * @param view Clicked view.
     * @param item Clicked {@link BaseSelectableItemVo}.
     */
    void onPopupActionsClicked(@NonNull View view, @NonNull T item);
}
