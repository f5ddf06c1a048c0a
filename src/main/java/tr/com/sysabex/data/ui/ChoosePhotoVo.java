/*
 * Holds a selection count and two flags. Setting the count or the empty-view flag calls
 * notifyPropertyChanged, and getTitle turns a count into a localized title.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;
import tr.com.sysabex.akillidepo.R;

@Parcel
public class ChoosePhotoVo extends BaseObservable {
    boolean isShowEmptyView;
    boolean isFavourite;
    int selectedCount;

    @Bindable
    public int getSelectedCount() {
        return this.selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        notifyPropertyChanged(470);
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Uses the count passed in, not the field. A count of 0 gives the choose text; any other
     * value, such as 3, gives the select text formatted with 3.
     */
    public String getTitle(@NonNull Context context, int selectedCount) {

        if(selectedCount == 0) {
            return context.getString(R.string.choose_photo_vo_text);
        }{
            return context.getString(R.string.select_card_vo_text, selectedCount);
        }

    }

    @Bindable
    public boolean isShowEmptyView() {
        return isShowEmptyView;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        isShowEmptyView = showEmptyView;
        notifyPropertyChanged(497);
    }
}
