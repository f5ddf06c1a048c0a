/*
 * Observable view state for a file container screen. It holds the current fragment type and
 * whether the three-dots button is visible, each in a BindableDelegate. Its two lookups map a
 * fragment type from 0 to 5 onto a filter icon and a filter title, and throw for any other value.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import unnamed.FragmentType;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class ContainerFilesVo extends BaseObservable {

  /**
   * Index 0 is isThreeDotsButtonVisible and index 1 is fragmentType, the reverse of the field
   * declaration order below.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(ContainerFilesVo.class, "isThreeDotsButtonVisible",
              "isThreeDotsButtonVisible()Z", 0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(ContainerFilesVo.class, "fragmentType",
              "getFragmentType()I", 0))};
  @NotNull private final BindableDelegate fragmentType$delegate;
  @NotNull private final BindableDelegate isThreeDotsButtonVisible$delegate;

  @Bindable @FragmentType public final int getFragmentType() {
    return ((Number) this.fragmentType$delegate.getValue(this, $$delegatedProperties[1])).intValue();
  }

  @Bindable
  public final boolean isThreeDotsButtonVisible() {
    return (Boolean)this.isThreeDotsButtonVisible$delegate.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Any int is accepted here, but a value outside 0 to 5 makes getFilterIcon and getFilterTitle
   * throw if it is passed to them.
   */
  public final void setFragmentType(int fragmentType) {
    this.fragmentType$delegate.setValue(this, $$delegatedProperties[1], fragmentType);
  }

  public final void setThreeDotsButtonVisible(boolean visible) {
    this.isThreeDotsButtonVisible$delegate.setValue(this, $$delegatedProperties[0], visible);
  }

  @NotNull
  public final Drawable getFilterIcon(@NotNull Context context, @FragmentType int fragmentType) {
    Intrinsics.checkNotNullParameter(context, "context");
    // drawable resource of the filter type
    int drawableId;
    switch(fragmentType) {
      case 0:
        drawableId = R.drawable.ic_dialog_category;
        break;
      case 1:
        drawableId = 2131231550;
        break;
      case 2:
        drawableId = R.drawable.ic_files_filter_item;
        break;
      case 3:
        drawableId = 2131231554;
        break;
      case 4:
        drawableId = 2131231553;
        break;
      case 5:
        drawableId = R.drawable.ic_container_files;
        break;
      default:
        throw new RuntimeException("Wrong FilterType fragmentType=" + fragmentType);
    }

    Drawable drawable = ContextCompat.getDrawable(context, drawableId);
    Intrinsics.checkNotNull(drawable);
    return drawable;
  }

  @NotNull
  public final String getFilterTitle(@NotNull Context context, @FragmentType int fragmentType) {
    Intrinsics.checkNotNullParameter(context, "context");
    // string resource of the filter type
    int stringResId;
    switch(fragmentType) {
      case 0:
        stringResId = 2131952219;
        break;
      case 1:
        stringResId = R.string.string_res_id;
        break;
      case 2:
        stringResId = R.string.favourite_selection_title;
        break;
      case 3:
        stringResId = 2131954519;
        break;
      case 4:
        stringResId = R.string.container_files_vo_text;
        break;
      case 5:
        stringResId = R.string.files_filter_item_vo_text;
        break;
      default:
        throw new RuntimeException("Wrong FilterType fragmentType=" + fragmentType);
    }

    String title = context.getString(stringResId);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    return title;
  }
  /**
   * The default type 0 is a valid case, so both lookups work before setFragmentType is ever
   * called.
   */
  public ContainerFilesVo() {
    this.isThreeDotsButtonVisible$delegate = BindableDelegateKt.bindable(false, 413);
    this.fragmentType$delegate = BindableDelegateKt.bindable(0, 237);
  }
}
