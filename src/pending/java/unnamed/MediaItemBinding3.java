/*
 * Data-binding implementation for a square media thumbnail. It binds a MediaItemVo and a
 * PhotoSelectListener, loads the item's medium thumbnail into the image with a placeholder
 * drawable, and forwards image clicks to the listener with the current item. Setters and property
 * changes record bits in mDirtyFlags under the object's lock. executeBindings takes a snapshot of
 * those bits, clears them and applies only the view updates they call for.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class MediaItemBinding3 extends MediaItemBinding implements ClickForwarder.Listener
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final FrameLayout container;
	@Nullable
	private final View.OnClickListener clickListener;
	private long mDirtyFlags = -1L;

	public MediaItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Collects the 2 bound views: index 0 is the root FrameLayout and index 1 is the image.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private MediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// 1 is the count of observed local fields, matching the MediaItemVo registered in slot 0.
		super(bindingComponent, root, 1, (SquareImageView) bindings[1]);
		this.image.setTag(null);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		this.setRootTag(root);
		// The ClickForwarder with id 1 routes image clicks back to onItemClick. It is created once
		// and attached only on a full invalidation.
		this.clickListener = new ClickForwarder(this, 1);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 8 is in both view masks (8 and 13), so the next pass attaches the click listener and
			// reloads the image.
			this.mDirtyFlags = 8;
		}

		this.requestRebind();
	}

	/**
	 * Property id 0 sets bit 1 and id 557 sets bit 4, and either one reloads the image because
	 * both are in mask 13. Other ids return false.
	 */
	private boolean onMediaItemFieldChange(MediaItemVo MediaItemVo, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		else if (fieldId == 557)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return this.onMediaItemFieldChange((MediaItemVo) object, fieldId);
		}
		return false;
	}

	@Override
	public void setMediaItemVo(@Nullable MediaItemVo MediaItemVo)
	{
		this.updateRegistration(0, MediaItemVo);
		this.item = MediaItemVo;
		synchronized (this)
		{
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(337);
		super.requestRebind();
	}

	@Override
	public void setListener(@Nullable PhotosAdapter.PhotoSelectListener Listener)
	{
		// Sets bit 2, which neither view mask includes, so no view is redrawn. onItemClick reads
		// this field at click time instead.
		this.listener = Listener;
		synchronized (this)
		{
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(323);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		// 323 selects the listener and 337 the item, the same ids that the setters pass to
		// notifyPropertyChanged. Any other id returns false.
		if (323 == variableId)
		{
			this.setListener((PhotosAdapter.PhotoSelectListener) variable);
			return true;
		}
		else
		{
			if (337 == variableId)
			{
				this.setMediaItemVo((MediaItemVo) variable);
				return true;
			}
			return false;
		}
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0L;
		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MediaItemVo MediaItemVo = this.item;
		String mediaItemVoThumbnailMedium = null;
		// 13 = 1|4|8, so a new item, property 557 or a full invalidation reloads the thumbnail.
		// For example, flags 2 from setListener gives 2 & 13 = 0, so nothing is reloaded.
		if ((dirtyFlags & 13L) != 0L)
		{
			if (MediaItemVo != null)
			{
				mediaItemVoThumbnailMedium = MediaItemVo.getThumbnailMedium();
			}
		}

		if ((dirtyFlags & 8L) != 0L)
		{
			this.image.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 13L) != 0L)
		{
			// The thumbnail string stays null when no item is set; the placeholder drawable is
			// passed in every case.
			ImageBindingAdapter.loadImage(this.image, mediaItemVoThumbnailMedium, AppCompatResources.getDrawable(this.image.getContext(), 2131231528),
					null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
		}
	}

	@Override
	public final void onItemClick(int Code, View callback1)
	{
		PhotosAdapter.PhotoSelectListener callback = this.listener;
		MediaItemVo MediaItemVo = this.item;
		// A null listener drops the click; a null item is passed through to the listener as it is.
		if (callback != null)
		{
			callback.onPhotoSelected(MediaItemVo);
		}
	}
}
