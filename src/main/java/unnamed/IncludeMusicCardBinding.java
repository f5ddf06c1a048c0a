/*
 * Base binding for the include_music_card layout. It holds final references to the bottom bar, the
 * card view and the play button, plus two bindable values, a MusicCardVo and a MusicPresenter,
 * whose setters a concrete subclass implements. Callers get an instance from the static factories,
 * which either inflate the layout or bind a view already inflated from it. Each short overload
 * supplies DataBindingUtil's default component and forwards to the overload that takes a
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.main.music.MusicPresenter;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class IncludeMusicCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final CardView musicCardView;
    /**
     * Stays null until setMusicCard is called; getMusicCard returns whatever the subclass setter
     * last stored here.
     */
    @Bindable
    protected MusicCardVo musicCard;
    @NonNull
    public final ImageView playButton;
    @Bindable
    protected MusicPresenter playbackState;

    public abstract void setMusicCard(@Nullable MusicCardVo musicCardVo);

    public abstract void setPlaybackState(@Nullable MusicPresenter musicPresenter);

    /**
     * The concrete subclass passes in the child views it has already located; btnPlay becomes
     * playButton and cvMusic becomes musicCardView.
     */
    protected IncludeMusicCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBar, ImageView btnPlay, CardView cvMusic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.playButton = btnPlay;
        this.musicCardView = cvMusic;
    }

    @Nullable
    public MusicCardVo getMusicCard() {
        return this.musicCard;
    }

    @Nullable
    public MusicPresenter getPlaybackState() {
        return this.playbackState;
    }

    @NonNull
    public static IncludeMusicCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMusicCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMusicCardBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMusicCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.include_music_card with the given parent, attaching
        // only when attachToRoot is true, and the result is cast to this type.
        return (IncludeMusicCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_music_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeMusicCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is left detached for the caller to
        // place.
        return (IncludeMusicCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_music_card, null, false, component);
    }

    @Deprecated
    public static IncludeMusicCardBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from include_music_card instead of inflating a new one.
        return (IncludeMusicCardBinding) ViewDataBinding.bind(component, view, R.layout.include_music_card);
    }
}
