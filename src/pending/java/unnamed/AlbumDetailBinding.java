/*
 * Keeps the album detail screen's views in step with a PersonalVo. Setters and observed field
 * changes set bits in dirtyFlags and request a rebind. executeBindings then clears those bits and
 * updates only the views tied to them. The included sort view binding gets the same PersonalVo and
 * is invalidated, checked for pending work and executed together with this binding. dirtyFlags is
 * read and written only inside synchronized(this) blocks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.PersonalVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.akillidepo.R;

public class AlbumDetailBinding extends PersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Twelve binding slots; slot 2, the option layout, includes include_sort_view, and that
        // include's binding goes to slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(2, new String[]{"include_sort_view"}, new int[]{4}, new int[]{R.layout.include_sort_view});
        VIEW_IDS = new SparseIntArray();
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array.
        VIEW_IDS.put(R.id.appbar_abb, 5);
        VIEW_IDS.put(R.id.albumToolbar, 6);
        VIEW_IDS.put(R.id.selectionToolbar, 7);
        VIEW_IDS.put(R.id.shuffleFAB, 8);
        VIEW_IDS.put(R.id.recyclerView, 9);
        VIEW_IDS.put(R.id.frameLayout, 10);
        VIEW_IDS.put(R.id.photoFrameImageView, 11);
    }

    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final LinearLayout optionLayout;
    /**
     * Bit set of pending updates: 0x1 PersonalVo replaced or its field 0 changed, 0x2 sort view,
     * 0x4 album detail, 0x8/0x10/0x20 PersonalVo fields 360/495/474, 0x40 full invalidation; the
     * higher bits only record which branch executeBindings took. It starts at -1, so every bit is
     * set before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AlbumDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private AlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[9],
                (FrameLayout) bindings[10],
                (SortViewBinding) bindings[4],
                (ImageView) bindings[6],
                (RecyclerView) bindings[3],
                (EndlessRecyclerView) bindings[11],
                (SwipeRefreshLayout) bindings[8],
                (Toolbar) bindings[5],
                (TextView) bindings[1],
                (View) bindings[7]);
        setContainedBinding(this.sortView);
        this.containerLayout = (RelativeLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings.
        this.containerLayout.setTag(null);
        this.optionLayout = (LinearLayout) bindings[2];
        this.optionLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind; it runs after all view
        // fields are assigned.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed; it sets bit 0x4, which no mask in executeBindings
     * tests, so it makes hasPendingBindings true without changing any view.
     */
    private boolean onChangeAlbumDetail(AlbumDetailCountInfoVo AlbumDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortView(SortViewBinding SortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives each PersonalVo property id its own bit so executeBindings recomputes only the views
     * that depend on it; unknown ids return false.
     */
    private boolean onChangePersonal(PersonalVo Personal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 495) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and zeroing the field under the lock means changes flagged
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PersonalVo personal = this.personal;
        // 0 equals View.VISIBLE, so the sort view shows unless showEmpty2 is true.
        int showEmpty2Gone = 0;
        boolean personalShowEmpty2Boolean = false;
        boolean personalIsTabBarOrOptionBarVisible = false;
        boolean isSelectionMode = false;

        String textViewAndroidStringEmptyStateText = null;
        String personalName = null;
        boolean textViewAndroidStringEmptyStateBoolean = false;
        float frameLayoutAndroidDimenDefaultMarginMediumPx = 0;
        // 0x79 is the union of the three masks below; each one combines 0x40 and 0x1 with the
        // single PersonalVo field bit that its view depends on.
        if ((dirtyFlags & 0x79) != 0) {

            // Example: a change of field 495 sets 0x10, which matches only 0x51, so only the sort
            // view's visibility is recomputed and the title and margin are left untouched.
            if ((dirtyFlags & 0x51) != 0) {

                if (personal != null) {
                    // read personal.showEmpty2
                    personalShowEmpty2Boolean = personal.getShowEmpty2();
                }
                if ((dirtyFlags & 0x51) != 0) {
                    if (personalShowEmpty2Boolean) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }


                // read personal.showEmpty2 ? View.GONE : View.VISIBLE
                if (personalShowEmpty2Boolean) {
                    showEmpty2Gone = View.GONE;
                }
            }
            if ((dirtyFlags & 0x49) != 0) {

                if (personal != null) {
                    // read personal.name
                    personalName = personal.getName();
                }


                // read (personal.name).equals("")
                if (personalName != null) {
                    // A null name leaves this false, so the text becomes null rather than the
                    // empty-state string; only an exact empty string selects the resource.
                    textViewAndroidStringEmptyStateBoolean = personalName.equals("");
                }
                if ((dirtyFlags & 0x49) != 0) {
                    if (textViewAndroidStringEmptyStateBoolean) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }


                // read ((personal.name).equals("")) ? @string/empty_state_text :  personal.name
                if (textViewAndroidStringEmptyStateBoolean) {
                    textViewAndroidStringEmptyStateText = this.textView.getResources().getString(R.string.empty_state_text);
                } else {
                    textViewAndroidStringEmptyStateText = personalName;
                }
            }
            if ((dirtyFlags & 0x61) != 0) {


                // With a null PersonalVo both reads are skipped, selection mode stays false and
                // the margin resolves to 0.
                if (personal != null) {
                    // read personal.isSelectionMode()
                    isSelectionMode = personal.isSelectionMode();
                }

                if (personal != null) {
                    // read personal.isTabBarOrOptionBarVisible(frameLayout, isSelectionMode)
                    personalIsTabBarOrOptionBarVisible = personal.isTabBarOrOptionBarVisible(this.frameLayout, isSelectionMode);
                }
                if ((dirtyFlags & 0x61) != 0) {
                    if (personalIsTabBarOrOptionBarVisible) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }


                // read isTabBarOrOptionBarVisible ? @dimen/default_margin_medium_px : 0
                if (personalIsTabBarOrOptionBarVisible) {
                    frameLayoutAndroidDimenDefaultMarginMediumPx = this.frameLayout.getResources().getDimension(R.dimen.default_margin_medium_px);
                } else {
                    frameLayoutAndroidDimenDefaultMarginMediumPx = 0;
                }
            }
        }

        if ((dirtyFlags & 0x51) != 0) {

            this.sortView.getRoot().setVisibility(showEmpty2Gone);
        }
        // Fixed sort view options, applied only on full invalidation because they depend on no
        // variable.
        if ((dirtyFlags & 0x40) != 0) {

            this.sortView.setShowSort(true);
            this.sortView.setShowViewType(true);
            this.sortView.setShowSelection(false);
        }
        if ((dirtyFlags & 0x41) != 0) {

            // 0x41 makes the sort view receive the same PersonalVo whenever it is replaced or
            // everything is invalidated.
            this.sortView.setPersonal((tr.com.sysabex.data.ui.PersonalVo) personal);
        }
        if ((dirtyFlags & 0x61) != 0) {

            BindingAdapters.setMarginBottom(this.frameLayout, frameLayoutAndroidDimenDefaultMarginMediumPx);
        }
        if ((dirtyFlags & 0x49) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewAndroidStringEmptyStateText);
        }
        // Runs the included binding's pending updates within this pass, after its variables have
        // been set above.
        ViewDataBinding.executeBindingsOn(sortView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sort view also counts.
        if (sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x40 is part of every mask in
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        sortView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration indexes: 0 PersonalVo, 1 sort view, 2
        // album detail.
        switch (localFieldId) {
            case 0:
                return onChangePersonal((PersonalVo) object, fieldId);
            case 1:
                return onChangeSortView((SortViewBinding) object, fieldId);
            case 2:
                return onChangeAlbumDetail((AlbumDetailCountInfoVo) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 392 is the PersonalVo variable and 15 the album detail info; any other id returns false.
        if (392 == variableId) {
            setPersonal((PersonalVo) variable);
        } else if (15 == variableId) {
            setAlbumDetailCountInfo((AlbumDetailCountInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbumDetailCountInfo(@Nullable AlbumDetailCountInfoVo albumDetailCountInfo) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.albumDetailCountInfo = albumDetailCountInfo;
    }

    @Override
    public void setPersonal(@Nullable PersonalVo personal) {
        // Moves observation from the previous PersonalVo to this one under local field 0, so its
        // later field changes reach onChangePersonal.
        updateRegistration(0, personal);
        this.personal = personal;
        synchronized (this) {
            // 0x1 is in every recompute mask and in 0x41, so all views derived from PersonalVo and
            // the sort view's variable are refreshed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
}
