/*
 * Observable search-bar state that Parceler serializes through its package-visible fields. The
 * search text lives in a BindableString. The show-search, show-object and show-person setters each
 * notify their binding id after storing the value. The face-recognition flag and the search-text
 * setter notify nothing.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel
public class BaseSearchVo extends BaseObservable {

    /**
     * Package-visible rather than private because BaseSearchVo$$Parcelable reads and assigns it
     * directly; the same holds for the four flags below.
     */
    BindableString searchText = new BindableString();

    boolean isShowSearch;
    boolean isShowObject;
    boolean isFaceImageRecognitionEnable;
    boolean isShowPerson;

    @Bindable
    public boolean isShowSearch() {
        return isShowSearch;
    }

    @Bindable
    public boolean isShowObject() {
        return isShowObject;
    }

    public boolean isFaceImageRecognitionEnable() {
        return isFaceImageRecognitionEnable;
    }

    @Bindable
    public boolean isShowPerson() {
        return isShowPerson;
    }

    public void setShowPerson(boolean showPerson) {
        isShowPerson = showPerson;
        notifyPropertyChanged(367);
    }

    public void setShowSearch(boolean showSearch) {
        isShowSearch = showSearch;
        notifyPropertyChanged(510);
    }

    public void setShowObject(boolean showObject) {
        isShowObject = showObject;
        notifyPropertyChanged(364);
    }

    public void setFaceImageRecognitionEnable(boolean faceImageRecognitionEnable) {
        isFaceImageRecognitionEnable = faceImageRecognitionEnable;
    }

    public BindableString getSearchText() {
        return searchText;
    }

    public void setSearchText(BindableString searchText) {
        this.searchText = searchText;
    }
}
