/*
 * Binds a photos-out-of-sync banner layout, mapping its root and three id-tagged child views into
 * binding slots and tracking pending work in a dirty-flag bit field. Setting the banner variable
 * or invalidating marks the binding as needing a bind pass. Each pass, however, only clears the
 * flags and writes nothing to the views. All flag reads and writes lock on the binding instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.PhotosOutOfSyncBannerVo;

public class ItemPhotosOutOfSyncBannerBinding extends PhotosOutOfSyncBannerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includedLayouts = null;
		// The numbers are slot indexes in the array that mapBindings fills. Slot 0 is left for the
		// root, which is why slots start at 1.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.iv_title_icon, 1);
		viewsWithIds.put(R.id.tv_title, 2);
		viewsWithIds.put(R.id.tv_description, 3);
	}

	private long dirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout rootLayout;

	public ItemPhotosOutOfSyncBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root plus the three ids registered in viewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	private ItemPhotosOutOfSyncBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is declared, matching the single banner case in onFieldChange. The casts
		// follow the slot numbers in viewsWithIds, so slot 3 (tv_description) is passed before
		// slot 2 (tv_title).
		super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag the layout carried before setRootTag stores this binding on the root
		// view.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Replaces the initial -1 with bit 2 and schedules the first bind pass.
		this.invalidateAll();
	}

	/**
	 * Field id 0 sets bit 1 and reports a change. Any other field id returns false and leaves the
	 * flags untouched.
	 */
	private boolean onItemChanged(PhotosOutOfSyncBannerVo item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending bit 1 becomes just 2. Either way the next pass
			// clears everything.
			this.dirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the banner, is handled; every other id returns false.
		switch (localFieldId) {
			case 0:
				return this.onItemChanged((PhotosOutOfSyncBannerVo) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// 314 is the id routed to setBanner; any other id returns false so the caller knows it was
		// not consumed.
		if (314 == variableId) {
			this.setBanner((PhotosOutOfSyncBannerVo) variable);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setBanner(@Nullable PhotosOutOfSyncBannerVo banner) {
		// Only stores the value: it sets no dirty bit and requests no rebind.
		this.banner = banner;
	}
}
