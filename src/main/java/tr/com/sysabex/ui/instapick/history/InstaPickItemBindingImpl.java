/*
 * Concrete binding for an InstaPick history row: it copies the rank, photo count, thumbnail and
 * selection state from the value object into the views and forwards row clicks to the listener.
 * Setters and change callbacks from the observed value object and its media item only set bits in
 * a dirty mask and request a rebind; executeBindings then takes and clears that mask and updates
 * just the view groups whose bits are set. The root click listener is attached only on a
 * full-rebind pass.
 */
package tr.com.sysabex.ui.instapick.history;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

import unnamed.ClickForwarder;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;
import tr.com.sysabex.akillidepo.R;

public class InstaPickItemBindingImpl extends InstaPickItemBinding implements ClickForwarder.Listener {
   @Nullable
   private static final IncludedLayouts sIncludes = null;
   /**
    * Views found by id rather than by binding tag; each value is the view's slot in the array
    * returned by mapBindings.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout mboundView0;
   @NonNull
   private final SquareImageView mboundView1;
   @NonNull
   private final ImageView mboundView2;
   @NonNull
   private final TextView mboundView3;
   @NonNull
   private final ImageView mboundView4;
   @Nullable
   private final View.OnClickListener mCallback1;
   /**
    * Dirty bits: 1 media object, 2 vo replaced or fully changed, 4 listener, 8 media field 557, 16
    * vo field 474, 32 vo field 467, 64 full rebind; bits 128 to 1024 are set only inside
    * executeBindings.
    */
   private long mDirtyFlags;

   public InstaPickItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight views are collected: slots 0 to 5 come from binding tags in the layout, slots 6 and
      // 7 from the id table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private InstaPickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (CardView)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[5]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (SquareImageView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (ImageView)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (ImageView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.photoCountView.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback1 = new ClickForwarder(this, 1);
      // Leaves only bit 64 set, which every mask in executeBindings includes, so the first pass
      // fills all views and attaches the click listener.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Unknown variable ids return false so the caller can tell this layout does not declare
      // them.
      if (323 == variableId) {
         this.setListener((InstaPickHistoryAdapter.OnDetailsClickListener)variable);
      } else {
         if (276 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setVo((InstaPickDetailsVo)variable);
      }

      return variableSet;
   }

   @Override
   public void setVo(@Nullable InstaPickDetailsVo vo) {
      // Observing the new object lets its property changes reach onVoChanged; passing null drops
      // the old observation.
      this.updateRegistration(1, vo);
      this.vo = vo;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(276);
      super.requestRebind();
   }

   @Override
   public void setListener(@Nullable InstaPickHistoryAdapter.OnDetailsClickListener listener) {
      this.listener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(323);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids match the updateRegistration calls, 0 for media in executeBindings and 1
      // for the vo in setVo; returning true tells the base class a rebind is needed.
      switch(localFieldId) {
      case 0:
         return this.onMediaChanged((MediaItemVo)object, fieldId);
      case 1:
         return this.onVoChanged((InstaPickDetailsVo)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onMediaChanged(MediaItemVo Media, int fieldId) {
      // Field id 0 signals a change to the whole object, so it gets the same kind of bit as
      // replacing it.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         if (fieldId == 557) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   private boolean onVoChanged(InstaPickDetailsVo Vo, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         if (fieldId == 474) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
               return true;
            }
         } else {
            if (fieldId == 467) {
               synchronized(this) {
                  this.mDirtyFlags |= 32L;
                  return true;
               }
            } else {
               return false;
            }
         }
      }
   }

   @Override
   protected void executeBindings() {
      float prizeRank = 0.0F;
      int photoCount = 0;
      long dirtyFlags = 0L;
      synchronized(this) {
         // The mask is taken and zeroed under the lock, so a change arriving while views are
         // updated sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      InstaPickDetailsVo vo = this.vo;
      boolean selected = false;
      boolean selectionMode = false;
      String viewCountDescription = null;
      String prizeRankStr = null;
      int imageViewVisibilityType = 0;
      Drawable selectionDrawable = null;
      String thumbnailUrl = null;
      BaseFileItemVo media = null;
      // 123 is every bit except the listener's 4, because the listener is read only at click time
      // and needs no view update.
      if ((123L & dirtyFlags) != 0L) {
         // 114 covers vo replacement, fields 474 and 467 and full rebind; these drive the
         // selection drawable and the marker visibility.
         if ((dirtyFlags & 114L) != 0L) {
            if (vo != null) {
               selectionMode = vo.isSelectionMode();
               selected = vo.isSelected();
            }

            if ((dirtyFlags & 114L) != 0L) {
               if (selectionMode) {
                  dirtyFlags |= 1024L;
               } else {
                  dirtyFlags |= 512L;
               }
            }

            if (vo != null) {
               selectionDrawable = vo.getSelectionDrawable(this.getRoot().getContext(), selectionMode, selected);
            }
         }

         if ((dirtyFlags & 66L) != 0L) {
            if (vo != null) {
               prizeRank = vo.getRank();
               photoCount = vo.getPhotoCount();
            }

            prizeRankStr = String.valueOf(prizeRank);
            // With a null vo the rank text is 0.0 and the count 0; a rank of 3 prints as 3.0
            // because it is a float.
            viewCountDescription = String.format(this.photoCountView.getResources().getString(R.string.view_count_description), photoCount);
         }

         if ((dirtyFlags & 75L) != 0L) {
            if (vo != null) {
               media = vo.getMediaItemVo();
            }

            // Re-registers field 0 on the current media item, so a new item replaces the old
            // observation and its changes set bits 1 or 8.
            this.updateRegistration(0, media);
            if (media != null) {
               thumbnailUrl = media.getThumbnailMedium();
            }
         }
      }

      if ((dirtyFlags & 114L) != 0L) {
         // A selection flag only counts in selection mode: selectionMode false with selected true
         // still hides the marker.
         if (!selectionMode) {
            selected = false;
         }

         if ((dirtyFlags & 114L) != 0L) {
            if (selected) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if (selected) {
            // 0 and 4 are View.VISIBLE and View.INVISIBLE; invisible keeps the marker's space in
            // the layout.
            imageViewVisibilityType = 0;
         } else {
            imageViewVisibilityType = 4;
         }
      }

      // The click callback reads vo and listener when clicked, so later changes to either need no
      // rewiring.
      if ((dirtyFlags & 64L) != 0L) {
         this.mboundView0.setOnClickListener(this.mCallback1);
      }

      if ((dirtyFlags & 75L) != 0L) {
         // A null thumbnail URL, from a null vo or media item, is passed to the adapter as is.
         ImageBindingAdapters.loadImage(this.mboundView1, thumbnailUrl, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
      }

      if ((dirtyFlags & 114L) != 0L) {
         this.mboundView2.setVisibility(imageViewVisibilityType);
         ImageBindingAdapters.setSrcCompat(this.mboundView4, selectionDrawable);
      }

      if ((dirtyFlags & 66L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView3, prizeRankStr);
         TextViewBindingAdapter.setText(this.photoCountView, viewCountDescription);
      }

   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg_0) {
      // Both fields are read at click time; a null listener makes the click do nothing, while a
      // null vo is passed on.
      InstaPickDetailsVo vo = this.vo;
      InstaPickHistoryAdapter.OnDetailsClickListener listener = this.listener;
      if (listener != null) {
         listener.onDetailsClick(vo);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.border, 6);
      sViewsWithIds.put(R.id.card_view, 7);
   }
}
