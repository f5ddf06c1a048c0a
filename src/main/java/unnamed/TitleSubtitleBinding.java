/*
 * Data-binding class for the title_subtitle layout. It holds that layout's header LinearLayout,
 * its title and subtitle TextViews, and two bindable variables: an AnimationCardVo and a
 * CardActionListener. Instances come from the static bind and inflate factories, which all end in
 * ViewDataBinding's bind or inflateInternal with R.layout.title_subtitle. The factories that take
 * no component pass DataBindingUtil's default component. The setters are abstract, so a concrete
 * subclass must assign the protected fields that the getters read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.AnimationCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout titleHeader;

    @Bindable
    protected AnimationCardVo animationCard;

    @NonNull
    public final TextView subtitle;

    @Bindable
    protected CardActionListener item;

    @NonNull
    public final TextView title;

    /**
     * Receives the views found in the inflated layout; tvSubtitle and tvTitle are stored as the
     * subtitle and title fields.
     */
    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleHeader, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleHeader = titleHeader;
        this.subtitle = tvSubtitle;
        this.title = tvTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored; getAnimationCard only
     * returns the protected field that the binding assigns.
     */
    public abstract void setAnimationCard(@Nullable AnimationCardVo animationCard);

    @Nullable
    public AnimationCardVo getAnimationCard() {
        return animationCard;
    }

    /**
     * Like setAnimationCard, this is implemented by the concrete binding; getItem reads back
     * whatever that implementation stored in the field.
     */
    public abstract void setItem(@Nullable CardActionListener item);

    @Nullable
    public CardActionListener getItem() {
        return item;
    }

    public static TitleSubtitleBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleSubtitleBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view's layout is title_subtitle, because bind looks up the
        // binding for the given view.
        return (TitleSubtitleBinding)bind(component, view, R.layout.title_subtitle);
    }

    @NonNull
    public static TitleSubtitleBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleSubtitleBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach; only the binding component is
        // defaulted here.
        return inflateViewWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleSubtitleBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (TitleSubtitleBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.title_subtitle, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleSubtitleBinding inflateViewComponent(
        @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to any ViewGroup
        // and gets no layout params from a parent.
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.title_subtitle, null, false, component);
    }
}
