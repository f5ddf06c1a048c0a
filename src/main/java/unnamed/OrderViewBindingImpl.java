/*
 * Binds a PrintOrderViewModel item to a layout holding a text view, an image view and an included
 * status card. setItem and the change callbacks only OR bits into dirtyFlags under a lock, then
 * request a rebind. executeBindings later takes and clears those flags, re-reads getVo for the
 * text and getIncludeVo for the card according to masks, then runs the card's own bindings.
 * invalidateAll marks everything dirty, so the first pass fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.akillidepo.R;

public class OrderViewBindingImpl
extends ImageStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Starts as all bits set, until the constructor's invalidateAll narrows it to 16. Every read
     * and write happens while synchronized on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The single include puts the status card layout at index 2 of the mapped view array,
        // under the root at index 0.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"include_bottom_sheet_photo_print_image_status_card"}, new int[]{2}, new int[]{R.layout.include_bottom_sheet_photo_print_image_status_card});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The chevron has an id but no expression, so it only needs a slot, index 3.
        SPARSE_VIEW_IDS.put(R.id.bottom_sheet_photo_print_info_chev, 3);
    }

    public OrderViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills 4 slots: 0 root, 1 description text, 2 card binding, 3 chevron. The
        // private constructor then casts each slot by that order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private OrderViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 3, (ImageView)arrobject[3], (TextView)arrobject[1], (PhotoOrderItemBinding)arrobject[2]);
        this.descriptionText.setTag(null);
        this.setContainedBinding(this.imageStatusCard);
        this.rootLayout = (LinearLayout)arrobject[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles slot 0, the LiveData taken from getVo. Only field id 0, a change of the whole value,
     * sets bit 1; other ids report no change.
     */
    private boolean onChangeViewModel(LiveData<AddressViewModel> liveData, int n) {
        if (n == 0) {
            OrderViewBindingImpl orderViewBindingImpl = this;
            synchronized (orderViewBindingImpl) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the included card, maps to bit 4. No mask in executeBindings tests bit 4, because
     * the card rebinds itself through executeBindingsOn.
     */
    private boolean onChangeStatusCard(PhotoOrderItemBinding photoOrderItemBinding, int n) {
        if (n == 0) {
            OrderViewBindingImpl orderViewBindingImpl = this;
            synchronized (orderViewBindingImpl) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the LiveData taken from getIncludeVo, maps to bit 2.
     */
    private boolean onChangeVo(LiveData<OrderStateViewModel> liveData, int n) {
        if (n == 0) {
            OrderViewBindingImpl orderViewBindingImpl = this;
            synchronized (orderViewBindingImpl) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1 = vo, 2 = include vo, 4 = status card, 8 = view model, 16 = invalidate all
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass rather than being lost. Masks: 0x1b = 27 (bits 1, 2,
        // 8, 16), 0x19 = 25 (1, 8, 16), 0x1a = 26 (2, 8, 16). For example, a getVo change sets bit
        // 1: 1 & 25 is nonzero and 1 & 26 is zero, so only the text is redone.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrintOrderViewModel viewModel = this.mItem;
        OrderStateViewModel includeVo = null;
        String statusText = null;
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<AddressViewModel> voLiveData = viewModel != null ? viewModel.getVo() : null;
                // Re-points observation slot 0 at the current LiveData, so later emissions reach
                // onFieldChange with id 0. A null item leaves nothing observed in that slot.
                this.updateLiveDataRegistration(0, voLiveData);
                AddressViewModel vo = voLiveData != null ? voLiveData.getValue() : null;
                if (vo != null) {
                    // getStatusText needs a Context, taken here from the root view. With no value
                    // the text stays null.
                    statusText = vo.getStatusText(this.getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<OrderStateViewModel> includeVoLiveData = viewModel != null ? viewModel.getIncludeVo() : null;
                this.updateLiveDataRegistration(1, includeVoLiveData);
                if (includeVoLiveData != null) {
                    includeVo = includeVoLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, statusText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.imageStatusCard.setItem(includeVo);
        }
        // Runs on every pass, whatever the flags, so the card's own pending work is always
        // flushed.
        ViewDataBinding.executeBindingsOn(this.imageStatusCard);
    }

    /**
     * True if this binding still has dirty bits, or if the included card reports pending work.
     */
    public boolean hasPendingBindings() {
        OrderViewBindingImpl orderViewBindingImpl = this;
        synchronized (orderViewBindingImpl) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageStatusCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        OrderViewBindingImpl orderViewBindingImpl = this;
        synchronized (orderViewBindingImpl) {
            // Assigns rather than ORs the value 16. Bit 16 is in every mask, so the next pass
            // recomputes both the text and the card.
            this.dirtyFlags = 16;
        }
        this.imageStatusCard.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes by observation slot: 0 to onChangeViewModel, 1 to onChangeVo, 2 to
     * onChangeStatusCard. Any other slot reports no change.
     */
    protected boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeStatusCard((PhotoOrderItemBinding)object, n2);
            }
            case 1: {
                return this.onChangeVo((LiveData)object, n2);
            }
            case 0: 
        }
        return this.onChangeViewModel((LiveData)object, n2);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the card's LiveData observation follows the same lifecycle as this
        // binding.
        this.imageStatusCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Only id 372 is handled, and it is the same id that setItem reports through
        // notifyPropertyChanged. Any other id returns false.
        if (372 == n) {
            this.setItem((PrintOrderViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PrintOrderViewModel printOrderViewModel) {
        this.mItem = printOrderViewModel;
        OrderViewBindingImpl orderViewBindingImpl = this;
        synchronized (orderViewBindingImpl) {
            // Bit 8 is in both inner masks, so a new item re-registers both LiveData slots and
            // refreshes both outputs on the next pass.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(372);
        super.requestRebind();
    }
}
