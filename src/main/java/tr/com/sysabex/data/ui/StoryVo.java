/*
 * Adds a bindable show-empty-view flag to SortAndAllocationVo. BEAN serialization makes the parcel
 * wrapper use the getter and setter, so restoring the flag also sends its change notification.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.Bindable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class StoryVo extends SortAndAllocationVo {
    boolean isShowEmptyView;

    @Bindable
    public boolean isShowEmptyView() {
        return isShowEmptyView;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        isShowEmptyView = showEmptyView;
        notifyPropertyChanged(359);
    }
}
