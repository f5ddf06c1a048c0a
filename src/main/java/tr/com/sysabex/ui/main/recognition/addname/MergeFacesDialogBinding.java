package tr.com.sysabex.ui.main.recognition.addname;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AddNameItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;

/**
 * Binding for the merge-faces dialog, holding two images and both the candidate item and the
 * recognition item.
 */
public abstract class MergeFacesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @Bindable
  protected AddNameItemVo mAddNameItemVo;

  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  /**
   * The two image views come in binding-array order set by the subclass.
   */
  protected MergeFacesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
  }

  /**
   * The subclass stores the item and schedules a rebind.
   */
  public abstract void setAddNameItemVo(@Nullable AddNameItemVo addNameItemVo);

  @Nullable
  public AddNameItemVo getAddNameItemVo() {
    return mAddNameItemVo;
  }

  /**
   * Both variables are independent; setting one leaves the other as it was.
   */
  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static MergeFacesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application can get an
   * instance of the class that implements DataBindingComponent and pass it directly
   * to this method.
   * <pre>
   *     public class MyDataBindingComponent implements DataBindingComponent {
   *         &#064;Override
   *         public ActivityAdapters getActivityAdapters() {
   *             return new ActivityAdapters();
   *         }
   *     }
   *     DataBinderMapper mapper = DataBindingUtil.getDataBinder(getBindingComponent(),
   *             R.layout.my_view, myLayoutView, R.stringattr.layout);
   * </pre>
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   *             boolean, Object)} instead and cast the return value to the generated
   *             Binding class to access Binding specific methods
   */
  @Deprecated
  @NonNull
  public static MergeFacesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the merge dialog layout, attaching it to root only when asked.
    return ViewDataBinding.<MergeFacesDialogBinding>inflateInternal(inflater, R.layout.dialog_merge_faces, root, attachToRoot, component);
  }

  @NonNull
  public static MergeFacesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application can get an
   * instance of the class that implements DataBindingComponent and pass it directly
   * to this method.
   * <pre>
   *     public class MyDataBindingComponent implements DataBindingComponent {
   *         &#064;Override
   *         public ActivityAdapters getActivityAdapters() {
   *             return new ActivityAdapters();
   *         }
   *     }
   *     DataBinderMapper mapper = DataBindingUtil.getDataBinder(getBindingComponent(),
   *             R.layout.my_view, myLayoutView, R.stringattr.layout);
   * </pre>
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   *             boolean, Object)} instead and cast the return value to the generated
   *             Binding class to access Binding specific methods
   */
  @Deprecated
  @NonNull
  public static MergeFacesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the view.
    return ViewDataBinding.<MergeFacesDialogBinding>inflateInternal(inflater, R.layout.dialog_merge_faces, null, false, component);
  }

  /**
   * The view must come from the merge dialog layout.
   */
  public static MergeFacesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application can get an
   * instance of the class that implements DataBindingComponent and pass it directly
   * to this method.
   * <pre>
   *     public class MyDataBindingComponent implements DataBindingComponent {
   *         &#064;Override
   *         public ActivityAdapters getActivityAdapters() {
   *             return new ActivityAdapters();
   *         }
   *     }
   *     DataBinderMapper mapper = DataBindingUtil.getDataBinder(getBindingComponent(),
   *             R.layout.my_view, myLayoutView, R.stringattr.layout);
   * </pre>
   *
   * @deprecated use {@link DataBindingUtil#bind(Object, View, int)} instead and cast
   *             the return value to the generated Binding class to access Binding
   *             specific methods
   */
  @Deprecated
  public static MergeFacesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the view's layout is the merge dialog layout.
    return (MergeFacesDialogBinding)bind(component, view, R.layout.dialog_merge_faces);
  }
}
