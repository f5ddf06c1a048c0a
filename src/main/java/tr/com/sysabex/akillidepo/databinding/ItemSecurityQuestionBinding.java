package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Binding of layout item_security_question, as the data binding compiler generates it: one row of
 * the security question list, the question's text inside a clickable frame.
 */
public abstract class ItemSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSecurityQuestion;

  @NonNull
  public final TextView tvSecurityQuestion;

  protected ItemSecurityQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSecurityQuestion, TextView tvSecurityQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSecurityQuestion = flSecurityQuestion;
    this.tvSecurityQuestion = tvSecurityQuestion;
  }

  @NonNull
  public static ItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_security_question, root, attachToRoot);
  }
}
