/*
 * Binds a title, a subtitle and a subtitle colour into a layout made of a root, two text views and
 * an image view that is handed to the parent. Each setter stores its value, sets its dirty bit
 * under the lock and requests a rebind. executeBindings later takes and clears all bits at once
 * and updates only the views whose bits are set, so several setter calls made before one pass are
 * applied together.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardTitleBinding extends TitleSubtitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362651, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    public CardTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 are the root, title and subtitle views found by tag, and 3 is the
        // image view mapped through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x8, which every mask in executeBindings includes, so the first
        // pass writes the title, the subtitle and the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Unknown ids yield false, and a null colour passes through the Integer cast
            // unchanged.
            if (538 == variableId) {
                setSubtitleColor((Integer) variable);
            }
            else if (559 == variableId) {
                setTitle((String) variable);
            }
            else if (537 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before its bit is set under the lock, so a pass that reads the bit
        // afterwards also sees the value. Example: only 0x2 set gives a non-zero 0x2 & 0xa but
        // zero for 0x9 and 0xc, so only the title text is rewritten.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setSubtitleColor(@Nullable Integer subtitleColor) {
        // The colour uses flag 0x1, which together with 0x8 forms the 0x9 mask.
        this.mSubtitleColor = subtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock and then read from the copy, so a setter
            // that runs during the pass raises a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer subtitleColor = this.mSubtitleColor;
        java.lang.String title = this.mTitle;
        java.lang.String subtitle = this.mSubtitle;
        int subtitleTextColor = 0;
        boolean subtitleColorNullCheck = false;

        if ((dirtyFlags & 0x9L) != 0) {

                    // read subtitleColor != null
                    subtitleColorNullCheck = subtitleColor != null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(subtitleColorNullCheck) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A non-null value is unboxed and looked up through the context. A null value
                // falls back to a fixed colour resource read from the subtitle view.
                if(subtitleColorNullCheck) {
                        // subtitleColor holds a color resource
                        subtitleTextColor = getRoot().getContext().getColor(androidx.databinding.ViewDataBinding.safeUnbox(subtitleColor));
                }
                else {
                        // already a resolved color value
                        subtitleTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleView, 2131099749);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the title bit 0x2 or the full-invalidate bit 0x8 is set, which is mask
            // 0xa.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc covers the subtitle bit 0x4 and the full-invalidate bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applies the colour computed above under the same 0x9 mask, after both texts are set.
            this.subtitleView.setTextColor(subtitleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleColor
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): subtitleColor != null ? false
        flag 5 (0x20L): subtitleColor != null ? true
    flag mapping end*/
}
