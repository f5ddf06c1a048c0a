package tr.com.sysabex.ui.main.recognition.addname;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;

/**
 * Binding for the add-name dialog layout; the views are fixed at construction and the only
 * variable is the recognition item.
 */
public abstract class AddNameDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  /**
   * The view arguments come from the layout's binding array, so their order here must match what
   * the subclass constructor passes.
   */
  protected AddNameDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSelect, ImageView ivToolbarBack, RecyclerView rvSuggest,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.ivToolbarBack = ivToolbarBack;
    this.rvSuggest = rvSuggest;
    this.toolbar = toolbar;
  }

  /**
   * Storing the item and scheduling a rebind is left to the subclass, which also tracks its dirty
   * state.
   */
  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  /**
   * Uses the app's default binding component so any custom adapters registered there apply.
   */
  @NonNull
  public static AddNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AddNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<AddNameDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_name, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is not attached and layout params from a parent are not applied.
   */
  @NonNull
  public static AddNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AddNameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the root view itself.
    return ViewDataBinding.<AddNameDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_name, null, false, component);
  }

  /**
   * For a view already inflated from the dialog layout; binding a view from another layout gives a
   * different binding type.
   */
  public static AddNameDialogFragmentBinding bind(@NonNull View view) {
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
  public static AddNameDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the view's layout is the dialog layout.
    return (AddNameDialogFragmentBinding)bind(component, view, R.layout.dialog_fragment_add_name);
  }
}
