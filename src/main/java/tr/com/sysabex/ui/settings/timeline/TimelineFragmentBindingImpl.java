/*
 * Implements the timeline binding. The inflated view tree is mapped into a five-slot array, the
 * views and the included toolbar binding are stored, and pending work is tracked in mDirtyFlags.
 * invalidateAll sets the full-rebind bit, and requestRebind schedules executeBindings. That method
 * takes the flags under the lock and, on a full rebind, sets the toolbar title from the
 * title_timeline string before running the toolbar's own pending bindings. Change callbacks for
 * the two observed local fields set their own bits. Lifecycle owner and invalidation are forwarded
 * to the included toolbar.
 */
package tr.com.sysabex.ui.settings.timeline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.TimeLineVo;
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class TimelineFragmentBindingImpl extends TimelineFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the app bar, holds an included toolbar layout whose binding lands in slot 2. The
    // five slots cover the root, the app bar, the include and the two views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {2},
            new int[] {R.layout.include_toolbar_with_home_button});
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to slots 3 and 4, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.srl_load, 3);
    sViewsWithIds.put(R.id.rv_timeline, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppBarLayout mboundView1;

  // 0x1: includeToolbar, 0x2: timelineVo, 0x8: full rebind
  private long mDirtyFlags = -1L;

  public TimelineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the array whose indexes are fixed by
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TimelineFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are declared, index 0 for the toolbar binding and index 1 for the timeline
    // value, as dispatched in onFieldChange.
    super(bindingComponent, root, 2
        , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[2]
        , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    // Registers the toolbar binding as a child so it takes part in this binding's rebind and
    // pending-binding checks.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings a full rebind, which is the only path that sets the toolbar
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any partial bits are replaced by the full-rebind bit alone.
        // The included binding is invalidated as well so its state is redone in the same pass.
        mDirtyFlags = 8L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding first, then the included toolbar, so pending work in either one
        // reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (291 == variableId) {
      setPresenter((AlbumInfoPresenter) variable);
    }
    else if (416 == variableId) {
      setTimelineVo((TimeLineVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable AlbumInfoPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public void setTimelineVo(@Nullable TimeLineVo TimelineVo) {
    this.mTimelineVo = TimelineVo;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
      case 1 :
        return onChangeTimelineVo((TimeLineVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
    // Only field id 0, a change of the whole object, marks the toolbar dirty. Any other field id
    // reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimelineVo(TimeLineVo TimelineVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the same lock, so a change arriving during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String includeToolbarTitleJavaLangStringTitleTimeline = null;

    // Only the 0x8 bit triggers work in this method. The 0x1 and 0x2 bits set by the change
    // callbacks produce no update here.
    if ((dirtyFlags & 0x8L) != 0) {

        includeToolbarTitleJavaLangStringTitleTimeline = getRoot().getResources().getString(R.string.title_timeline);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.includeToolbar.setTitle(includeToolbarTitleJavaLangStringTitleTimeline);
    }
    // Runs the included toolbar's pending bindings after the title is set, so the new title is
    // applied in this same pass.
    executeBindingsOn(includeToolbar);
  }
}
