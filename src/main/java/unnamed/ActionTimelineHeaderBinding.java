/*
 * Ties the action_timeline_header layout to an ActionTimelineVo through Android data binding.
 * Callers get an instance by inflating the layout with one of the inflate overloads or by wrapping
 * an already inflated view with bind. The shorter overloads supply DataBindingUtil's default
 * binding component and hand off to the overloads that take an explicit component. The bound value
 * is kept in the protected actionTimeline field and read through getActionTimeline, while storing
 * it is left to the concrete setActionTimeline.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ActionTimelineVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ActionTimelineHeaderBinding extends ViewDataBinding {
    @Bindable
    protected ActionTimelineVo actionTimeline;
    @NonNull
    public final TextView headerTitle;

    public abstract void setActionTimeline(@Nullable ActionTimelineVo actionTimeline2);

    protected ActionTimelineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle2;
    }

    @Nullable
    public ActionTimelineVo getActionTimeline() {
        return this.actionTimeline;
    }

    @NonNull
    public static ActionTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActionTimelineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_timeline_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActionTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container until it is added somewhere.
        return (ActionTimelineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_timeline_header, null, false, bindingComponent);
    }

    public static ActionTimelineHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionTimelineHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated action_timeline_header layout; the layout id is
        // passed so the library can match the view to this binding.
        return (ActionTimelineHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.action_timeline_header);
    }
}
