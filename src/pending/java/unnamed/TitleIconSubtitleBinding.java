/*
 * Binds a title string, a subtitle string and an icon drawable to two text views and an image view
 * inside a linear layout. Each setter stores its value, sets a dirty bit under the object's lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bit, or the invalidate-all bit, was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleIconSubtitleBinding extends BaseTitleIconSubtitleBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final LinearLayout container;
   @NonNull
   private final TextView titleView;
   @NonNull
   private final TextView subtitleView;
   @NonNull
   private final ImageView iconView;
   /**
    * Dirty bits are 1 for the title, 2 for the icon, 4 for the subtitle and 8 for everything. They
    * are read and written only while synchronized on this.
    */
   private long mDirtyFlags;

   public TitleIconSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four views are mapped from the root and handed to the private constructor by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TitleIconSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag(null);
      this.subtitleView = (TextView)bindings[2];
      this.subtitleView.setTag(null);
      this.iconView = (ImageView)bindings[3];
      this.iconView.setTag(null);
      this.setRootTag(root);
      // Sets only bit 8, so the first executeBindings pushes all three values.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
      // false, and a value of the wrong type throws ClassCastException.
      switch (variableId) {
         case 265:
            this.setIcon((Drawable)variable);
            break;
         case 537:
            this.setSubtitle((String)variable);
            break;
         case 559:
            this.setTitle((String)variable);
            break;
         default:
            variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setTitle(@Nullable String Title) {
      this.title = Title;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(559);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(@Nullable String Subtitle) {
      this.subtitle = Subtitle;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(537);
      super.requestRebind();
   }

   @Override
   public void setIcon(@Nullable Drawable Icon) {
      this.icon = Icon;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(265);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Flags are copied and zeroed under the lock, so a setter running meanwhile sets a fresh bit
      // for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String title = this.title;
      Drawable icon = this.icon;
      String subtitle = this.subtitle;
      // Each mask adds bit 8 to one view's own bit. After only setIcon the flags are 2, so 2 & 10
      // updates the icon, while 2 & 9 and 2 & 12 skip the text views.
      boolean iconChanged = (dirtyFlags & 10L) != 0L;
      boolean subtitleChanged = (dirtyFlags & 12L) != 0L;

      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      if (subtitleChanged) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }

      if (iconChanged) {
         ImageBindingAdapter.setImageDrawable(this.iconView, icon);
      }

   }
}
