/*
 * Holds the public view references and the two bindable variables of the document card layout, and
 * supplies static factories that inflate or bind that layout. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. Only the component
 * overloads call into ViewDataBinding with item_card_document.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.DocumentCardVo;
import tr.com.sysabex.ui.cards.CardListener;

/**
 * Subclasses must implement setCardVo and setListener; the getters return the protected fields
 * that those setters assign.
 */
public abstract class DocumentCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDocumentCard;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected DocumentCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * _localFieldCount is the number of observable fields that the subclass will register with the
   * base class.
   */
  protected DocumentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDocumentCard, LinearLayout titleHeader, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocumentCard = rvDocumentCard;
    this.titleHeader = titleHeader;
    this.vSeparator = vSeparator;
  }

  public abstract void setCardVo(@Nullable DocumentCardVo cardVo);

  @Nullable
  public DocumentCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardBinding>inflateInternal(inflater, R.layout.item_card_document, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<DocumentCardBinding>inflateInternal(inflater, R.layout.item_card_document, null, false, component);
  }

  public static DocumentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for the item_card_document layout id to this type.
    return (DocumentCardBinding)bind(component, view, R.layout.item_card_document);
  }
}
