/*
 * Concrete binding for a filter item row: a clickable LinearLayout that holds an image and a
 * title. Each setter stores its value in the parent's field, sets one bit in dirtyFlags, notifies
 * the property id and requests a rebind. executeBindings later pushes only the dirty values to the
 * views. The bits are 1 for image, 2 for title, 4 for click listener and 8 for rebind everything,
 * and dirtyFlags is read and written under the instance lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterItemBinding2 extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;

    public FilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views of this layout, and the private constructor takes them
        // from the returned array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object boundView = bindings[0];
        rootLayout = (LinearLayout) boundView;
        rootLayout.setTag((Object)null);
        boundView = bindings[1];
        imageView = (ImageView) boundView;
        imageView.setTag((Object)null);
        boundView = bindings[2];
        titleView = (TextView) boundView;
        titleView.setTag((Object)null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-everything bit, so the first executeBindings
        // fills all three views.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Flags are copied and zeroed together, so a setter called during this pass marks new
            // work instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable image = this.image;
        String title = this.title;
        View.OnClickListener filterClickListener = this.filterClickListener;
        // Each mask includes bit 8. Example: after setTitle alone the flags are 2, so 9&2 and 12&2
        // are 0 and only the title is set, while after invalidateAll the value 8 passes all three
        // masks.
        long imageDirty = (long)9 & dirtyFlags;

        long titleDirty = (long)10 & dirtyFlags;

        long clickDirty = (long)12 & dirtyFlags;

        if(clickDirty != 0 ){
            LinearLayout layout = this.rootLayout;
            layout.setOnClickListener(filterClickListener);
        }

        if(imageDirty != 0){
            ImageView icon = this.imageView;
            ImageViewBindingAdapter.setImageDrawable(icon,image);
        }

        if(titleDirty != 0){
            TextView text = this.titleView;
            TextViewBindingAdapter.setText(text,title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags == 0){
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, since bit 8 already covers every variable.
            this.dirtyFlags = 0x00000008;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this){
            dirtyFlags |= 0x00000002;
        }
        this.notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These variable ids match the ones each setter passes to notifyPropertyChanged; any other
        // id returns false, so the caller knows it was not handled.
        if (268 == variableId) {
            Drawable image = (Drawable)(variable);
            this.setImage(image);
        } else if (559 == variableId) {
            String title = (String)(variable);
            this.setTitle(title);
        } else {
            if (223 != variableId) {
                return false;
            }

            View.OnClickListener listener = (View.OnClickListener)(variable);
            this.setFilterClickListener(listener);
        }

        return true;
    }

    @Override
    public void setFilterClickListener(@Nullable View.OnClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
        synchronized(this){
            this.dirtyFlags |= 0x00000004;
        }

        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable Drawable image) {
            this.image = image;
            synchronized(this){
                this.dirtyFlags |= 0x00000001;
            }

            this.notifyPropertyChanged(268);
            super.requestRebind();
    }
}
