/*
 * Declares the binding for the instapick_analyze_details_dialog_fragment layout. Six views with
 * ids are exposed as final public fields that the constructor sets once. Two bindable values, a
 * dialog value object and a SelectPhotoClickListener, are held in protected fields whose setters a
 * subclass implements, while this class provides the getters. The static inflate and bind methods
 * create or attach the layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
 */
package tr.com.sysabex.ui.instapick.analyze.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import tr.com.sysabex.akillidepo.R;

public abstract class InstaPickAnalyzeDetailsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectedPhoto;

  @NonNull
  public final LinearLayout llPhotosNotSelected;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSend;

  /**
   * The getters return these fields as last stored by the subclass setters; they are null until
   * set.
   */
  @Bindable
  protected tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo mDialogVo;

  @Bindable
  protected SelectPhotoClickListener mListener;

  /**
   * The subclass passes views it has already found in the inflated layout. They are stored as
   * given, and _localFieldCount reserves observable slots for the bindable values.
   */
  protected InstaPickAnalyzeDetailsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, ImageView ivClose, ImageView ivSelectedPhoto,
      LinearLayout llPhotosNotSelected, TextView tvCopy, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.ivClose = ivClose;
    this.ivSelectedPhoto = ivSelectedPhoto;
    this.llPhotosNotSelected = llPhotosNotSelected;
    this.tvCopy = tvCopy;
    this.tvSend = tvSend;
  }

  public abstract void setDialogVo(@Nullable tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo dialogVo);

  @Nullable
  public tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo getDialogVo() {
    return mDialogVo;
  }

  public abstract void setListener(@Nullable SelectPhotoClickListener listener);

  @Nullable
  public SelectPhotoClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static InstaPickAnalyzeDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated into root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  @NonNull
  public static InstaPickAnalyzeDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InstaPickAnalyzeDetailsDialogFragmentBinding>inflateInternal(inflater, R.layout.instapick_analyze_details_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstaPickAnalyzeDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  @NonNull
  public static InstaPickAnalyzeDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false gives a detached view whose layout parameters come from no
    // parent.
    return ViewDataBinding.<InstaPickAnalyzeDetailsDialogFragmentBinding>inflateInternal(inflater, R.layout.instapick_analyze_details_dialog_fragment, null, false, component);
  }

  public static InstaPickAnalyzeDetailsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil#getDefaultComponent to get the binding.
   */
  @Deprecated
  public static InstaPickAnalyzeDetailsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated from instapick_analyze_details_dialog_fragment
    // and casts the returned binding to this type.
    return (InstaPickAnalyzeDetailsDialogFragmentBinding)bind(component, view, R.layout.instapick_analyze_details_dialog_fragment);
  }
}
