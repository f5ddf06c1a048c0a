/*
 * Gives typed access to the views of the fragment_file_info layout (a name field, a
 * shared-contacts include, back and settings icons, a toolbar and a file label), plus three
 * bindable variables: a file-info presenter, a file-info value object and a member click listener.
 * Instances come from the static inflate overloads, which inflate that layout, or from bind, which
 * wraps an existing view. The variables are assigned through abstract setters that a concrete
 * subclass implements, and plain getters read them back.
 */
package tr.com.sysabex.ui.main.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileInfoVo;
import tr.com.sysabex.ui.privateshare.SharingContactsBinding;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

public abstract class FileInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final SharingContactsBinding includeSharingInfoPrivateShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  @Bindable
  protected FileInfoPresenter mPresenter;

  @Bindable
  protected FileInfoVo mFileInfoVo;

  @Bindable
  protected PrivateShareMemberClickListener mMemberClickListener;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the final
   * view references.
   */
  protected FileInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, SharingContactsBinding includeSharingInfoPrivateShare, ImageView ivBack,
      ImageView ivSetting, Toolbar toolbar, TextView tvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.includeSharingInfoPrivateShare = includeSharingInfoPrivateShare;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
  }

  /**
   * Abstract, so storing the presenter and refreshing the bound expressions are left to the
   * subclass.
   */
  public abstract void setPresenter(@Nullable FileInfoPresenter presenter);

  @Nullable
  public FileInfoPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setFileInfoVo(@Nullable FileInfoVo fileInfoVo);

  @Nullable
  public FileInfoVo getFileInfoVo() {
    return mFileInfoVo;
  }

  public abstract void setMemberClickListener(
      @Nullable PrivateShareMemberClickListener memberClickListener);

  @Nullable
  public PrivateShareMemberClickListener getMemberClickListener() {
    return mMemberClickListener;
  }

  @NonNull
  public static FileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_file_info through inflateInternal; if attachToRoot is false, the returned
    // view is not added to root even when root is given.
    return ViewDataBinding.<FileInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static FileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is returned detached, with no layout params from a container.
    return ViewDataBinding.<FileInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_file_info, null, false, component);
  }

  public static FileInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is fragment_file_info, the id passed to the
    // lookup.
    return (FileInfoFragmentBinding)bind(component, view, R.layout.fragment_file_info);
  }
}
