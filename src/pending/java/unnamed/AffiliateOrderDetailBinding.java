/*
 * Data binding for an order detail layout. It fills the title, order status, subtitle, status
 * label, status text and last-modified views from the view model's order state LiveData, and hands
 * the same state to an included image status card binding. Changes are recorded as bits in
 * mDirtyFlags under this object's lock. executeBindings takes and clears those bits in one step,
 * then reads the state outside the lock. Setting the view model, invalidating, or a LiveData
 * change each request a rebind, while the included card keeps its own pending state and is
 * executed at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.data.network.AffiliateOrderDetailEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.akillidepo.R;

public class AffiliateOrderDetailBinding extends PhotoPrintCargoTrackingDetailBinding {

    /**
     * Describes the single included card layout, placed at slot 7 inside root slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 8, 9 and 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the order LiveData changed, 2 the included card changed, 4 the view model was
     * set, and 8 a full invalidation; -1 sets every bit until invalidateAll runs.
     */
    private long mDirtyFlags;

    public AffiliateOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into 11 slots, the same count sIncludes is built
        // with.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, AffiliateOrderDetailBinding.sIncludes, AffiliateOrderDetailBinding.sViewsWithIds));
    }
    private AffiliateOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[9], (PhotoOrderItemBinding) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[10], (TextView) bindings[1], (LinearLayout) bindings[8]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.defaultTitle.setTag(null);
        this.photoOrderStatus.setTag(null);
        // Registers the included card as a child binding so its changes reach onFieldChange as
        // slot 1.
        this.setContainedBinding(this.orderItemCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lastModifiedText.setTag(null);
        this.subtitle.setTag(null);
        this.statusLabel.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the orderViewModel variable id is accepted; any other id returns false.
        if (372 == variableId) {
            this.setOrderViewModel((PhotoPrintCargoTrackingDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderViewModel(@Nullable PhotoPrintCargoTrackingDetailViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Bit 4 is inside the 13 mask, so the next pass re-reads the new view model's state.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone is enough because the 13 mask covers it.
            this.mDirtyFlags = 8L;
        }

        // The card is invalidated as well, since it keeps its own dirty state.
        this.orderItemCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending if the included card has unapplied changes even when this binding has
        // none.
        if (this.orderItemCard.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderItemCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the order state LiveData registered in executeBindings; slot 1 is the included
        // card registered by setContainedBinding.
        switch (localFieldId) {
            case 0:
                return this.onChangeOrderLiveData((LiveData<OrderState>) object, fieldId);
            case 1:
                return this.onChangeImageStatusCard((PhotoOrderItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderLiveData(LiveData<OrderState> OrderLiveData, int fieldId) {
        // Any fieldId other than 0 returns false without marking anything dirty.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeImageStatusCard(PhotoOrderItemBinding ImageStatusCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 2 lies outside the 13 mask, so a card change only leads to the card's own
                // bindings running at the end of executeBindings.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving mid-pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PhotoPrintCargoTrackingDetailViewModel orderViewModel = this.orderViewModel;
        boolean showDefaultTitle = false;
        boolean showSubtitle = false;
        boolean showStatusText = false;
        OrderState orderState = null;
        String defaultTitleValue = null;
        String photoOrderStatusValue = null;
        String lastModifiedValue = null;
        String subtitleValue = null;
        String statusLabelValue = null;
        String statusTextValue = null;
        // 13 is 1, 4 and 8 combined. Example: dirtyFlags 2 gives 2 & 13 = 0, so nothing here is
        // recomputed and only the card is executed.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData<OrderState> orderLiveData;
            if (orderViewModel != null) {
                orderLiveData = orderViewModel.getOrderState();
            } else {
                orderLiveData = null;
            }

            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData, or drops it when that LiveData is null.
            this.updateLiveDataRegistration(0, orderLiveData);
            if (orderLiveData != null) {
                orderState = orderLiveData.getValue();
            }

            // Each step is null-guarded, so a missing view model, state, detail or file info
            // leaves the later values null or false.
            AffiliateOrderDetailEntity orderDetail = null;
            if (orderState != null) {
                orderDetail = orderState.getOrderDetail();
                statusLabelValue = orderState.getStatusLabel();
                photoOrderStatusValue = orderState.getPhotoOrderStatus();
            }

            FileInfoEntity fileInfo = null;
            if (orderDetail != null) {
                statusTextValue = orderDetail.getStatusText(this.getRoot().getContext());
                fileInfo = orderDetail.getFileInfo();
                subtitleValue = orderDetail.getSubtitle(this.getRoot().getContext());
                showStatusText = orderDetail.isStatusTextVisible();
                defaultTitleValue = orderDetail.getDefaultTitle(this.getRoot().getContext());
                showSubtitle = orderDetail.isSubtitleVisible();
                showDefaultTitle = orderDetail.isDefaultTitleVisible();
            }

            if (fileInfo != null) {
                lastModifiedValue = fileInfo.getLastModifiedText();
            }
        }

        // The same mask guards the writes, so null values computed above clear the views when the
        // state is gone.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.defaultTitle, defaultTitleValue);
            this.defaultTitle.setVisibility(VisibilityUtils.toVisibility(showDefaultTitle));
            TextViewBindingAdapter.setText(this.photoOrderStatus, photoOrderStatusValue);
            this.photoOrderStatus.setVisibility(VisibilityUtils.toVisibility(showDefaultTitle));
            // The card stores the state; it is applied when executeBindingsOn runs below.
            this.orderItemCard.setOrderState(orderState);
            TextViewBindingAdapter.setText(this.lastModifiedText, lastModifiedValue);
            TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
            this.subtitle.setVisibility(VisibilityUtils.toVisibility(showSubtitle));
            TextViewBindingAdapter.setText(this.statusLabel, statusLabelValue);
            this.statusLabel.setVisibility(VisibilityUtils.toVisibility(showSubtitle));
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setVisibility(VisibilityUtils.toVisibility(showStatusText));
        }

        // Runs on every pass, whatever the dirty bits, so the card can apply its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(this.orderItemCard);
    }

    static {
        // 11 slots, matching the count in the constructor's mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        AffiliateOrderDetailBinding.sIncludes.setIncludes(0, new String[]{"include_bottom_sheet_photo_print_image_status_card"}, new int[]{7}, new int[]{R.layout.include_bottom_sheet_photo_print_image_status_card});
        sViewsWithIds = new SparseIntArray();
        AffiliateOrderDetailBinding.sViewsWithIds.put(R.id.photoExample, 8);
        AffiliateOrderDetailBinding.sViewsWithIds.put(R.id.emptyView, 9);
        AffiliateOrderDetailBinding.sViewsWithIds.put(R.id.note, 10);
    }

}
