/*
 * Models one row of an options or sort menu: an icon resource, a label, a menu item id and a
 * mutable checked flag, with value-style equality, copy and positional accessors. The Companion
 * builds the row list for each screen. It reads labels from the Context, chooses ids and icons
 * from the item's state (directory, favourite, album content type, special folder, sharing parent,
 * permissions) and returns a new ArrayList on every call. Every row is created unchecked through
 * the default-arguments constructor with mask 8.
 */
package tr.com.sysabex.data.ui.files;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.data.ui.SharedFileItemVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class SortListVo {
  @NotNull
  public static final SortListVo.Companion Companion = new SortListVo.Companion();
  private final int imgResource;
  @NotNull
  private final String text;
  private final int itemId;
  /**
   * The only mutable field. Every menu builder starts it as false, and setCheck changes it later.
   */
  private boolean isCheck;

  public SortListVo(int imageResId, @NotNull String displayText, int itemIdentifier, boolean isChecked) {
    super();
    // A null text throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(displayText, "text");
    this.imgResource = imageResId;
    this.text = displayText;
    this.itemId = itemIdentifier;
    this.isCheck = isChecked;
  }

   // Default-arguments constructor: bits 4 and 8 of the mask reset itemId and isCheck.
   public SortListVo(int imgResource, String text, int itemId, boolean isCheck, int mask, DefaultConstructorMarker $constructor_marker) {
      // With mask 8, as every menu builder passes it, 8 & 4 is 0 so itemId is kept, and 8 & 8 is
      // non-zero so isCheck becomes false. imgResource and text are always used as given.
      this(imgResource, text, (mask & 4) != 0 ? 0 : itemId, (mask & 8) != 0 ? false : isCheck);
   }

   @JvmStatic
   @NotNull
   public static final List<SortListVo> getMusicSortList(@NotNull Context context, @NotNull MusicItemVo musicItemVo) {
      // Static shortcut for Java callers. It returns the same list as Companion.createMusicMenu.
      return Companion.createMusicMenu(context, musicItemVo);
   }

   /**
    * component1 to component4 return the fields in constructor order, which supports positional
    * destructuring.
    */
   public final int component1() {
      return this.imgResource;
   }

   @NotNull
   public final String component2() {
      return this.text;
   }

   public final int component3() {
      return this.itemId;
   }

   public final boolean component4() {
      return this.isCheck;
   }

   @NotNull
   public final SortListVo copy(int imgResource, @NotNull String text, int itemId, boolean isCheck) {
      Intrinsics.checkNotNullParameter(text, "text");
      // The copy gets its own isCheck value, so later setCheck calls on either instance do not
      // affect the other.
      return new SortListVo(imgResource, text, itemId, isCheck);
   }

   // Default-arguments copy: each set mask bit takes the value from the source instance.
   public static SortListVo copy$default(SortListVo source, int imgResource, String text, int itemId, boolean isCheck, int mask, Object marker) {
      // Example: mask 7 (1|2|4) takes the icon, text and id from source and keeps the passed
      // isCheck, so copy$default(row, 0, null, 0, true, 7, null) yields a checked clone of row.
      if ((mask & 1) != 0) {
         imgResource = source.imgResource;
      }

      if ((mask & 2) != 0) {
         text = source.text;
      }

      if ((mask & 4) != 0) {
         itemId = source.itemId;
      }

      if ((mask & 8) != 0) {
         isCheck = source.isCheck;
      }

      return source.copy(imgResource, text, itemId, isCheck);
   }

   public final int getImgResource() {
      return this.imgResource;
   }

   public final int getItemId() {
      return this.itemId;
   }

   @NotNull
   public final String getText() {
      return this.text;
   }

   public final boolean isCheck() {
      return this.isCheck;
   }

   public final void setCheck(boolean isCheck) {
      // Changes both equals and hashCode, since both include this flag.
      this.isCheck = isCheck;
   }

   @Override
   @NotNull
   public String toString() {
      return "SortListVo(imgResource=" + this.imgResource + ", text=" + this.text + ", itemId=" + this.itemId + ", isCheck=" + this.isCheck + ")";
   }

   @Override
   public int hashCode() {
      // Folds all four fields in declaration order with the multiplier 31. Because isCheck is part
      // of the hash, an instance's hash changes after setCheck.
      return ((Integer.hashCode(this.imgResource) * 31 + this.text.hashCode()) * 31 + Integer.hashCode(this.itemId)) * 31 + Boolean.hashCode(this.isCheck);
   }

   @Override
   public boolean equals(@Nullable Object o) {
      // The same reference short-circuits to true. Otherwise all four fields must match, with text
      // compared through the null-tolerant areEqual.
      if (this != o) {
         if (o instanceof SortListVo) {
            SortListVo vo = (SortListVo)o;
            if (this.imgResource == vo.imgResource && Intrinsics.areEqual(this.text, vo.text) && this.itemId == vo.itemId && this.isCheck == vo.isCheck) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final List<SortListVo> createEntryMenu(@NotNull Context context, @NotNull FileItemVo fileItemVo) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(fileItemVo, "itemVo");
         List menuList = (List)(new ArrayList());
         String text;
         // Both branches add the same three labels and icons (info, restore, delete) in the same
         // order. Only the restore and delete item ids differ between folders and files.
         if (fileItemVo.isDirectory()) {
            text = context.getString(2131953375);
            // checkNotNullExpressionValue throws if getString returned null. The same guard
            // follows every label lookup below.
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_music_player_2, text, R.id.menu_action_info, false, 8, null));
            text = context.getString(2131951670);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_trash_bin, text, R.id.menu_action_restore_folder, false, 8, null));
            text = context.getString(2131953372);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_delete_folder, false, 8, null));
         } else {
            text = context.getString(2131953375);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_music_player_2, text, R.id.menu_action_info, false, 8, null));
            text = context.getString(2131951670);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_trash_bin, text, R.id.menu_action_restore_files, false, 8, null));
            text = context.getString(2131953372);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_delete_files, false, 8, null));
         }

         return menuList;
      }

      @JvmStatic
      @NotNull
      public final List<SortListVo> createMusicMenu(@NotNull Context context, @NotNull MusicItemVo musicItemVo) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(musicItemVo, "itemVo");
         List menuList = (List)(new ArrayList());
         String text = context.getString(R.string.search_text);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_music_player_3, text, R.id.menu_action_share, false, 8, null));
         text = context.getString(2131953375);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_music_player_2, text, R.id.menu_action_info, false, 8, null));
         text = context.getString(R.string.music_text);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_search, text, R.id.menu_action_move, false, 8, null));
         text = context.getString(2131953372);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_trash, false, 8, null));
         // A favourite item gets the remove-favourite row, and any other item gets the
         // add-favourite row, never both.
         if (musicItemVo.isFavorite()) {
            text = context.getString(R.string.subtitle_description);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_11, text, R.id.menu_action_remove_favorites, false, 8, null));
         } else {
            text = context.getString(2131951682);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_10, text, R.id.menu_action_add_favorites, false, 8, null));
         }

         text = context.getString(R.string.music_player_text);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_5, text, R.id.menu_action_download, false, 8, null));
         return menuList;
      }

      @NotNull
      public final List<SortListVo> createSortOptions(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         List menuList = (List)(new ArrayList());
         String text = context.getString(2131953495);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_8, text, R.id.menu_sort_type_name_a_z, false, 8, null));
         text = context.getString(2131953495);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_9, text, R.id.menu_sort_type_name_z_a, false, 8, null));
         text = context.getString(2131953381);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_3, text, R.id.menu_sort_type_newest, false, 8, null));
         text = context.getString(2131953382);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_4, text, R.id.menu_sort_type_oldest, false, 8, null));
         text = context.getString(2131953378);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_6, text, R.id.menu_sort_type_largest, false, 8, null));
         text = context.getString(2131953383);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_sort_list_7, text, R.id.menu_sort_type_smallest, false, 8, null));
         return menuList;
      }

      @NotNull
      public final List<SortListVo> createFileMenu(@NotNull Context context, @NotNull FileItemVo fileItemVo) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(fileItemVo, "itemVo");
         List menuList = (List)(new ArrayList());
         String contentType = fileItemVo.getContentType();
         // A null content type throws here, before any row is added.
         Intrinsics.checkNotNullExpressionValue(contentType, "getContentType(...)");
         // This prefix test is case-sensitive, while the photo check below ignores case. So
         // "ALBUM/PHOTO" gives contentTypeIsAlbum false and isAlbumPhotos true. Every album-only
         // block below also requires contentTypeIsAlbum, so that item is handled as a plain file.
         boolean contentTypeIsAlbum = StringsKt.startsWith(contentType, "album/", false);
         boolean isAlbumPhotos = StringsKt.equals(fileItemVo.getContentType(), "album/photo", true);
         boolean isSpecialFolder = fileItemVo.isSpecialFolder();
         String text;
         // Albums start with details, album download and album share. Everything else starts with
         // info, move and share.
         if (contentTypeIsAlbum) {
            text = context.getString(R.string.sort_list_vo_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list, text, R.id.menu_action_album_details, false, 8, null));
            text = context.getString(R.string.music_player_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_5, text, R.id.menu_action_download_album, false, 8, null));
            text = context.getString(R.string.search_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_music_player_3, text, R.id.menu_action_share_album, false, 8, null));
         } else {
            text = context.getString(2131953375);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_music_player_2, text, R.id.menu_action_info, false, 8, null));
            text = context.getString(R.string.music_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_search, text, R.id.menu_action_move, false, 8, null));
            text = context.getString(R.string.search_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_music_player_3, text, R.id.menu_action_share, false, 8, null));
            // For non-album items, trash is offered only outside special folders.
            if (!isSpecialFolder) {
               text = context.getString(2131952292);
               Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
               menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_trash, false, 8, null));
            }
         }

         // The add-favourite and remove-favourite rows are mutually exclusive, and albums get
         // neither.
         if (!fileItemVo.isFavorite() && !contentTypeIsAlbum) {
            text = context.getString(2131951682);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_10, text, R.id.menu_action_add_favorites, false, 8, null));
         }

         if (fileItemVo.isFavorite() && !contentTypeIsAlbum) {
            text = context.getString(R.string.subtitle_description);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_11, text, R.id.menu_action_remove_favorites, false, 8, null));
         }

         // Download is added only for items that are neither directories nor albums. Example: a
         // plain file that is not a favourite and not in a special folder ends with info, move,
         // share, trash, add favourites and download.
         if (!fileItemVo.isDirectory() && !contentTypeIsAlbum) {
            text = context.getString(R.string.music_player_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_5, text, R.id.menu_action_download, false, 8, null));
         }

         // Example: an "album/photo" item that is not special gets details, album download and
         // album share, then album removal and album trash here, and then trash from the next
         // block, giving six rows.
         if (contentTypeIsAlbum && isAlbumPhotos) {
            text = context.getString(2131954042);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_2, text, R.id.menu_action_remove_album, false, 8, null));
            text = context.getString(2131953372);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_trash_album, false, 8, null));
         }

         // Applies to every album content type, photo or not, as long as the item is not a special
         // folder.
         if (contentTypeIsAlbum && !isSpecialFolder) {
            text = context.getString(2131953372);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_trash, false, 8, null));
         }

         // End-sharing is appended after everything else, for any content type, when the item is
         // shared by me and has no parent.
         if (fileItemVo.getType() == AlbumType.SHARED_BY_ME_TYPE && fileItemVo.getParent() == null) {
            text = context.getString(2131953951);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_5, text, R.id.menu_action_end_sharing, false, 8, null));
         }

         return menuList;
      }

      @NotNull
      public final List<SortListVo> createSharedFileMenu(@NotNull Context context, @NotNull SharedFileItemVo sharedFileItemVo) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(sharedFileItemVo, "itemVo");
         List menuList = (List)(new ArrayList());
         String text = context.getString(2131953375);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
         menuList.add(new SortListVo(R.drawable.ic_music_player_2, text, R.id.menu_action_info, false, 8, null));
         // Leave-sharing appears only when the item has no parent. Info is always the first row.
         if (sharedFileItemVo.getParent() == null) {
            text = context.getString(2131953952);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_trash_bin, text, R.id.menu_action_leave_sharing, false, 8, null));
         }

         // Each row is gated by a permission string checked through hasPermission. Trash needs
         // "DELETE" and also requires that the item is not a special folder.
         if (sharedFileItemVo.hasPermission("READ")) {
            text = context.getString(R.string.music_player_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_sort_list_5, text, R.id.menu_action_download, false, 8, null));
         }

         if (sharedFileItemVo.hasPermission("DELETE") && !sharedFileItemVo.isSpecialFolder()) {
            text = context.getString(2131952292);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            menuList.add(new SortListVo(R.drawable.ic_base_action_mvp, text, R.id.menu_action_trash_shared_with_me, false, 8, null));
         }

         return menuList;
      }

      /**
       * The marker parameter only gives this constructor a distinct signature. It delegates to the
       * private constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
