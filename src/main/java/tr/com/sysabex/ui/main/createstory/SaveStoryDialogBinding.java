/*
 * Declares the save button handle and the bindable name for the save_story_dialog layout, plus
 * static factories that inflate that layout or wrap an existing view. The concrete subclass
 * implements setName; getName returns the stored field. Factories without a component argument
 * pass DataBindingUtil's default component to their overload.
 */
package tr.com.sysabex.ui.main.createstory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SaveStoryDialogBinding extends ViewDataBinding {
  /**
   * The save control; the subclass sets only its font, and no click listener is attached here.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Shown in the dialog's second TextView; assigned only through setName.
   */
  @Bindable
  protected String mName;

  protected SaveStoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
  }

  /**
   * Implementations mark the name dirty and schedule a rebind, so the text changes on the next
   * binding pass.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the root view is not added to
   * it.
   */
  @NonNull
  public static SaveStoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveStoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveStoryDialogBinding>inflateInternal(inflater, R.layout.save_story_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SaveStoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveStoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaveStoryDialogBinding>inflateInternal(inflater, R.layout.save_story_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from save_story_dialog.
   */
  public static SaveStoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveStoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaveStoryDialogBinding)bind(component, view, R.layout.save_story_dialog);
  }
}
