/*
 * Keeps a dialog layout in step with one observable RecognitionItemVo. The item's name is copied
 * into the search field, and the title shows that name, or the add_name string when the name is
 * exactly empty. Setters and change callbacks only set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits and decides which views
 * to write. Bit 0x1 marks a new item or a change to all of its properties, 0x2 a name change, and
 * 0x4 a full pass set by invalidateAll, which is the only pass that applies fonts.
 */
package tr.com.sysabex.ui.main.recognition.addname;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class AddNameDialogFragmentBindingImpl extends AddNameDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id, and each one goes into its own
        // slot of the bindings array, so slots 3 to 6 hold the toolbar, the back icon, the select
        // icon and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_toolbar_back, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.rv_suggest, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textTitle;

    public AddNameDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, and slots 0 to 2 hold the root layout, the title and
        // the search field that executeBindings writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddNameDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so fonts and texts are applied even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, so only bit 0x4 remains, and that
                // bit falls inside every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 308: recognitionItemVo
        if (308 == variableId) {
            setRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecognitionItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo) {
        // Registering the item on local field 0 routes its property change notifications to
        // onFieldChange.
        updateRegistration(0, RecognitionItemVo);
        this.mRecognitionItemVo = RecognitionItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecognitionItemVo((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed and 250 means the name changed. Any other id returns
     * false and leaves the flags alone, so it is not reported as a change and causes no rebind.
     */
    private boolean onChangeRecognitionItemVo(tr.com.sysabex.data.ui.RecognitionItemVo RecognitionItemVo, int fieldId) {
        // 0: all properties, 250: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.RecognitionItemVo recognitionItemVo = mRecognitionItemVo;
        java.lang.String recognitionItemVoNameIsEmptyTextViewAndroidStringAddNameTextRecognitionItemVoName = null;
        java.lang.String recognitionItemVoName = null;
        boolean recognitionItemVoNameIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the name null, and "".equals(null) is false, so the title
                // then gets null text rather than the add_name string.
                if (recognitionItemVo != null) {
                    // read recognitionItemVo.name
                    recognitionItemVoName = recognitionItemVo.getName();
                }


                // read "".equals(recognitionItemVo.name)
                recognitionItemVoNameIsEmpty = "".equals(recognitionItemVoName);
            if((dirtyFlags & 0x7L) != 0) {
                if(recognitionItemVoNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, the name "" clears the search field and puts the add_name string in
                // the title, while the name "Box 4" puts "Box 4" in both.
                if((dirtyFlags & 0x7L) != 0) {
                        // an empty name shows the "add name" text instead
                        recognitionItemVoNameIsEmptyTextViewAndroidStringAddNameTextRecognitionItemVoName = ((recognitionItemVoNameIsEmpty) ? (textTitle.getResources().getString(R.string.add_name)) : (recognitionItemVoName));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, recognitionItemVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, recognitionItemVoNameIsEmptyTextViewAndroidStringAddNameTextRecognitionItemVoName);
        }
        // Fonts depend on no variable, so they are set only when bit 0x4 is present. A name change
        // alone (0x2) rewrites both texts above but leaves the fonts as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etSearch, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.textTitle, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: recognitionItemVo
        0x2L: recognitionItemVo.name
        0x4L: initial binding
        0x8L: recognitionItemVo.name is not empty
        0x10L: recognitionItemVo.name is empty
    flag mapping end*/
}
