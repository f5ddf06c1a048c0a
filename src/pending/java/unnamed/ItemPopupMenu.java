/*
 * Supplies two fixed menus of FaqItem entries, shows one of them in a PopupWindow placed over a
 * given view, and opens a dialog for a chosen title. The constructor resolves each title string
 * once and pairs it with its resource id: six primary entries and three secondary ones.
 * styleResFor maps those nine title ids to a second resource id, which createDialog$default uses
 * as the dialog message when bit 2 of its mask is set. The PopupWindow is kept in a field.
 * showPopup builds it on its first call and reuses it afterwards, and dismissPopup needs showPopup
 * to have run first.
 */
package unnamed;

import android.app.Dialog;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ItemPopupMenu {
   @NotNull
   private final Context context;
   @NotNull
   private final List<FaqItem> items;
   @NotNull
   private final List<FaqItem> secondaryItems;
   /**
    * Assigned only inside showPopup's null check, so it is built once and never replaced;
    * dismissPopup throws while it is still null.
    */
   private PopupWindow popupWindow;

   public ItemPopupMenu(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      String label1 = context.getString(2131952638);
      Intrinsics.checkNotNullExpressionValue(label1, "getString(...)");
      String label2 = context.getString(2131952641);
      Intrinsics.checkNotNullExpressionValue(label2, "getString(...)");
      String label3 = context.getString(2131952640);
      Intrinsics.checkNotNullExpressionValue(label3, "getString(...)");
      String label4 = context.getString(2131952645);
      Intrinsics.checkNotNullExpressionValue(label4, "getString(...)");
      String label5 = context.getString(2131952646);
      Intrinsics.checkNotNullExpressionValue(label5, "getString(...)");
      String label6 = context.getString(2131952637);
      Intrinsics.checkNotNullExpressionValue(label6, "getString(...)");
      // Each FaqItem pairs the resolved text with its resource id, the same ids that styleResFor
      // switches on.
      this.items = CollectionsKt.listOf(new FaqItem(2131952638, label1), new FaqItem(2131952641, label2), new FaqItem(2131952640, label3), new FaqItem(2131952645, label4), new FaqItem(2131952646, label5), new FaqItem(2131952637, label6));
      label1 = context.getString(2131952642);
      Intrinsics.checkNotNullExpressionValue(label1, "getString(...)");
      label2 = context.getString(2131952644);
      Intrinsics.checkNotNullExpressionValue(label2, "getString(...)");
      label3 = context.getString(2131952643);
      Intrinsics.checkNotNullExpressionValue(label3, "getString(...)");
      this.secondaryItems = CollectionsKt.listOf(new FaqItem(2131952642, label1), new FaqItem(2131952644, label2), new FaqItem(2131952643, label3));
   }

   @NotNull
   public final List<FaqItem> getItems() {
      return this.items;
   }

   @NotNull
   public final List<FaqItem> getSecondaryItems() {
      return this.secondaryItems;
   }

   /**
    * Returns -1 for any id outside the nine listed titles; for example titleRes 2131952641 yields
    * 2131951941.
    */
   public final int styleResFor(int titleRes) {
      int result;
      switch(titleRes) {
      case 2131952637:
         result = 2131951862;
         break;
      case 2131952638:
         result = 2131951940;
         break;
      case 2131952640:
         result = 2131951942;
         break;
      case 2131952641:
         result = 2131951941;
         break;
      case 2131952642:
         result = 2131951945;
         break;
      case 2131952643:
         result = 2131953735;
         break;
      case 2131952644:
         result = 2131951946;
         break;
      case 2131952645:
         result = 2131954128;
         break;
      case 2131952646:
         result = 2131951943;
         break;
      default:
         result = -1;
      }

      return result;
   }

   @NotNull
   public final Dialog createDialog(int titleRes, int messageRes) {
      // The dialog uses a fixed theme and is shown before it is returned, so callers receive an
      // already visible Dialog that they may dismiss themselves.
      Dialog dialog = new Dialog(this.context, 2132017477);
      ItemDialogBinding binding = (ItemDialogBinding)DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), 2131558502, null, false);
      dialog.setContentView(binding.getRoot());
      // The close button just dismisses this dialog; no other state changes.
      binding.closeButton.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
         public final void onClick(View clicked) {
            ItemPopupMenu.createDialog$lambda$2(dialog, clicked);
         }
      }));
      binding.titleText.setText((CharSequence)this.context.getString(titleRes));
      // The message resource is rendered as HTML through HtmlTextUtils rather than set as plain
      // text.
      binding.messageText.setText(HtmlTextUtils.fromHtml(this.context, messageRes));
      dialog.show();
      return dialog;
   }

   public static Dialog createDialog$default(ItemPopupMenu menu, int titleRes, int messageRes, int mask, Object marker) {
      // When bit 2 of mask is set, the passed messageRes is replaced by styleResFor(titleRes); for
      // mask 2 and titleRes 2131952637 the dialog gets messageRes 2131951862, and an unlisted
      // title passes -1 on to createDialog.
      if ((mask & 2) != 0) {
         messageRes = menu.styleResFor(titleRes);
      }

      return menu.createDialog(titleRes, messageRes);
   }

   private static final void createDialog$lambda$2(Dialog dialog, View view) {
      dialog.dismiss();
   }

   public final void showPopup(boolean primary, @NotNull View view, @NotNull ItemAdapter.OnItemClickListener listener) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // The content is built only on the first call; later calls ignore primary and listener and
      // reshow the window holding whichever list was chosen first.
      if (this.popupWindow == null) {
         List<FaqItem> shownItems;
         if (primary) {
            shownItems = this.items;
         } else {
            shownItems = this.secondaryItems;
         }

         SectionBinding binding = (SectionBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131559011, null, false);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
         // The same list feeds both the adapter and the separator decoration, keeping the two
         // aligned item for item.
         binding.recyclerView.setAdapter(new ItemAdapter(this.context, shownItems, listener));
         binding.recyclerView.addItemDecoration(new SeparatorDecoration(shownItems));
         // The width matches the anchor view's width at the time of the first call, the height is
         // -2 (wrap content), and the window is focusable.
         PopupWindow created = new PopupWindow(binding.getRoot(), view.getWidth(), -2, true);
         this.popupWindow = created;
         created.setElevation(this.context.getResources().getDimension(2131166258));
         created = this.popupWindow;
         PopupWindow window = created;
         if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            window = null;
         }

         window.setBackgroundDrawable(ContextCompat.getDrawable(this.context, 2131230978));
         created = this.popupWindow;
         window = created;
         if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            window = null;
         }

         // Touches outside the window are delivered to it, and the overlay view in the layout
         // dismisses the window when tapped.
         window.setOutsideTouchable(true);
         binding.overlayView.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View clicked) {
               ItemPopupMenu.showPopup$lambda$1(ItemPopupMenu.this, clicked);
            }
         });
      }

      // The position is recomputed on every call, so the popup follows the anchor if it has moved
      // since the first show.
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      PopupWindow window = this.popupWindow;
      if (window == null) {
         Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
         window = null;
      }

      // Gravity 0 puts the window's top-left corner at the anchor's on-screen top-left corner, so
      // the window lies over the anchor rather than below it.
      window.showAtLocation(view, 0, location[0], location[1]);
   }

   private static final void showPopup$lambda$1(ItemPopupMenu menu, View view) {
      menu.dismissPopup();
   }

   /**
    * Throws through throwUninitializedPropertyAccessException when no popup has been built yet, so
    * call it only after showPopup.
    */
   public final void dismissPopup() {
      PopupWindow current = this.popupWindow;
      PopupWindow window = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
         window = null;
      }

      window.dismiss();
   }
}
