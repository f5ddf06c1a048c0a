/*
 * Search-screen state layered on SortAndAllocationVo: query text, an empty-result flag and an
 * integer action. Each has a @Bindable getter and a setter that notifies its own property id. BEAN
 * serialization makes SearchVo$$Parcelable copy the state through these accessors.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.Bindable;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN)
public class SearchVo extends SortAndAllocationVo {
    String query;
    boolean isEmptySearch;
    int action;

    @Bindable
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(304);
    }

    @Bindable
    public boolean isEmptySearch() {
        return isEmptySearch;
    }

    public void setEmptySearch(boolean emptySearch) {
        isEmptySearch = emptySearch;
        notifyPropertyChanged(126);
    }

    @Bindable
    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
        notifyPropertyChanged(4);
    }
}
