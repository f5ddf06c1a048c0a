/*
 * Drives a toolbar-style layout from three plain variables, a badge count, a title string and a
 * background colour value, with no observed objects. Each setter stores its value, sets one bit of
 * dirtyFlags under the lock (0x1 badge, 0x2 title, 0x4 background), notifies the property and
 * requests a rebind; invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then
 * applies three independent groups: badge visibility and count on titleView for mask 0x9, the
 * container background for 0xc, and the title text for 0xa.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TitleBadgeBinding extends ToolbarBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two view ids fill slots 3 and 4 of the bindings array, which the constructor
        // passes to the superclass as image views.
        sViewsWithIds.put(2131362813, 3);
        sViewsWithIds.put(2131362771, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView titleView;
    // dirty flag bits
    private long dirtyFlags = -1L;

    public TitleBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slots 0 to 2 hold the container and two text views, and
        // slots 3 and 4 come from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // title is the superclass's text view from slot 1, while titleView here, from slot 2,
        // carries the badge.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings (0x9, 0xc and 0xa), so the next
                // pass reapplies everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts unbox the value for ids 57 and 51, so those ids need a non-null Integer.
        if (57 == variableId) {
            setBadgeCount((int) variable);
        }
        else if (559 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setBackgroundColorRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeCount(int BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.titleText = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColorRes(int BackgroundColorRes) {
        this.backgroundColorRes = BackgroundColorRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // badgeCount
        int badgeCount = this.badgeCount;
        // title
        String title = this.titleText;
        // backgroundColorRes
        int backgroundColorRes = this.backgroundColorRes;
        int titleViewVisibility = 0;
        boolean backgroundColorResZero = false;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // read (badgeCount) == (0)
                boolean badgeCountZero = (badgeCount) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                // The extra bits 0x10 to 0x80 only record, on the local copy, which branch each
                // comparison took.
                if(badgeCountZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read badgeCountZero ? View.GONE : View.VISIBLE
                titleViewVisibility = ((badgeCountZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read (backgroundColorRes) == (0)
                backgroundColorResZero = (backgroundColorRes) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(backgroundColorResZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // a zero value falls back to the color resource, otherwise the value itself is used as the color
                backgroundColor = ((backgroundColorResZero) ? (getColorFromResource(container, 2131099907)) : (backgroundColorRes));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The chosen colour, either the resource colour or the raw value, is wrapped as a
            // drawable and set as the container background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleView.setVisibility(titleViewVisibility);
            BadgeBindingAdapters.setBadgeCount(this.titleView, badgeCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.title, title);
        }
    }

}
