/*
 * Binds a list row made of a root layout, an icon, a title and a subtitle. Each setter stores its
 * value, sets its own dirty bit, notifies that property id and requests a rebind. On the next pass
 * executeBindings reads and clears the bits, then writes only the views whose bits are set.
 * invalidateAll sets a bit that every mask tests, so a full refresh rewrites all three views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemBinding2 extends UsageStorageItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includedLayouts = null;
		// With no id map, mapBindings places the four views into slots by their layout tags alone.
		viewsWithIds = null;
	}

	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ImageView iconView;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView subtitleView;

	public ListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root, the icon, the title and the subtitle.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means no observable objects are watched, which is why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0);
		this.rootLayout = (LinearLayout) bindings[0];
		// Each mapped view has its layout tag cleared once it is captured into a field.
		this.rootLayout.setTag(null);
		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		this.subtitleView = (TextView) bindings[3];
		this.subtitleView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void setSubtitle(@Nullable String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(589);
		super.requestRebind();
	}

	@Override
	public void setIcon(@Nullable Drawable icon) {
		this.icon = icon;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(592);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Reading and resetting under one lock means a setter that runs during the pass sets
			// bits for the next pass instead of losing them.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String title = this.title;
		Drawable icon = this.icon;
		String subtitle = this.subtitle;
		// Each mask is the property's own bit plus 8 from invalidateAll. Example: after only
		// setIcon, flags=2, so 2&9=0, 2&10=2, 2&12=0, and only the icon is rewritten. After
		// invalidateAll, flags=8, and all three masks match.
		boolean dirtyTitle = (flags & 9L) != 0L;
		boolean dirtyIcon = (flags & 10L) != 0L;
		boolean dirtySubtitle = (flags & 12L) != 0L;

		if (dirtySubtitle) {
			// Guards the content-description call with a build SDK check of at least 4.
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				// The subtitle text doubles as the icon's accessibility description.
				this.iconView.setContentDescription(subtitle);
			}

			TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}

		if (dirtyIcon) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
		}

		if (dirtyTitle) {
			TextViewBindingAdapter.setText(this.titleView, title);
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
			// Bit 8 is part of every mask in executeBindings, so this one value forces all three
			// views to refresh.
			this.dirtyFlags = 8L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (see the constructor), so there is never a change to
		// act on.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// These ids match those passed to notifyPropertyChanged in the setters; an unknown id
		// returns false.
		if (117 == variableId) {
			this.setTitle((String) variable);
			return true;
		} else if (592 == variableId) {
			this.setIcon((Drawable) variable);
			return true;
		} else if (589 == variableId) {
			this.setSubtitle((String) variable);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(117);
		super.requestRebind();
	}
}
