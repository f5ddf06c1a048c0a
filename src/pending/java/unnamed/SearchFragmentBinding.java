/*
 * Binds a search screen's layout to a SearchVo. setSearch and observed property changes set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * recomputes only the values whose bits are set. Those values set the arrangement button's
 * clickability and icon, and whether the content views or the title view are visible. Flag updates
 * are synchronized on the binding, while view updates run outside the lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.SearchVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class SearchFragmentBinding extends SearchFragmentBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits of pending work: 1 means the SearchVo was replaced or reported a general change; 4, 8
     * and 16 mean its properties 179, 474 and 34 changed; 32 means everything must be rebound.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView titleView;

    public SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: tagged views go to slots 0 to 4, and the views
        // listed in viewsWithIds go to slots 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields, matching the single SearchVo
        // registered at local field 0 in setSearch.
        super(bindingComponent, root, 1, (AppBarLayout)bindings[10], (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[8], (EndlessRecyclerView)bindings[3], (SwipeRefreshLayout)bindings[9], (Toolbar)bindings[5], (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        this.arrangementButton.setTag((Object)null);
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[1];
        this.frameLayout.setTag((Object)null);
        this.titleView = (TextView)bindings[4];
        this.titleView.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the SearchVo registered in setSearch; any
        // other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onSearchFieldChange((SearchVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSearchFieldChange(SearchVo search, int fieldId) {
        // Maps the changed property id to a dirty bit, and true asks for a rebind; an unknown id
        // returns false and leaves the flags alone. Field id 0 means all properties changed, so it
        // shares the bit used when the object is replaced.
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 179) {
            synchronized(this){
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 474) {
            synchronized(this){
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 34) {
            synchronized(this){
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for another pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchVo search = this.searchVo;
        boolean notSelectionMode = false;
        Drawable arrangementDrawable = null;
        int contentVisibility = 0;
        int emptyTextVisibility = 0;

        // 61 is 1|4|8|16|32, the union of the three masks below, so nothing is looked up when no
        // relevant bit is set.
        if ((61L & dirtyFlags) != 0L) {
            // 41 is 1|8|32. A null search counts as not in selection mode, so the button stays
            // clickable.
            if ((dirtyFlags & 41L) != 0L) {
                boolean selectionMode = false;
                if (search != null) {
                    selectionMode = search.isSelectionMode();
                }

                notSelectionMode = !selectionMode;
            }

            // 49 is 1|16|32. Only an arrangement value of exactly 1 picks the first drawable; 0
            // from a null search, or any other value, picks the second.
            if ((dirtyFlags & 49L) != 0L) {
                int arrangementFiles = 0;
                if (search != null) {
                    arrangementFiles = search.getArrangementFiles();
                }

                boolean isArrangementOne = arrangementFiles == 1;
                if ((dirtyFlags & 49L) != 0L) {
                    if (isArrangementOne) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                arrangementDrawable = AppCompatResources.getDrawable(this.arrangementButton.getContext(), isArrangementOne ? 2131231640 : 2131231608);
            }

            // 37 is 1|4|32.
            if ((dirtyFlags & 37L) != 0L) {
                boolean isEmptySearch = false;
                if (search != null) {
                    isEmptySearch = search.isEmptySearch();
                }

                if ((dirtyFlags & 37L) != 0L) {
                    if (isEmptySearch) {
                        dirtyFlags |= 640L;
                    } else {
                        dirtyFlags |= 320L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. An empty search shows the title view and
                // hides the frame and recycler; otherwise the reverse. A null search shows the
                // content.
                emptyTextVisibility = isEmptySearch ? 0 : 8;
                contentVisibility = isEmptySearch ? 8 : 0;
            }
        }
        if ((dirtyFlags & 41L) != 0L) {
            this.arrangementButton.setClickable(notSelectionMode);
        }

        if ((dirtyFlags & 49L) != 0L) {
            ImageBindingAdapter.setImageDrawable(this.arrangementButton, arrangementDrawable);
        }

        if ((dirtyFlags & 37L) != 0L) {
            this.frameLayout.setVisibility(contentVisibility);
            this.titleView.setVisibility(emptyTextVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
    }

    @Override
    public void setSearch(@Nullable SearchVo search) {
        // Registering at local field 0 routes this SearchVo's property changes to onFieldChange.
        this.updateRegistration(0, search);
        this.searchVo = search;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(462);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SearchPresenter2 presenter) {
        // Only stored: executeBindings never reads the presenter, so no dirty bit or rebind is
        // needed.
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 421 goes to setPresenter and 462 to setSearch. A value of the wrong type throws
        // ClassCastException, and false tells the caller this binding has no such variable.
        if (421 == variableId) {
            this.setPresenter((SearchPresenter2)variable);
            return true;
        } else {
            if (462 == variableId) {
                this.setSearch((SearchVo)variable);
                return true;
            }
            return false;
        }
    }

    static {
        includes = null;
        // Assigns slots 5 to 10 to views found by resource id, matching the casts in the private
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363522, 5);
        viewsWithIds.put(2131362708, 6);
        viewsWithIds.put(2131363658, 7);
        viewsWithIds.put(2131362718, 8);
        viewsWithIds.put(2131363382, 9);
        viewsWithIds.put(2131361824, 10);
    }
}
