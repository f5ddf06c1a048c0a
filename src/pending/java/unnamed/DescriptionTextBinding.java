/*
 * Binds a SpannableString held in a DescriptionViewModel's LiveData to a TextView, alongside a
 * title and a content view kept by the parent binding. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under a lock,
 * observes the view model's LiveData in slot 0 and copies its current value into descriptionText.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tr.com.sysabex.akillidepo.R;

public class DescriptionTextBinding extends DescriptionLayoutBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    private static final android.util.SparseIntArray VIEWS;
    
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    
    @NonNull
    private final android.widget.TextView descriptionText;
    
    /**
     * Bit 0x1 marks a changed LiveData value, 0x2 a new view model and 0x4 a full refresh; -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = ((long) (-1));
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 606 is accepted; any other id returns false, so the caller can tell that the
        // variable was not set by this binding.
        if (606 == variableId) {
            setViewModel(((DescriptionViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    static {
        INCLUDES = null;
        // The title and content ids land in slots 2 and 3 of the array filled by mapBindings; the
        // private constructor takes slots 0 and 1 as the root and descriptionText.
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.description_text_title, 2);
        VIEWS.put(R.id.description_text_content, 3);
    }
    
    public DescriptionTextBinding(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }
    private DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed slots, matching the single slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1, ((android.widget.TextView) (bindings[2])), ((android.widget.TextView) (bindings[3])));
        this.layoutRoot = ((android.widget.LinearLayout) (bindings[0]));
        this.layoutRoot.setTag(null);
        this.descriptionText = ((android.widget.TextView) (bindings[1]));
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the text even if no view
        // model is ever supplied.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 sets bit 0x1; other ids return false and leave the flags
                // unchanged.
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionText(((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) (object)), fieldId);
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable
    DescriptionViewModel ViewModel) {
        // The view model is stored before its bit is set, so the rebind that follows reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the same lock the setters use, so a bit set while
            // binding is running stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelDescriptionTextGetValue = null;
        DescriptionViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelDescriptionText = null;
        // Mask 0x7 covers all three bits, so any change re-reads the LiveData; for example, a new
        // view model (0x2) re-registers slot 0 and copies its current value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDescriptionText = viewModel.getDescriptionText();
            }
            // Registration runs even when the LiveData is null, so a null view model leaves the
            // text set to null.
            updateLiveDataRegistration(0, viewModelDescriptionText);
            if (viewModelDescriptionText != null) {
                viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionTextGetValue);
        }
    }

}
