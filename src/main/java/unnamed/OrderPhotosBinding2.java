/*
 * Binds an order-photos screen layout to a StoryDetails view model, a MusicSelectionListener and
 * an included toolbar binding. Setters and observed model changes OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views each bit covers. Bit 0x1 marks the toolbar, 0x2 the view model, 0x4 the listener, 0x8
 * and 0x10 single model properties, and 0x20 a full invalidation. Text edits and clicks go back
 * through two callback objects to whatever listener is set when the event fires.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class OrderPhotosBinding2 extends OrderPhotosBinding implements ClickForwarder.Listener, tr.com.sysabex.akillidepo.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Layout description for mapBindings: eight binding slots, with the toolbar include placed
        // in slot 5 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"include_toolbar_with_back_and_plus"},
                new int[] {5},
                new int[] {R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions; slots 6 and 7 match the super
        // constructor's casts of bindings[6] and bindings[7].
        sViewsWithIds.put(R.id.llMusic, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final LinearLayout leftContainer;
    @NonNull
    private final LinearLayout rightContainer;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textWatcher;

    /**
     * Dispatches a change from an observed object by its local field id: 0 is the toolbar and 1 is
     * the view model registered in setViewModel; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeOrderPhoto((StoryDetails) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change marks 0x2. Property id 360 marks 0x8, which executeBindings ties to
     * the name and button visibility, and 518 marks 0x10, which it ties to the title text. Other
     * property ids return false and schedule nothing.
     */
    private boolean onChangeOrderPhoto(StoryDetails OrderPhotoVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 518) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier partial bits are replaced by 0x20. Every mask in
     * executeBindings includes 0x20, so all views and the one-time listeners are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means either local dirty bits or pending work inside the included toolbar
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public OrderPhotosBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills eight slots using sIncludes and sViewsWithIds;
        // the private constructor then picks views out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderPhotosBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (IncludeToolbarBinding) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            );
        this.btnContinue.setTag(null);
        this.etName.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[2];
        this.rightContainer.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickForwarder(this, 2);
        textWatcher = new tr.com.sysabex.akillidepo.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (371 == variableId) {
                setViewModel((StoryDetails) variable);
            }
            else if (323 == variableId) {
                setMediaItem((MusicSelectionListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoryDetails OrderPhotoVo) {
        // Registering under local id 1 moves observation to the new model, so its later property
        // changes reach onChangeOrderPhoto. With null, nothing is read in executeBindings, so
        // etName gets null and btnContinue is hidden.
        updateRegistration(1, OrderPhotoVo);
        this.viewModel = OrderPhotoVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    @Override
    public void setMediaItem(@Nullable MusicSelectionListener Listener) {
        // No registration here: the listener is read only when a callback fires. Bit 0x4 is
        // outside every mask in executeBindings, so setting it redraws no view.
        this.mediaItem = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createStoryVo = null;
        java.lang.String name = null;
        java.lang.String orderPhotoNameString = null;
        StoryDetails viewModel = this.viewModel;
        int viewModelInvisibility = 0;

        // 0x3a is the union of the title mask 0x32 and the name mask 0x2a. Both include 0x2 and
        // 0x20, so a new model or a full invalidation refreshes both.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.songName
                    createStoryVo = viewModel.getSongName();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    name = viewModel.getName();
                }

                // read viewModel.name.trim()
                orderPhotoNameString = (name) != null ? name.trim() : null;

                // read (viewModel.name.trim()).length()
                int oPhotoNameLength = 0;

                if (orderPhotoNameString != null) {
                    oPhotoNameLength = (orderPhotoNameString).length();
                }

                // read (viewModel.name.trim()).length() == 0
                boolean oPhotoNameLength0 = false;
                // Whitespace-only names count as empty: "  " trims to length 0, so btnContinue
                // becomes GONE, while " ab " trims to "ab" of length 2 and the button is VISIBLE.
                // A null name also counts as length 0.
                oPhotoNameLength0 = (oPhotoNameLength) == (0);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(oPhotoNameLength0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (viewModel.name.trim()).length() == 0 ? View.GONE : View.VISIBLE
                viewModelInvisibility = ((oPhotoNameLength0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // etName receives the raw, untrimmed name; only the visibility test uses the trimmed form.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.btnContinue.setVisibility(viewModelInvisibility);
            TextViewBindingAdapter.setText(this.etName, name);
        }
        // The text watcher, toolbar title and click listener depend on no model value, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, textWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.orderphotos));
            this.rightContainer.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, createStoryVo);
        }
        // The included toolbar binds on every pass, whatever bits were set here.
        executeBindingsOn(this.includeToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // mediaItem
        MusicSelectionListener mediaItem = this.mediaItem;
        // mediaItem != null
        boolean mediaItemJavaLangObjectNull = false;

        // sourceId and the edit range are ignored; only the new text reaches the listener, and
        // nothing happens while no listener is set.
        mediaItemJavaLangObjectNull = (mediaItem) != (null);
        if (mediaItemJavaLangObjectNull) {
            mediaItem.onTextChanged(s);
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mediaItem
        MusicSelectionListener mediaItem = this.mediaItem;
        // mediaItem != null
        boolean mediaItemJavaLangObjectNull = false;

        // The clicked view and sourceId are ignored; a click calls onCleared on the current
        // listener, if one is set.
        mediaItemJavaLangObjectNull = (mediaItem) != (null);
        if (mediaItemJavaLangObjectNull) {
            mediaItem.onCleared();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
