/*
 * Observable selection state for list screens: whether selection mode is on, how many files are
 * selected, and whether the sort section may show. The sort section shows only when its flag is
 * set and selection mode is off, so switching selection mode also notifies the sort-visibility id.
 * Two helpers look up the hosting activity's tab bar and option bar to report whether they are
 * visible.
 */
package tr.com.sysabex.data.ui;

import android.app.Activity;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentActivity;
import tr.com.sysabex.akillidepo.R;

public class BaseSelectableVo extends BaseObservable {
    boolean isSelectionMode;
    int selectedFilesCount;
    boolean sortViewSectionVisibility;

    @Bindable
    public boolean isSelectionMode() {
        return isSelectionMode;
    }

    @Bindable
    public int getSelectedFilesCount() {
        return selectedFilesCount;
    }

    public void setSelectedFilesCount(int selectedFilesCount) {
        this.selectedFilesCount = selectedFilesCount;
        notifyPropertyChanged(471);
    }

    /**
     * Notifies three ids in turn: its own, the one setSortViewSectionVisibility also notifies, and
     * one more. Dropping one leaves views bound to that id stale.
     */
    public void setSelectionMode(boolean selectionMode) {
        isSelectionMode = selectionMode;
        notifyPropertyChanged(474);
        notifyPropertyChanged(523);
        notifyPropertyChanged(3);
    }

    /**
     * The selection mode under the name the sort bar, search and Spotify bindings read (BR.actionMode).
     */
    @Bindable
    public boolean isActionMode() {
        return isSelectionMode;
    }

    public void setActionMode(boolean actionMode) {
        setSelectionMode(actionMode);
    }

    /**
     * For example, the flag true with selection mode on gives false; the flag on its own is not
     * enough.
     */
    @Bindable
    public boolean getSortViewSectionVisibility() {
        return sortViewSectionVisibility && !isSelectionMode;
    }

    public void setSortViewSectionVisibility(boolean sortViewSectionVisibility) {
        this.sortViewSectionVisibility = sortViewSectionVisibility;
        notifyPropertyChanged(523);
    }

    public boolean isTabBarOrOptionBarVisible(View view, boolean isSelectionMode) {
        // The view's context must be a FragmentActivity. The bars are found by id in its layout,
        // and a bar that is not found counts as hidden.
        Activity activity = (FragmentActivity) view.getContext();
        // Either of the two bars of the hosting activity counts as visible
        View optionBar = activity.findViewById(R.id.option_bar);
        View tabBar = activity.findViewById(R.id.tab_bar);

        return (optionBar != null && optionBar.getVisibility() == View.VISIBLE) || (tabBar != null && tabBar.getVisibility() == View.VISIBLE);
    }

    public boolean isTabBarVisible(View view) {
        Activity activity = (FragmentActivity) view.getContext();
        View tabBar = activity.findViewById(R.id.tab_bar);
        return (tabBar != null && tabBar.getVisibility() == View.VISIBLE);
    }
}
