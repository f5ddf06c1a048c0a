/*
 * Data binding for a story screen with two included layouts: a story toolbar and a sort view.
 * Setters and field-change callbacks only record work in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears the flags, shows either the list or an empty view from
 * StoryVo, and passes the story down to both included bindings. Bit 0x1 is the toolbar, 0x2 the
 * story object, 0x4 the sort view, 0x10 the story's field 497, and 0x20 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tr.com.sysabex.data.ui.StoryVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.story.StoryPresenter;

public class StoryViewBinding extends StoryViewBindingBase {
	
	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;
	
	static {
		// Eleven binding slots. The toolbar layout is included into the view at slot 0 and fills
		// slot 4; the sort layout is included into the view at slot 2 and fills slot 5.
		includedLayouts = new IncludedLayouts(11);
		includedLayouts.setIncludes(
				0, new String[] { "include_toolbar_story" }, new int[] { 4 }, new int[] { 2131558822 });
		includedLayouts.setIncludes(
				2, new String[] { "include_sort_view" }, new int[] { 5 }, new int[] { 2131558804 });
		// Views that have ids but no binding expressions, mapped to slots 6 to 10 so the base
		// class receives them as fields.
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.app_bar, 6);
		sparseIds.put(R.id.btn_story_info, 7);
		sparseIds.put(R.id.coord_root, 8);
		sparseIds.put(R.id.scroll_lay, 9);
		sparseIds.put(R.id.txt_store_text, 10);
	}
	
	// fields
	@NonNull
	private final RelativeLayout includeStoryLay;
	@NonNull
	private final LinearLayout emptyViewLayout;
	@NonNull
	private final CollapsingToolbarLayout collapsingToolbar;
	// state
	private long mDirtyFlags = -1;
	
	/**
	 * mapBindings walks the inflated tree once and fills an array of 11 objects that the private
	 * constructor unpacks by index.
	 */
	public StoryViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIds));
	}
	
	private StoryViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observable local fields: slot 0 is the toolbar, slot 1 the story
		// and slot 2 the sort view, matching onFieldChange.
		super(bindingComponent, root, 3
				, (AppBarLayout) bindings[6]
				, (SortViewBinding) bindings[5]
				, (StoryToolbarBinding) bindings[4]
				, (RecyclerView) bindings[10]
				, (EndlessRecyclerView) bindings[3]
				, (SwipeRefreshLayout) bindings[8]
				, (TextView) bindings[7]
				, (View) bindings[9]
		);
		
		// Marks the included bindings as contained so their own dirty state is rebound alongside
		// this one.
		setContainedBinding(this.includeStory);
		setContainedBinding(this.includeSort);
		this.includeStoryLay = (RelativeLayout) bindings[0];
		// Clearing the tags that mapBindings used to locate these views leaves the views without
		// leftover binding markers.
		this.includeStoryLay.setTag(null);
		this.emptyViewLayout = (LinearLayout) bindings[1];
		this.emptyViewLayout.setTag(null);
		this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
		this.collapsingToolbar.setTag(null);
		this.videoList.setTag(null);
		setRootTag(root);
		// Sets flag 0x20 so the first executeBindings pushes every value, including enabling the
		// toolbar.
		invalidateAll();
	}
	
	/**
	 * Any change to the sort binding marks bit 0x4; only BR._all is reported as handled.
	 */
	@SuppressWarnings("unchecked")
	private boolean onSortViewChanged(SortViewBinding sortView, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Any change to the toolbar binding marks bit 0x1.
	 */
	@SuppressWarnings("unchecked")
	private boolean onToolbarChanged(StoryToolbarBinding toolbar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A whole-object change marks 0x2, while field 497 alone marks 0x10; that lets executeBindings
	 * update the visibilities without pushing the story into the included layouts again.
	 */
	@SuppressWarnings("unchecked")
	private boolean onStoryChanged(StoryVo story, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 497) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed under the lock, so changes that arrive during this pass
		// set fresh bits and trigger a later pass.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field
		StoryVo story = this.story;
		// temporary variable
		long storyDirty = dirtyFlags & 0x32L;
		// Mask 0x32 combines 0x2 (story replaced), 0x10 (field 497) and 0x20 (full invalidation).
		int videoListVisibility = 0;
		int emptyViewVisibility;
		
		if (storyDirty != 0) {
			boolean vmShowEmptyView;    // showEmptyView
			if (story != null) {
				vmShowEmptyView = story.isShowEmptyView();
			} else {
				vmShowEmptyView = false;
			}
			if (storyDirty != 0) {
				if (vmShowEmptyView) {
					dirtyFlags |= 0x280L;
				} else {
					dirtyFlags |= 0x140L;
				}
			}
			// 0 is VISIBLE and 8 is GONE. When showEmptyView is true, the empty view gets 0 and
			// both the list and the included toolbar root get 8; a null story counts as false, so
			// the list stays visible.
			emptyViewVisibility = vmShowEmptyView ? 0 : 8;
			if (vmShowEmptyView) {
				videoListVisibility = 8;
			}
		} else {
			// This value is only a placeholder, because the visibility block below runs only when
			// the same 0x32 bits are set.
			emptyViewVisibility = 0;
		}
		if ((dirtyFlags & 0x32L) != 0) {
			this.includeStory.getRoot().setVisibility(videoListVisibility);
			this.emptyViewLayout.setVisibility(emptyViewVisibility);
			this.videoList.setVisibility(videoListVisibility);
		}
		// Bit 0x20 comes only from invalidateAll, so the toolbar is enabled once per full rebind
		// and not on ordinary story updates.
		if ((dirtyFlags & 0x20L) != 0) {
			this.includeStory.setToolbarEnabled(true);
		}
		// 0x22 means the story was replaced or everything was invalidated; a field-497-only change
		// (0x10) skips this step.
		if ((dirtyFlags & 0x22L) != 0) {
			this.includeStory.setStory(story);
			this.includeSort.setStory(story);
		}
		// Runs the included bindings after the story has been handed to them, so they render the
		// new value in the same frame.
		ViewDataBinding.executeBindingsOn(this.includeSort);
		ViewDataBinding.executeBindingsOn(this.includeStory);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeSort.hasPendingBindings()) {
			return true;
		}
		if (includeStory.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		includeSort.invalidateAll();
		includeStory.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0: {
			return onToolbarChanged((StoryToolbarBinding) object, fieldId);
		}
		case 1: {
			return onStoryChanged((StoryVo) object, fieldId);
		}
		case 2: {
			return onSortViewChanged((SortViewBinding) object, fieldId);
		}
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeSort.setLifecycleOwner(lifecycleOwner);
		includeStory.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (534 == variableId) {
			setStory((StoryVo) variable);
		} else if (421 == variableId) {
			setPresenter((StoryPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setPresenter(@Nullable StoryPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void setStory(@Nullable StoryVo story) {
		// Registers the new story in observable slot 1 so its later change events arrive through
		// onFieldChange; this has to happen before the field is replaced.
		updateRegistration(1, story);
		this.story = story;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(534);
		super.requestRebind();
	}
}
