/*
 * Styles a notification list item from a NotificationStyle and a selected flag: each public bind
 * function forwards unchanged to a private apply function that sets one visual property on the
 * ItemNotificationBinding. Colors are resolved through the binding root's Context, tints as
 * ColorStateLists via AppCompatResources and text colors as single color ints via ContextCompat.
 * toStyle maps an item's priority to the style these functions consume.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import tr.com.sysabex.data.network.NotificationEntityItem;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nNotificationViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NotificationViewHolder.kt\ntr/com/sysabex/ui/settings/notification/fragments/main/adapter/NotificationViewHolderKt\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,197:1\n257#2,2:198\n257#2,2:200\n*S KotlinDebug\n*F\n+ 1 NotificationViewHolder.kt\ntr/com/sysabex/ui/settings/notification/fragments/main/adapter/NotificationViewHolderKt\n*L\n173#1:198,2\n190#1:200,2\n*E\n"})
public final class NotificationViewHolderKt {
  private static final void applyIconVisibility(ItemNotificationBinding binding, NotificationStyle style) {
    ImageView imageView = binding.itemIcon;
    Intrinsics.checkNotNullExpressionValue(imageView, "itemIcon");
    boolean isHighPriority = Intrinsics.areEqual(style, HighPriorityStyle.INSTANCE);
    // 0 and 8 are View.VISIBLE and View.GONE: the icon shows only for the HighPriorityStyle
    // instance and takes no layout space otherwise.
    imageView.setVisibility(isHighPriority ? 0 : 8);
  }
  
  private static final void applyIconTint(ItemNotificationBinding binding, boolean isSelected) {
    // The icon tint depends only on selection, not on the style, unlike the background and text
    // colors.
    int i = isSelected ? R.color.color_notification_view_holder_icon_selected : R.color.color_notification_view_holder_icon_default;
    // The Context comes from the binding root view, so resources resolve against that view's theme
    // and configuration.
    ColorStateList colorStateList = AppCompatResources.getColorStateList(binding.getRoot().getContext(), i);
    binding.itemIcon.setImageTintList(colorStateList);
  }
  
  private static final void applyBackgroundTint(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    // The style supplies resource ids, resolved here as a ColorStateList and applied as the item
    // background's tint.
    int i = isSelected ? style.getSelectedBackgroundColor() : style.getDefaultBackgroundColor();
    LinearLayout linearLayout = binding.itemBackground;
    ColorStateList colorStateList =
      AppCompatResources.getColorStateList(binding.getRoot().getContext(), i);
    linearLayout.setBackgroundTintList(colorStateList);
  }
  
  private static final void applyTitleColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    int i = isSelected ? style.getSelectedTitleColor() : style.getDefaultTitleColor();
    TextView titleView = binding.titleView;
    Context context = binding.getRoot().getContext();
    // getColor turns the style's resource id into a resolved color int before it is set.
    titleView.setTextColor(ContextCompat.getColor(context, i));
  }
  
  private static final void applyAlpha(ItemNotificationBinding binding, boolean isSelected) {
    float alpha;
    TextView textView = binding.subtitleView;
    if (isSelected) {
      // Selection dims the subtitle to 80% opacity; the unselected branch sets 1.0 explicitly so
      // an earlier dimmed state is undone.
      alpha = 0.8F;
    } else {
      alpha = 1.0F;
    } 
    textView.setAlpha(alpha);
  }
  
  private static final void applySubtitleColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    // Subtitle colors come from the style's own subtitle pair, picked by selection.
    int i = isSelected ? style.getSelectedSubtitleColor() : style.getDefaultSubtitleColor();
    TextView subtitleView = binding.subtitleView;
    Context context = binding.getRoot().getContext();
    subtitleView.setTextColor(ContextCompat.getColor(context, i));
  }
  
  private static final void applySelectionImage(ItemNotificationBinding binding, boolean isSelected) {
    int i = selectionImageRes(isSelected);
    binding.ivSelection.setImageResource(i);
  }
  
  private static final int selectionImageRes(boolean isSelected) {
    // Selected rows use the active circle drawable and others the second one;
    // applySelectionVisibility separately shows the image (0) when selected and hides it (8)
    // otherwise.
    return isSelected ? R.drawable.ic_circle_button_active : R.drawable.ic_ssm_2line_additional;
  }
  
  private static final void applySelectionVisibility(ItemNotificationBinding binding, boolean isSelected) {
    ImageView imageView = binding.ivSelection;
    Intrinsics.checkNotNullExpressionValue(imageView, "ivSelection");
    int i = isSelected ? 0 : 8;
    imageView.setVisibility(i);
  }
  
  private static final void applyHighlightTextColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    // The highlight reuses the style's title color pair, so changing title colors also changes
    // this view.
    int i = isSelected ? style.getSelectedTitleColor() : style.getDefaultTitleColor();
    TextView highlightView = binding.highlightView;
    Context context = binding.getRoot().getContext();
    highlightView.setTextColor(ContextCompat.getColor(context, i));
  }
  
  // Each bind function forwards directly to its apply counterpart with the same arguments.
  public static final void bindIconVisibility(ItemNotificationBinding binding, NotificationStyle style) {
    applyIconVisibility(binding, style);
  }
  
  public static final void bindIconTint(ItemNotificationBinding binding, boolean isSelected) {
    applyIconTint(binding, isSelected);
  }
  
  public static final void bindBackgroundTint(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    applyBackgroundTint(binding, style, isSelected);
  }
  
  public static final void bindTitleColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    applyTitleColor(binding, style, isSelected);
  }
  
  public static final void bindAlpha(ItemNotificationBinding binding, boolean isSelected) {
    applyAlpha(binding, isSelected);
  }
  
  public static final void bindSubtitleColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    applySubtitleColor(binding, style, isSelected);
  }
  
  public static final void bindSelectionImage(ItemNotificationBinding binding, boolean isSelected) {
    applySelectionImage(binding, isSelected);
  }
  
  public static final void bindSelectionVisibility(ItemNotificationBinding binding, boolean isSelected) {
    applySelectionVisibility(binding, isSelected);
  }
  
  public static final void bindHighlightTextColor(ItemNotificationBinding binding, NotificationStyle style, boolean isSelected) {
    applyHighlightTextColor(binding, style, isSelected);
  }
  
  // Priority 1 selects the high-priority style, anything else the default one.
  @NotNull
  public static final NotificationStyle toStyle(@NotNull NotificationEntityItem item) {
    Intrinsics.checkNotNullParameter(item, "<this>");
    NotificationStyle style;
    Integer priority = item.getPriority();
    // The null check comes first so unboxing cannot throw; priority 1 gives
    // HighPriorityStyle.INSTANCE, while 2 or null both fall to ColorResources.INSTANCE.
    if (priority != null && priority.intValue() == 1) {
      style = HighPriorityStyle.INSTANCE;
    } else if (priority == null) {
      style = ColorResources.INSTANCE;
    } else {
      style = ColorResources.INSTANCE;
    } 
    return style;
  }
}
