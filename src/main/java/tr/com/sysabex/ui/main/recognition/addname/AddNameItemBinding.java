package tr.com.sysabex.ui.main.recognition.addname;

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
import tr.com.sysabex.data.ui.AddNameItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

/**
 * Binding for one row of the suggestion list, holding the item shown and the click listener.
 */
public abstract class AddNameItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddNameItemVo mAddNameItemVo;

  /**
   * The listener is a plain variable, not observed; it takes effect when set and is read again on
   * each click.
   */
  @Bindable
  protected AddNameAdapter.AddNameItemClickListener mListener;

  /**
   * The photo and title views come in binding-array order set by the subclass.
   */
  protected AddNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass observes this item so changes to its thumbnail or name refresh the row.
   */
  public abstract void setAddNameItemVo(@Nullable AddNameItemVo addNameItemVo);

  @Nullable
  public AddNameItemVo getAddNameItemVo() {
    return mAddNameItemVo;
  }

  /**
   * Setting a new listener needs no rebind of views, since clicks read the current field.
   */
  public abstract void setListener(@Nullable AddNameAdapter.AddNameItemClickListener listener);

  @Nullable
  public AddNameAdapter.AddNameItemClickListener getListener() {
    return mListener;
  }

  /**
   * Parent and attach flag work as in LayoutInflater.inflate.
   */
  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; RecyclerView adapters usually pass false and let the list attach
    // the row.
    return ViewDataBinding.<AddNameItemBinding>inflateInternal(inflater, R.layout.item_add_name, root, attachToRoot, component);
  }

  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<AddNameItemBinding>inflateInternal(inflater, R.layout.item_add_name, null, false, component);
  }

  /**
   * The view must come from the row layout for the binding to match.
   */
  public static AddNameItemBinding bind(@NonNull View view) {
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
  public static AddNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the view's layout is the row layout.
    return (AddNameItemBinding)bind(component, view, R.layout.item_add_name);
  }
}
