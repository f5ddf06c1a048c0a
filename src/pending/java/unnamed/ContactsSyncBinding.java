/*
 * Data-binding implementation for a contacts sync layout. It observes a ContactsSyncVo and records
 * which parts changed as bits in mDirtyFlags. executeBindings then hides the progress container
 * and the action button, and makes the button unclickable, while a sync is in progress.
 * setContactsSync, reached directly or through setVariable with id 111, registers the object,
 * marks it dirty and requests a rebind. The flags are only read or written under the object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ContactsSyncVo;

public class ContactsSyncBinding extends ContactsSyncLayoutBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout content;
	@NonNull
	private final FrameLayout progressContainer;
	/**
	 * Starting at -1 sets every bit; the constructor's invalidateAll then narrows this to 16.
	 */
	private long mDirtyFlags = -1L;

	public ContactsSyncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Collects the layout's 3 bound views into an array that the private constructor unpacks
		// by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ContactsSyncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Index 2 is the action button handed to the base class, and 1 is the count of observed
		// local fields, matching the single slot 0 used by updateRegistration.
		super(bindingComponent, root, 1, (TextView) bindings[2]);
		this.content = (LinearLayout) bindings[0];
		this.content.setTag(null);
		this.progressContainer = (FrameLayout) bindings[1];
		this.progressContainer.setTag(null);
		this.actionButton.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any nonzero bit means executeBindings still has views to update.
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 16 is a bit that every view mask in executeBindings (31, 21, 25, 19) includes, so
			// the next pass refreshes everything.
			this.mDirtyFlags = 16L;
		}

		this.requestRebind();
	}

	/**
	 * Turns property ids reported by the observed ContactsSyncVo into dirty bits. Id 0 sets bit 1,
	 * and ids 54, 273 and 453 all set bit 2. Any other id returns false, telling the caller
	 * nothing this binding uses has changed.
	 */
	private boolean onContactsSyncFieldChange(ContactsSyncVo ContactsSyncVo, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		else if (fieldId == 54)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		else if (fieldId == 273)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		else if (fieldId == 453)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Only local field 0, the ContactsSyncVo registered in setContactsSync, is observed.
		switch (localFieldId)
		{
			case 0:
				return this.onContactsSyncFieldChange((ContactsSyncVo) object, fieldId);
		}
		return false;
	}

	@Override
	public void setContactsSync(@Nullable ContactsSyncVo ContactsSync)
	{
		// Registering in slot 0 moves the property listener from the previous object to the new
		// one, so later field changes reach onFieldChange.
		this.updateRegistration(0, ContactsSync);
		this.contactsSync = ContactsSync;
		synchronized (this)
		{
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(111);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Returns false for any other id, so the caller knows this binding has no such variable.
		if (111 == variableId)
		{
			this.setContactsSync((ContactsSyncVo) variable);
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0L;
		int inProgressVisibility = 0;
		boolean buttonsClickable = false;
		synchronized (this)
		{
			// Taking a snapshot and clearing the flags in one locked step means a flag set while
			// the views update below is kept for the next pass and not wiped.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ContactsSyncVo ContactsSyncVo = this.contactsSync;
		// The masks combine dirty bits. 19 = 1|2|16, so a new object, a change to field 54, 273 or
		// 453, or a full invalidation refreshes the progress views. For example, flags 2 gives 2 &
		// 19 = 2, while 2 & 21 and 2 & 25 are both 0, so only the progress block runs.
		if ((dirtyFlags & 31L) != 0L)
		{
			if ((dirtyFlags & 21L) != 0L)
			{
				if (ContactsSyncVo != null)
				{
					ContactsSyncVo.isRestoreRunning();
				}
			}

			if ((dirtyFlags & 25L) != 0L)
			{
				if (ContactsSyncVo != null)
				{
					ContactsSyncVo.isBackupRunning();
				}
			}

			if ((dirtyFlags & 19L) != 0L)
			{
				boolean inProgress = false;
				if (ContactsSyncVo != null)
				{
					inProgress = ContactsSyncVo.isInProgress();
				}
				if ((dirtyFlags & 19L) != 0L)
				{
					if (inProgress)
					{
						dirtyFlags |= 64L;
					}
					else
					{
						dirtyFlags |= 32L;
					}
				}
				// hidden (View.GONE) while a sync is in progress
				if (inProgress)
				{
					inProgressVisibility = 8;
				}
				// A null ContactsSyncVo counts as not in progress, so the views stay at visibility
				// 0 (visible) and the button is clickable.
				buttonsClickable = !inProgress;
			}
		}

		if ((dirtyFlags & 19L) != 0L)
		{
			this.progressContainer.setVisibility(inProgressVisibility);
			this.actionButton.setClickable(buttonsClickable);
			this.actionButton.setVisibility(inProgressVisibility);
		}
	}
}
