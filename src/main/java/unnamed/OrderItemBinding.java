/*
 * Concrete data binding that renders an OrderStateViewModel into an order card. Setting the item
 * or invalidating everything records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those flags under the lock, reads the item and its order, and pushes the
 * title, image, status text, color, icons and creation date into the inherited views. A null item
 * or null order leaves every value empty or zero, so the views are cleared rather than left stale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.network.AffiliateOrderDetailEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.util.TimeUtils;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class OrderItemBinding extends PhotoOrderItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views without binding expressions are found by id instead of by tag; these two fill slots 6
	 * and 7 of the bindings array.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.date_space, 6);
		sViewsWithIds.put(R.id.image_container, 7);
	}

	// views
	@NonNull
	private final CardView cardView;
	// runtime
	private long mDirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero flag, set by setItem or invalidateAll, means executeBindings still has
			// work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 609 is the variable id for item, the same id that setItem reports through
		// notifyPropertyChanged; any other id is rejected by returning false.
		if (609 == variableId) {
			setItem((OrderStateViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable OrderStateViewModel Item) {
		this.item = Item;
		synchronized (this) {
			// Bit 0x1 marks the item as changed; executeBindings checks it through the 0x3 mask.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(609);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with 0x2 instead of ORing it in; the 0x3 mask also covers this
			// bit, so a full rebind runs even when no item is set.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps eight view slots from the root: the two ids registered above, plus the views found
		// through their binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			, (View) bindings[6]
			, (ImageView) bindings[4]
			, (CardView) bindings[7]
			, (TextView) bindings[5]
			, (ImageView) bindings[3]
			);
		// Clears the binding tags used during mapping so they do not stay on the views.
		this.closeButton.setTag(null);
		this.date.setTag(null);
		this.icon.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.orderStatus.setTag(null);
		this.photoPrintImage.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first executeBindings call fills every view.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and reset under the lock, so a setItem that arrives during the
			// bind sets fresh bits and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		OrderStateViewModel item = this.item;
		long itemMask = dirtyFlags & 0x3L;
		int closeButtonVisibility = 0;
		String createdAt = null;
		String contentDescription;
		Bitmap photoBitmap;
		Drawable statusImage;
		Drawable statusIcon;
		String orderStatusText;
		int statusColor;
		if (itemMask != 0L) {
			boolean cargo;
			AffiliateOrderDetailEntity order;
			if (item != null) {
				contentDescription = item.getTitle();
				cargo = item.isCargo();
				order = item.getOrder();
				photoBitmap = item.getImage();
			} else {
				cargo = false;
				photoBitmap = null;
				contentDescription = null;
				order = null;
			}
			if (itemMask != 0L) {
				dirtyFlags |= cargo ? 0x8L : 0x4L;
			}
			if (!cargo) {
				// View.GONE
				closeButtonVisibility = 8;
			}
			Integer statusColorValue;
			FileInfoEntity imageMediaFile;
			if (order != null) {
				statusColorValue = order.getStatusColor(getRoot().getContext());
				statusImage = order.getStatusImage(getRoot().getContext());
				statusIcon = order.getStatusIcon(getRoot().getContext());
				imageMediaFile = order.getFileInfo();
				orderStatusText = order.getStatusText(getRoot().getContext());
			} else {
				orderStatusText = null;
				statusColorValue = null;
				statusImage = null;
				statusIcon = null;
				imageMediaFile = null;
			}
			// A null color, as when order is null, unboxes to 0.
			statusColor = ViewDataBinding.safeUnbox(statusColorValue);
			// Without file info the date text stays null, which clears the date view.
			if (imageMediaFile != null) {
				createdAt = TimeUtils.formatFileInfoDate(imageMediaFile.getCreatedDate());
			}
		} else {
			statusColor = 0;
			photoBitmap = null;
			orderStatusText = null;
			contentDescription = null;
			statusImage = null;
			statusIcon = null;
		}

		// Views are touched only when the item bit or the invalidate bit is set. For example, the
		// flags 0x2 from the constructor pass this check with a null item, so every view is
		// cleared.
		if ((dirtyFlags & 0x3L) != 0L) {
			this.closeButton.setVisibility(closeButtonVisibility);
			TextViewBindingAdapter.setText(this.date, createdAt);
			ImageBindingAdapters.setSrcCompat(this.icon, statusImage);
			this.cardView.setForeground(statusIcon);
			TextViewBindingAdapter.setText(this.orderStatus, orderStatusText);
			this.orderStatus.setTextColor(statusColor);
			this.photoPrintImage.setImageBitmap(photoBitmap);
			// Content descriptions are set only when the build reports SDK level 4 or higher.
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.icon.setContentDescription(orderStatusText);
				this.photoPrintImage.setContentDescription(contentDescription);
			}
		}
	}

}
