/*
 * Holds one option-menu entry for data binding: a title string resource, an image drawable
 * resource with an optional tint colour resource, a type id, a text colour resource, a new-banner
 * flag, and observable enabled and visible flags that both start true. Views read the title
 * through getTitle or getTitleText. Both fall back to a title picked from type when titleRes is
 * not positive. Views read the image through getTintedDrawable. The two observable flags live in
 * BindableDelegate fields, each read and written with its own entry of $$delegatedProperties; the
 * other setters only store the value.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.LocaleUtils;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public class OptionItemVo extends BaseObservable {
   /**
    * Null means getTintedDrawable returns the image without a tint.
    */
   @Nullable
   @ColorRes
   private Integer tintImageRes;
   private boolean isNewBanner;
   @DrawableRes
   private int imageRes;
   @StringRes
   private int titleRes;
   /**
    * A colour resource id, not a colour value: resolveTextColor turns it into a colour, while
    * getTextColor returns the raw id.
    */
   private int textColor;
   /**
    * Matched against menu ids in resolveTitleRes when titleRes is not positive.
    */
   private int type;
   @NotNull
   private final BindableDelegate isEnabled$delegate;
   @NotNull
   private final BindableDelegate isVisible$delegate;

   /**
    * Property references passed to the delegates: index 0 is isEnabled and index 1 is isVisible,
    * so each getter and setter must use its own index.
    */
   static final KProperty<Object>[] $$delegatedProperties;
   static {
      $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(OptionItemVo.class, "isEnabled", "isEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(OptionItemVo.class, "isVisible", "isVisible()Z", 0))};
   }

   // Applies the default text color and banner flag for the parameters flagged in mask.
   public OptionItemVo(int titleRes, int imageRes, Integer tintImageRes, int type, int textColor, boolean isNewBanner, int mask, DefaultConstructorMarker marker) {
      // Bit 0x10 replaces textColor with R.color.color_option_item, and bit 0x20 forces
      // isNewBanner to false. With mask 0x30, as the four-argument constructor passes, both
      // defaults apply and the passed 0 and false are ignored.
      this(titleRes, imageRes, tintImageRes, type, (mask & 0x10) != 0 ? R.color.color_option_item : textColor, (mask & 0x20) != 0 ? false : isNewBanner);
   }

   // Recolours the option's image with a colour resource (the preview's dark options row does).
   public final void setTintColor(@ColorRes int tintColor) {
      this.tintImageRes = tintColor;
   }

   public OptionItemVo(@StringRes int titleRes, @DrawableRes int imageRes, @Nullable @ColorRes Integer tintImageRes, int type) {
      // Mask 0x30 gives the default text colour and no banner.
      this(titleRes, imageRes, tintImageRes, type, 0, false, 0x30, null);
   }

   public OptionItemVo(@StringRes int titleRes, @DrawableRes int imageRes, @Nullable @ColorRes Integer tintImageRes, int type, int textColor) {
      // isNewBanner becomes false, but the text colour is used as given and gets no default.
      this(titleRes, imageRes, tintImageRes, type, textColor, false);
   }

   public OptionItemVo(@StringRes int titleRes, @DrawableRes int imageRes, @Nullable @ColorRes Integer tintImageRes, int type, int textColor, boolean isNewBanner) {
      this.titleRes = titleRes;
      this.imageRes = imageRes;
      this.tintImageRes = tintImageRes;
      this.type = type;
      this.textColor = textColor;
      this.isNewBanner = isNewBanner;
      // Both flags start true, so a new option is enabled and visible until a setter changes it.
      Boolean initialValue = Boolean.TRUE;
      this.isEnabled$delegate = BindableDelegateKt.bindable(initialValue, 129);
      this.isVisible$delegate = BindableDelegateKt.bindable(initialValue, 607);
   }

   /**
    * Returns titleRes when it is positive; otherwise it maps type to a string resource. For
    * example, titleRes 0 with type R.id.menu_action_share gives R.string.search_text.
    */
   @Bindable
   private final int resolveTitleRes() {
      if (this.titleRes > 0) {
         return this.titleRes;
      } else {
         int type = this.getType();
         switch(type) {
         case R.id.menu_action_add_favorites:
            return 2131951682;
         case R.id.menu_action_add_to_album:
            return R.string.map_list_text;
         case R.id.menu_action_add_to_playlist:
            return R.string.option_item_vo_text;
         case R.id.menu_action_copy:
            return R.string.option_item_vo_text_2;
         case R.id.menu_action_create_album:
            return R.string.option_item_vo_text_3;
         case R.id.menu_action_create_story:
            return R.string.choose_photo_vo_text;
         case R.id.option_item_vo_item_3:
         // These two types share one title, as several other cases below return the same value.
         case R.id.menu_action_remove_from_album:
            return 2131952292;
         // An unlisted type returns titleRes, which is zero or negative here, so getString in
         // getTitle receives that value.
         default:
            return this.titleRes;
         case R.id.option_item_vo_item_4:
            return R.string.option_item_vo_text_4;
         case R.id.menu_action_delete_original:
            return 2131952292;
         case R.id.menu_action_download:
            return R.string.music_player_text;
         case R.id.menu_action_edit:
            return R.string.preview_text_4;
         case R.id.option_item_vo_item_6:
            return R.string.option_item_vo_text_5;
         case R.id.menu_action_hide_album:
         case R.id.menu_action_hide_files:
            return R.string.cur_password_toggle_text;
         case R.id.menu_action_info:
            return R.string.type_string;
         case R.id.menu_action_move:
            return R.string.music_text;
         case R.id.menu_action_remove_album:
            return 2131954042;
         case R.id.menu_action_remove_favorites:
            return R.string.subtitle_description;
         case R.id.menu_action_rename:
            return R.string.option_item_vo_text_6;
         case R.id.option_item_vo_item_8:
            return 2131951670;
         case R.id.menu_action_share:
            return R.string.search_text;
         case R.id.menu_action_sync:
            return R.string.option_item_vo_text_7;
         case R.id.menu_action_trash:
            return 2131952292;
         case R.id.menu_action_trash_album:
            return 2131952292;
         }
      }
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getType() {
      return this.type;
   }

   @Bindable
   public final boolean isEnabled() {
      // Reads through the delegate with property reference index 0; isVisible uses index 1.
      return ((Boolean)this.isEnabled$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
   }

   @Bindable
   public final boolean isVisible() {
      return ((Boolean)this.isVisible$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
   }

   @Nullable
   public final Drawable getTintedDrawable(@Nullable Context context) {
      // Intrinsics.checkNotNull throws a NullPointerException when context is null, and the next
      // check does the same when imageRes yields no drawable.
      Intrinsics.checkNotNull(context);
      Drawable drawable = ContextCompat.getDrawable(context, this.imageRes);
      Intrinsics.checkNotNull(drawable);
      // Wrapping prepares the drawable for DrawableCompat tinting; without a tint the wrapped
      // drawable is returned as is.
      Drawable tintedDrawable = DrawableCompat.wrap(drawable);
      Number ti = this.tintImageRes;
      if (ti != null) {
         int compatTintColor = ti.intValue();
         // mutate() gives this drawable its own state, so the tint does not spread to other
         // drawables loaded from the same resource.
         DrawableCompat.setTint(tintedDrawable.mutate(), ContextCompat.getColor(context, compatTintColor));
      }

      return tintedDrawable;
   }

   public final int getTextColor() {
      return this.textColor;
   }

   @NotNull
   public final String getTitle(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The title resource is resolved first, so a zero titleRes still yields a title when type is
      // mapped.
      String title = context.getString(this.resolveTitleRes());
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }

   public final int resolveTextColor(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Resolves textColor as a colour resource; a plain colour value stored through setTextColor
      // would not resolve here.
      return ContextCompat.getColor(context, this.textColor);
   }

   public final boolean isNewBanner() {
      return this.isNewBanner;
   }

   public final void setEnabled(boolean enabled) {
      this.isEnabled$delegate.setValue(this, $$delegatedProperties[0], enabled);
   }

   public final void setVisible(boolean visible) {
      this.isVisible$delegate.setValue(this, $$delegatedProperties[1], visible);
   }

   public final boolean shouldShowNewBanner() {
      // True only when the banner flag is set and LocaleUtils reports Turkish or English; with any
      // other language the banner stays hidden.
      return (LocaleUtils.isTurkishLanguage() || LocaleUtils.isEnglishLanguage()) && this.isNewBanner;
   }

   public final void setNewBanner(boolean isNewBanner) {
      this.isNewBanner = isNewBanner;
   }

   public final void setTextColor(int textColor) {
      this.textColor = textColor;
   }

   @NotNull
   public final String getTitleText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Gives the same string as getTitle by the same steps.
      String title = context.getString(this.resolveTitleRes());
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      return title;
   }
}
