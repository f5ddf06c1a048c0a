/*
 * Concrete binding for the order-photos screen. It keeps a dirty-bit mask of changed inputs, and
 * executeBindings pushes OrderPhotoVo's name and song name into the views and hides the continue
 * button while the trimmed name is empty. On a full pass it also sets fonts, texts, the toolbar
 * title and the click and text listeners. Setters and observer callbacks only set bits and request
 * a rebind, and each group of views is updated only when a bit in its mask is set. Clicks and text
 * changes come back through the two _internalCallback methods, which forward to the current
 * Listener.
 */
package tr.com.sysabex.ui.createstory.orderphotos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class OrderPhotosFragmentBindingImpl extends OrderPhotosFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener, tr.com.sysabex.akillidepo.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The include at slot 8 sits inside the root view at slot 0,
        // rv_photos is found by id into slot 9, and the remaining slots are filled by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {8},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback31;

    public OrderPhotosFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderPhotosFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 for the included toolbar and slot 1 for
        // OrderPhotoVo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.btnContinue.setTag(null);
        this.etName.setTag(null);
        // Makes the toolbar binding route its rebind requests to this binding, which runs them
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that a later bind or getBinding call on the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback32 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback31 = new tr.com.sysabex.akillidepo.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes
                // everything. The toolbar is invalidated separately because it keeps its own
                // flags.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here too, because this binding executes it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 221 and 258 are the only variable ids accepted; any other id returns false without
        // changing state.
        if (221 == variableId) {
            setListener((Listener) variable);
        }
        else if (258 == variableId) {
            setOrderPhotoVo((OrderPhotoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new listener redraws
            // nothing. The callbacks read mListener when they fire, which is enough to pick up the
            // new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setOrderPhotoVo(@Nullable OrderPhotoVo OrderPhotoVo) {
        // Moves the observer at local field 1 from the previous object to the new one, so property
        // changes reach onChangeOrderPhotoVo; passing null only unregisters.
        updateRegistration(1, OrderPhotoVo);
        this.mOrderPhotoVo = OrderPhotoVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe any lifecycle-aware data of
        // its own.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeOrderPhotoVo((OrderPhotoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Bit 0x1 is not tested in executeBindings; the toolbar rebinds itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPhotoVo(OrderPhotoVo OrderPhotoVo, int fieldId) {
        // Field id 0 sets bit 0x2, which refreshes both the name and the song name. Ids 250 and
        // 376 set only the name bit 0x8 or the song-name bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means bits set during this pass wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPhotoVoNameTrim = null;
        OrderPhotoVo orderPhotoVo = mOrderPhotoVo;
        java.lang.String orderPhotoVoSongName = null;
        java.lang.String orderPhotoVoName = null;

        // The inner mask 0x32 covers the object, song-name and full-pass bits. A change to the
        // name alone passes the outer 0x3a test but does not read the song name.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                if (orderPhotoVo != null) {
                    // read orderPhotoVo.songName
                    orderPhotoVoSongName = orderPhotoVo.getSongName();
                }
            }
        }
        // The mask 0x2a covers the object, name and full-pass bits, so a change to the song name
        // alone skips this read and the visibility update.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (orderPhotoVo != null) {
                    // read orderPhotoVo.name
                    orderPhotoVoName = orderPhotoVo.getName();
                }


                if (orderPhotoVoName != null) {
                    // read orderPhotoVo.name.trim()
                    orderPhotoVoNameTrim = orderPhotoVoName.trim();
                }
        }

        boolean nameEmpty = false;
        int nameEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x2aL) != 0) {

                // trimmed name is missing or empty
                nameEmpty = (orderPhotoVoNameTrim != null ? orderPhotoVoNameTrim.length() : 0) == 0;
            if((dirtyFlags & 0x2aL) != 0) {
                if(nameEmpty) {
                        // 0x80 and 0x40 only record which branch was taken; no later test reads
                        // them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // hide the continue button while the name is empty
                nameEmptyViewGONEViewVISIBLE = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With the name "Trip" the button is VISIBLE; with a null or blank name it is GONE.
            this.btnContinue.setVisibility(nameEmptyViewGONEViewVISIBLE);

            // The field gets the raw name, not the trimmed one used for the visibility test.
            // TextViewBindingAdapter.setText skips text that is unchanged, so echoing back what
            // the user typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, orderPhotoVoName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This static setup runs only on a full pass (bit 0x20): fonts, the text watcher, the
            // toolbar title, the click listener and the HTML hint are applied once, not on every
            // data change.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.btnContinue, "SysabexSaturaDem", false);
            // Only the on-text-changed hook is set, and the before, after and inverse-binding
            // hooks are null, so edits leave the field only through onNameChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback31, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etName, "SysabexSaturaBol", false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.create_story));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            // The click listener sits on the mboundView3 container, so a tap anywhere in it
            // reaches onAddMusicButtonClick.
            this.mboundView3.setOnClickListener(mCallback32);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
            // The string resource is parsed as HTML so that its markup shows as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tr.com.sysabex.util.TextUtils.fromHtml(this.mboundView6.getResources().getString(R.string.create_story_press_and_hold)));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // If OrderPhotoVo or its song name is null, orderPhotoVoSongName stays null and the
            // view's text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderPhotoVoSongName);
        }
        // Runs the toolbar's own pending bindings last, after its title may have been set above.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so clicks before setListener, or after a null
        // listener is set, do nothing.
        Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onAddMusicButtonClick();
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Only the current text is passed to the listener; the start, before and count
            // arguments are dropped.
            listener.onNameChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): orderPhotoVo
        flag 2 (0x4L): listener
        flag 3 (0x8L): orderPhotoVo.name
        flag 4 (0x10L): orderPhotoVo.songName
        flag 5 (0x20L): null
        flag 6 (0x40L): orderPhotoVo.name.trim() is empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): orderPhotoVo.name.trim() is empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
