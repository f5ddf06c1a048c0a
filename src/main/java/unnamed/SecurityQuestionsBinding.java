/*
 * Holds the data-binding views of the security_questions layout: two buttons, an icon and four
 * text views kept as final fields, plus a bindable MessageOptions view model. Setting the model is
 * abstract, so a concrete subclass performs the actual binding, while getViewModel just returns
 * the stored field. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * security_questions layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SecurityQuestionsBinding extends ViewDataBinding {

    @Bindable
    protected MessageOptions mViewModel;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWarning;

    /**
     * Only stores the view references; the base constructor takes the binding component, the root
     * view and how many fields it observes.
     */
    protected SecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, Button btnSettings, ImageView ivIcon, TextView tvDesc, TextView tvFooter, TextView tvTitle, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSettings = btnSettings;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvFooter = tvFooter;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    public abstract void setViewModel(@Nullable MessageOptions viewModel);

    @Nullable
    public MessageOptions getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout parameters.
        return (SecurityQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.security_questions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (SecurityQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.security_questions, null, false, component);
    }

    public static SecurityQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from security_questions; the cast assumes the view came
        // from that layout.
        return (SecurityQuestionsBinding) ViewDataBinding.bind(component, view, R.layout.security_questions);
    }

}
