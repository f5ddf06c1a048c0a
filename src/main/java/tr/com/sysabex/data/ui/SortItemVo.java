/*
 * Holds one sort choice, an integer sortType with its display title, as an observable data binding
 * model whose setters notify bound views. The @Parcel annotation ties it to
 * SortItemVo$$Parcelable, which reads and writes the two package-private fields directly.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

@Parcel
public class SortItemVo extends BaseObservable {
    int sortType;
    String title;

    @Bindable
    public int getSortType() {
        return this.sortType;
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    // The numbers passed to notifyPropertyChanged are data binding field ids
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyPropertyChanged(522);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(559);
    }
}
