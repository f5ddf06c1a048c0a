package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsAccountSecurityItem extends TitleIconBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because every view is located by its binding tag.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final ConstraintLayout root;
	@NonNull
	private final ImageView icon2;
	@NonNull
	private final View leftLine;
	@NonNull
	private final View rightLine;
	@NonNull
	private final TextView titleView;
	// runtime
	private long mDirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Non-zero means a setter or invalidateAll has marked work that has not been applied
			// yet.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Unknown variable ids return false, so the caller knows the variable does not belong to
		// this binding.
		if (268 == variableId) {
			setImage((Drawable) variable);
		} else if (601 == variableId) {
			setVerificationIcon((Drawable) variable);
		} else if (559 == variableId) {
			setTitle((String) variable);
		} else if (500 == variableId) {
			// The value is unboxed for the boolean setter, so a null value throws
			// NullPointerException.
			setShowLeftLine((Boolean) variable);
		} else if (509 == variableId) {
			setShowRightLine((Boolean) variable);
		} else if (177 == variableId) {
			setEmpty((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setImage(@Nullable Drawable image) {
		this.image = image;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(268);
		super.requestRebind();
	}

	@Override
	public void setVerificationIcon(@Nullable Drawable verificationIcon) {
		this.verificationIcon = verificationIcon;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(601);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(559);
		super.requestRebind();
	}

	@Override
	public void setShowLeftLine(boolean showLeftLine) {
		this.showLeftLine = showLeftLine;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(500);
		super.requestRebind();
	}

	@Override
	public void setShowRightLine(boolean showRightLine) {
		this.showRightLine = showRightLine;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(509);
		super.requestRebind();
	}

	@Override
	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x40 instead of ORing it in; every mask in executeBindings includes 0x40, so
			// this forces every view to refresh.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public SettingsAccountSecurityItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root, iconView, icon2, the left line, the right line and the title view,
		// all found through their binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private SettingsAccountSecurityItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			);
		this.iconView.setTag(null);
		// Each view's binding tag is cleared once the view is captured, so the tag does not stay
		// on the view.
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.icon2 = (ImageView) bindings[2];
		this.icon2.setTag(null);
		this.leftLine = (View) bindings[3];
		this.leftLine.setTag(null);
		this.rightLine = (View) bindings[4];
		this.rightLine.setTag(null);
		this.titleView = (TextView) bindings[5];
		this.titleView.setTag(null);
		setRootTag(root);
		// Schedules the first full bind.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are taken and cleared under the lock; setters that run after this point
			// set new bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Drawable image = this.image;
		Drawable verificationIcon = this.verificationIcon;
		String title = this.title;
		boolean showLeftLine = this.showLeftLine;
		boolean showRightLine = this.showRightLine;
		long imageMask = 0x41L & dirtyFlags;
		long verificationIconMask = 0x42L & dirtyFlags;
		long leftLineMask = 0x48L & dirtyFlags;
		long rightLineMask = dirtyFlags & 0x50L;

		// The title drives the text and the content descriptions of both icons. For example, after
		// only setTitle, the flags 0x4 pass this check while every other mask is zero.
		if ((0x44L & dirtyFlags) != 0L) {
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.iconView.setContentDescription(title);
				this.icon2.setContentDescription(title);
			}
			TextViewBindingAdapter.setText(this.titleView, title);
		}
		if (imageMask != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, image);
		}
		if (verificationIconMask != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.icon2, verificationIcon);
		}
		if (leftLineMask != 0L) {
			this.leftLine.setVisibility(VisibilityConverter.toVisibility(showLeftLine));
		}
		if (rightLineMask != 0L) {
			this.rightLine.setVisibility(VisibilityConverter.toVisibility(showRightLine));
		}
	} 

}
