/*
 * Drives story creation by binding a CreateStoryActivityVo to the layout and using it as shared
 * state, which its fragments read and change through the name, music and media-item accessors.
 * onCreate builds the VO fresh or restores it from saved state. It then overrides the VO's media
 * list with the non-GIF items passed in the Intent, and on first creation opens either photo
 * selection or music selection depending on whether media items are present. onSaveInstanceState
 * writes the VO back under the same key, and the Companion builds the launching Intent with the
 * extras that onCreate reads.
 */
package tr.com.sysabex.ui.createstory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.CreateStoryActivityVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;

import tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragment;
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoFragment;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nCreateStoryActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateStoryActivity.kt\ntr/com/sysabex/ui/createstory/CreateStoryActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,106:1\n827#2:107\n855#2,2:108\n*S KotlinDebug\n*F\n+ 1 CreateStoryActivity.kt\ntr/com/sysabex/ui/createstory/CreateStoryActivity\n*L\n57#1:107\n57#1:108,2\n*E\n")
public final class CreateStoryActivity extends BaseMvpActivity {
   @NotNull
   public static final String MEDIA_ITEMS_EXTRA = "EXTRA_MEDIA_ITEMS";
   @NotNull
   public static final String FAVOURITES_EXTRA = "EXTRA_FAVOURITES";
   @NotNull
   public static final String SEARCH_REQUEST_EXTRA = "EXTRA_SEARCH_REQUEST";
   @NotNull
   private static final String SAVED_STATE_KEY = "STATE_CREATE_STORY_ACTIVITY";
   @NotNull
   public static final CreateStoryActivity.Companion Companion = new CreateStoryActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set in onCreate. Each accessor throws an uninitialized-property exception while it is still
    * unset, and then also requires the binding to hold a VO.
    */
   private CreateStoryActivityBinding binding;

   /**
    * Reads from the bound VO, so the value is whatever a fragment last stored with setStoryName.
    */
   @Nullable
   public final String getStoryName() {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      return vo.getName();
   }

   @Nullable
   public final MusicCreateStoryVo getSelectedMusic() {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      return vo.getSelectedMusic();
   }

   @Nullable
   public final List<MediaItemVo> getMediaItems() {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      return vo.getMediaItemVos();
   }

   public final void setStoryName(@Nullable String name) {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      vo.setName(name);
   }

   public final void setSelectedMusic(@Nullable MusicCreateStoryVo music) {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      vo.setSelectedMusic(music);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates the layout through data binding; the returned binding carries the VO that the
      // layout's views are bound to.
      this.binding = (CreateStoryActivityBinding)DataBindingUtil.setContentView(this, R.layout.activity_create_story);
      CreateStoryActivityVo vo;
      // A null bundle means first creation; otherwise the VO saved by onSaveInstanceState is
      // unwrapped and must be present.
      if (savedInstanceState == null) {
         vo = new CreateStoryActivityVo();
      } else {
         Object restored = Parcels.unwrap(savedInstanceState.getParcelable("STATE_CREATE_STORY_ACTIVITY"));
         Intrinsics.checkNotNull(restored);
         vo = (CreateStoryActivityVo)restored;
      }

      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The VO is bound before the extras are applied, so the filtered media list set below lands
      // on the same object the layout and fragments see.
      currentBinding.setCreateStoryActivityVo(vo);
      String searchRequest = this.getIntent().getStringExtra("EXTRA_SEARCH_REQUEST");
      boolean favourites = this.getIntent().getBooleanExtra("EXTRA_FAVOURITES", false);
      Parcelable mediaItemsExtra = this.getIntent().getParcelableExtra("EXTRA_MEDIA_ITEMS");
      // Also runs on restore, so when the Intent carries media items they replace the list that
      // came back from saved state.
      if (mediaItemsExtra != null) {
         Object unwrapped = Parcels.unwrap(mediaItemsExtra);
         Intrinsics.checkNotNullExpressionValue(unwrapped, "unwrap(...)");
         Iterable<?> items = (Iterable<?>)unwrapped;
         List<MediaItemVo> filtered = new ArrayList<>();

         // GIF items are left out of the story
         for (Object item : items) {
            // Example: three items where one has a GIF content type leave a list of two. If every
            // item is a GIF, the list is empty but not null.
            if (!MediaFileUtils.isGifMime(((MediaItemVo)item).getContentType())) {
               filtered.add((MediaItemVo)item);
            }
         }

         vo.setMediaItemVos(filtered);
      }

      // Runs only on first creation, because after recreation the fragment manager restores the
      // current fragment. A non-null media list, even an empty one, skips photo selection and
      // opens AddMusicStoryFragment. A null list opens ChoosePhotoFragment with the search keyword
      // and favourites flag.
      if (savedInstanceState == null) {
         Fragment fragment = vo.getMediaItemVos() == null
                 ? ChoosePhotoFragment.Companion.getInstance(searchRequest, favourites)
                 : AddMusicStoryFragment.Companion.getInstance();
         this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
      }

   }

   @Override
   protected void onSaveInstanceState(@NotNull Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      CreateStoryActivityBinding currentBinding = this.binding;
      // Unlike the accessors, this accepts an unset binding or a missing VO and then simply saves
      // nothing.
      if (currentBinding != null) {
         if (currentBinding.getCreateStoryActivityVo() != null) {
            outState.putParcelable("STATE_CREATE_STORY_ACTIVITY", Parcels.wrap(currentBinding.getCreateStoryActivityVo()));
         }
      }

      super.onSaveInstanceState(outState);
   }

   /**
    * Replaces the VO's list; the unchecked cast lets a list of any MediaItemVo subtype be stored.
    */
   public final void setMediaItems(@Nullable List<? extends MediaItemVo> mediaItems) {
      CreateStoryActivityBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CreateStoryActivityVo vo = currentBinding.getCreateStoryActivityVo();
      Intrinsics.checkNotNull(vo);
      vo.setMediaItemVos((List)mediaItems);
   }

   // Kotlin callers can't reach the Companion field (the nested class of that name hides it).
   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable List<? extends MediaItemVo> mediaItems, @Nullable String searchKeyword, boolean songsFromFavorites) {
      return Companion.newIntent(context, mediaItems, searchKeyword, songsFromFavorites);
   }

   @NotNull
   public static Intent newIntent(@NotNull Context context, @Nullable List<? extends MediaItemVo> mediaItems) {
      return Companion.newIntent(context, mediaItems, null, false);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Default-arguments bridge: mask bits 2, 4 and 8 select the defaults of the list, keyword and flag
      public static Intent newIntent$default(CreateStoryActivity.Companion companion, Context context, List mediaItems, String searchKeyword, boolean songsFromFavorites, int mask, Object marker) {
         return companion.newIntent(context, (mask & 2) != 0 ? null : mediaItems, (mask & 4) != 0 ? null : searchKeyword, (mask & 8) != 0 ? false : songsFromFavorites);
      }

      @NotNull
      public final Intent newIntent(@NotNull Context context, @Nullable List<? extends MediaItemVo> mediaItems, @Nullable String searchKeyword, boolean songsFromFavorites) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, CreateStoryActivity.class);
         intent.putExtra("EXTRA_MEDIA_ITEMS", Parcels.wrap(mediaItems));
         intent.putExtra("EXTRA_SEARCH_REQUEST", searchKeyword);
         intent.putExtra("EXTRA_FAVOURITES", songsFromFavorites);
         return intent;
      }
   }
}
