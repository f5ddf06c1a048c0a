/*
 * Binds a view model's title, subtitle and content LiveData to an included toolbar and two text
 * views. Each observed LiveData, the included toolbar, the view model and a full invalidation own
 * one bit of mDirtyFlags. Change callbacks set these bits. executeBindings takes and clears the
 * flags under the lock, then updates only the views whose mask meets a set bit. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel;

public class ToolbarPageBinding extends ToolbarPageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 1 content, 2 toolbar, 4 subtitle, 8 title, 16 view model, 32 full invalidation. After
     * construction, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Declares four bound slots. Slot 3 receives the included toolbar layout, placed under the
        // view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{3},
                new int[]{2131558825});
        sViewsWithIds = null;
    }

    public ToolbarPageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a four-element array: 0 is the root LinearLayout, 1 and 2 are the text
        // views, and 3 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarPageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 4
                , (IncludeToolbarBinding) bindings[3]
        );
        // All bits are set until invalidateAll below replaces them with 32.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles local field 0, the content LiveData. Only fieldId 0 sets bit 1 and reports a change;
     * any other id is ignored.
     */
    private boolean onPageTextChanged(MutableLiveData<String> plainText, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Handles local field 3, the title LiveData, and sets bit 8.
     */
    private boolean onToolbarTitleChanged(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Handles local field 1, the included toolbar, and sets bit 2. The toolbar's own bindings run
     * through executeBindingsOn on every pass.
     */
    private boolean onToolbarChanged(IncludeToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * Handles local field 2, the subtitle LiveData, and sets bit 4.
     */
    private boolean onPageHeaderChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one step, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EtkInfoViewModel viewModel = this.mViewModel;
        String stringValue = null;
        Spanned pageTextSpanned = null;
        String pageHeader = null;
        // 61 is 1+4+8+16+32. Each inner mask adds 16 and 32 to one LiveData bit. For example, 49
        // is 1+16+32, so content is re-read when content, the view model or everything changed.
        if ((61 & dirtyFlags) != 0L) {
            if ((49 & dirtyFlags) != 0L) {
                LiveData<String> content = null;
                if (viewModel != null) {
                    content = viewModel.getContent();
                }

                // Registering at field 0 again moves observation to the current view model's
                // LiveData, or drops it when that LiveData is null.
                this.updateLiveDataRegistration(0, content);
                String pageText = null;
                if (content != null) {
                    pageText = (String) content.getValue();
                }

                // pageText is null here when there is no view model, no LiveData, or no value.
                pageTextSpanned = HtmlTextUtils.fromHtml(pageText);
            }

            if ((52 & dirtyFlags) != 0L) {
                LiveData<String> subtitle = null;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                }

                this.updateLiveDataRegistration(2, subtitle);
                if (subtitle != null) {
                    pageHeader = (String) subtitle.getValue();
                }
            }

            if ((56 & dirtyFlags) != 0L) {
                LiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }

                this.updateLiveDataRegistration(3, title);
                if (title != null) {
                    stringValue = (String) title.getValue();
                }
            }
        }

        // View writes use the same masks, so each view is updated only when its value was
        // recomputed above.
        if ((56 & dirtyFlags) != 0L) {
            this.toolbar.setTitle(stringValue);
        }

        if ((52 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, pageHeader);
        }

        if ((49 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, pageTextSpanned);
        }

        // The link movement method depends on no data, so it is applied only on a full
        // invalidation.
        if ((32 & dirtyFlags) != 0L) {
            BindingAdapters.setMovementMethod(this.mboundView2,
                    LinkMovementMethod.getInstance());
        }

        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags. 32 alone makes every mask in
            // executeBindings match.
            this.mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onPageTextChanged((MutableLiveData) object, fieldId);
            case 1:
                return this.onToolbarChanged((IncludeToolbarBinding) object, fieldId);
            case 2:
                return this.onPageHeaderChanged((MutableLiveData) object, fieldId);
            case 3:
                return this.onToolbarTitleChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 606 is the id this binding accepts here and notifies in setViewModel. Any other id
        // leaves the binding unchanged and returns false.
        if (606 == variableId) {
            this.setViewModel((EtkInfoViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EtkInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes all three LiveData branches read again from the new view model.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(606);
        super.requestRebind();
    }
}
