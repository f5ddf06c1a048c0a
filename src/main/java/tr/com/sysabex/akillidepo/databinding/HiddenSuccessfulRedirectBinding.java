package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;

/**
 * Binding of layout dialog_hidden_succesful_people_redirect, as the data binding compiler generates
 * it: the dialog shown after items were hidden, with links to the people album and to the hidden
 * items, a close button, a "do not show again" box, and the recognition status variable.
 */
public abstract class HiddenSuccessfulRedirectBinding extends ViewDataBinding {
  /**
   * No binding expression touches the checkbox; its state is left to the code holding the binding.
   */
  @NonNull
  public final CheckBox cbDoNotShow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHiddenPhotosLink;

  @NonNull
  public final TextView tvRedirectPeopleAlbum;

  @Bindable
  protected FaceImageRecognitionStatusItemVo mRecognitionVo;

  /**
   * The views arrive in this order: checkbox, close, hidden items link, people album link. The
   * implementation takes them from slots 4, 1, 3 and 2.
   */
  protected HiddenSuccessfulRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDoNotShow, TextView tvClose, TextView tvHiddenPhotosLink,
      TextView tvRedirectPeopleAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDoNotShow = cbDoNotShow;
    this.tvClose = tvClose;
    this.tvHiddenPhotosLink = tvHiddenPhotosLink;
    this.tvRedirectPeopleAlbum = tvRedirectPeopleAlbum;
  }

  /**
   * Stores the status item. The implementation binds nothing to it, so setting it changes nothing
   * on screen.
   */
  public abstract void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo recognitionVo);

  @Nullable
  public FaceImageRecognitionStatusItemVo getRecognitionVo() {
    return mRecognitionVo;
  }
}
