/*
 * Holds typed references to the views of the fragment_documents layout and to the two bindable
 * values the layout reads: a DocumentsVo and a DocumentsPresenter. Instances come from the static
 * inflate and bind factories, which pass the layout id to ViewDataBinding so the data binding
 * library can build the concrete subclass. The constructor only stores the view references it is
 * given. Both setters are abstract, so observing and rebinding happen in the subclass, while the
 * getters here just return the last stored value.
 */
package tr.com.sysabex.ui.main.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DocumentsVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class DocumentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final EndlessRecyclerView rvDocuments;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvAddFiles;

  /**
   * Last DocumentsVo stored by the subclass setter; it is null until a value is set, and
   * getDocumentsVo returns it unchanged.
   */
  @Bindable
  protected DocumentsVo mDocumentsVo;

  @Bindable
  protected DocumentsPresenter mPresenter;

  /**
   * The views arrive already located in the inflated hierarchy, so they are kept in the final
   * fields as given; _localFieldCount tells ViewDataBinding how many observed objects the subclass
   * tracks.
   */
  protected DocumentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView, RecyclerView rvCards,
      EndlessRecyclerView rvDocuments, SwipeRefreshLayout srlContent, TextView tvAddFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.rvCards = rvCards;
    this.rvDocuments = rvDocuments;
    this.srlContent = srlContent;
    this.tvAddFiles = tvAddFiles;
  }

  public abstract void setDocumentsVo(@Nullable DocumentsVo documentsVo);

  @Nullable
  public DocumentsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DocumentsPresenter presenter);

  @Nullable
  public DocumentsVo getDocumentsVo() {
    return mDocumentsVo;
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentsFragmentBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentsFragmentBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_documents instead of inflating a new one;
   * the result is cast to this type.
   */
  public static DocumentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentsFragmentBinding)bind(component, view, R.layout.fragment_documents);
  }
}
