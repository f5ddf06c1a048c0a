/*
 * Binds the file action screen layout to its variables. Setters and observed-field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * pushing only the affected values into the music card and toolbar includes and into the
 * visibility of musicLayout. The constructor maps the inflated view tree into eleven slots and
 * wires the two included bindings, then invalidates everything so the first pass applies every
 * value. After construction, mDirtyFlags changes only under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;

import tr.com.sysabex.data.ui.FileActionActivityVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.common.MusicCardBinding;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;

public class FileActionActivityBinding extends BaseFileActivityBinding {
   /**
    * Describes the two included layouts: view slot 1 hosts include_music_card, bound in slot 3,
    * and view slot 2 hosts the toolbar include, bound in slot 4.
    */
   @Nullable
   private static final IncludedLayouts INCLUDES;
   /**
    * Maps view ids that have no binding expressions to their slots, 5 to 10, in the bindings
    * array.
    */
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits: 1 file item, 2 toolbar include, 4 file action value, 8 music card include, 32 music
    * presenter, 64 field 532 of the file action value, 128 full refresh; 256 and 512 are set
    * inside executeBindings from the stopped state.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final LinearLayout mboundView2;

   static {
      IncludedLayouts includes = new IncludedLayouts(11);
      INCLUDES = includes;
      includes.setIncludes(1, new String[]{"include_music_card"}, new int[]{3}, new int[]{R.layout.include_music_card});
      INCLUDES.setIncludes(2, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{4}, new int[]{R.layout.include_toolbar_with_back_and_plus});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(R.id.container, 5);
      viewsWithIds.put(R.id.recycler_view_dynamic_link, 6);
      viewsWithIds.put(R.id.tv_empty_list, 7);
      viewsWithIds.put(R.id.tv_save_to_my_lifebox, 8);
      viewsWithIds.put(R.id.image_view, 9);
      viewsWithIds.put(R.id.tv_download_files, 10);
   }

   public FileActionActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven matches the slot count used by the static tables; the resulting slot array feeds
      // the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
   }

   private FileActionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 passed to super is the number of local field ids, matching cases 0 to 3 in
      // onFieldChange; slot 1 becomes musicLayout.
      super(bindingComponent, root, 4, (CoordinatorLayout)bindings[1], (FrameLayout)bindings[5], (ImageView)bindings[9], (MusicCardBinding)bindings[3], (IncludeToolbarBinding)bindings[4], (RecyclerView)bindings[6], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[8]);
      this.mDirtyFlags = -1L;
      this.musicLayout.setTag((Object)null);
      // Registering the includes as contained bindings makes them rebind as part of this binding
      // rather than on their own.
      this.setContainedBinding(this.includeMusicCard);
      this.setContainedBinding(this.includeToolbar);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      // Clearing the tag removes the marker that mapBindings used to find this view.
      rootLayout.setTag((Object)null);
      LinearLayout toolbarLayout = (LinearLayout)bindings[2];
      this.mboundView2 = toolbarLayout;
      toolbarLayout.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll overwrites the -1 above with 128, so the first executeBindings runs every
      // branch.
      this.invalidateAll();
   }

   private boolean onChangeFileActionActivity(FileActionActivityVo FileActionActivity, int fieldId) {
      // Field id 0 means the whole object changed, so it gets the same bit 4 that the setter sets.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else if (fieldId == 532) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFileItem(FileItemVo FileItem, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIncludeMusicCard(MusicCardBinding IncludeMusicCard, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setFileActionActivity(@Nullable FileActionActivityVo FileActionActivity) {
      // Registering under local id 2 routes later change callbacks for this object to case 2 of
      // onFieldChange, replacing the previous object's registration.
      this.updateRegistration(2, FileActionActivity);
      this.mFileActionActivity = FileActionActivity;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      // 216 is the same id that setVariable uses for this variable.
      this.notifyPropertyChanged(216);
      super.requestRebind();
   }

   @Override
   public void setFileItem(@Nullable FileItemVo FileItem) {
      // Only the field is stored; no dirty bit is set and no rebind is requested.
      this.mFileItem = FileItem;
   }

   @Override
   public void setMusicPresenter(@Nullable BaseMusicPresenter MusicPresenter) {
      this.mMusicPresenter = MusicPresenter;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(356);
      super.requestRebind();
   }

   @Override
   public void setSaveToMyLifeboxPresenter(@Nullable SaveToMyLifeboxPresenter SaveToMyLifeboxPresenter) {
      this.mSaveToMyLifeboxPresenter = SaveToMyLifeboxPresenter;
   }

   @Override
   protected void executeBindings() {
      boolean fileActionActivityIsStopped = false;
      long dirtyFlags;
      synchronized(this) {
         // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets
         // fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MusicCardVo fileActionActivity = this.mFileActionActivity;
      BaseMusicPresenter musicPresenter = this.mMusicPresenter;
      int stoppedVisibility = 0;
      // 196 is bits 4, 64 and 128, so the stopped state is recomputed when the value, its field
      // 532, or everything changes; a null value leaves it false, keeping the layout visible (0).
      if ((dirtyFlags & 196L) != 0L) {
         if (fileActionActivity != null) {
            fileActionActivityIsStopped = fileActionActivity.isStopped();
         }

         if ((dirtyFlags & 196L) != 0L) {
            if (fileActionActivityIsStopped) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }

         // Hidden while playback is stopped
         if (fileActionActivityIsStopped) {
            stoppedVisibility = 8;
         }
      }

      if ((dirtyFlags & 196L) != 0L) {
         this.musicLayout.setVisibility(stoppedVisibility);
      }

      // 132 is bits 4 and 128. For example, a lone setMusicPresenter call leaves the flags at 32,
      // so only the 160 branch (bits 32 and 128) runs, and neither the card value nor the title is
      // touched.
      if ((dirtyFlags & 132L) != 0L) {
         this.includeMusicCard.setMusicCardVo(fileActionActivity);
      }

      if ((dirtyFlags & 160L) != 0L) {
         this.includeMusicCard.setMusicPresenter(musicPresenter);
      }

      // Bit 128 is set only by invalidateAll, so the title string is read once per full refresh.
      if ((dirtyFlags & 128L) != 0L) {
         this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.file_action_activity_title));
      }

      // These run on every pass, so each include flushes its own pending changes after receiving
      // new values.
      executeBindingsOn(this.includeMusicCard);
      executeBindingsOn(this.includeToolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includeMusicCard.hasPendingBindings()) {
         return true;
      } else {
         return this.includeToolbar.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning instead of OR-ing suffices because 128 lies inside every mask that
         // executeBindings tests.
         this.mDirtyFlags = 128L;
      }

      this.includeMusicCard.invalidateAll();
      this.includeToolbar.invalidateAll();
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each local id maps to one observed object; an unknown id reports no change.
      switch(localFieldId) {
      case 0:
         return this.onChangeFileItem((FileItemVo)object, fieldId);
      case 1:
         return this.onChangeIncludeToolbar((IncludeToolbarBinding)object, fieldId);
      case 2:
         return this.onChangeFileActionActivity((FileActionActivityVo)object, fieldId);
      case 3:
         return this.onChangeIncludeMusicCard((MusicCardBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passing the owner on keeps the includes tied to the same lifecycle as this binding.
      this.includeMusicCard.setLifecycleOwner(lifecycleOwner);
      this.includeToolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any other id returns false, telling the caller the variable does not belong to this
      // layout.
      if (219 == variableId) {
         this.setFileItem((FileItemVo)variable);
         return true;
      } else if (216 == variableId) {
         this.setFileActionActivity((FileActionActivityVo)variable);
         return true;
      } else if (457 == variableId) {
         this.setSaveToMyLifeboxPresenter((SaveToMyLifeboxPresenter)variable);
         return true;
      } else if (356 == variableId) {
         this.setMusicPresenter((BaseMusicPresenter)variable);
         return true;
      } else {
         return false;
      }
   }
}
