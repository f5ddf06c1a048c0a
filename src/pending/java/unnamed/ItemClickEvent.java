/*
 * Describes a click on an item of an AdapterView: the adapter view, the clicked child view, its
 * position and its id. create returns the ItemClickEventImpl subclass, and the package-private
 * constructor keeps subclasses inside this package.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class ItemClickEvent {

    ItemClickEvent() {
    }

    @CheckResult
    @NonNull
    public static ItemClickEvent create(@NonNull AdapterView<?> view, @NonNull View clickedView,int position,long id) {
        return new ItemClickEventImpl(view, clickedView, position, id);
    }

    @NonNull
    public abstract View getView();

    public abstract long getId();

    public abstract int getPosition();

    @NonNull
    public abstract AdapterView<?> getAdapterView();


}
