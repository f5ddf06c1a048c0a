/*
 * Data-binding base for a music card layout. It holds the card's views as final fields and three
 * bindable variables: a card action listener, the card data and the player state. Subclasses
 * implement the setters for those variables. Static factories inflate the layout or bind an
 * existing view through ViewDataBinding, using either a given binding component or the default
 * from DataBindingUtil. The non-deprecated factories delegate to the deprecated component
 * variants.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.main.music.MusicPresenter;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MusicCardBindingBase extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout clLarge;
   @NonNull
   public final ImageView ivMusicPlay;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TextView tvSongName;
   @NonNull
   public final TextView tvSongPlayer;
   @NonNull
   public final Barrier barrier;
   /**
    * Bindable variables are plain protected fields. Only the abstract setters, implemented by
    * subclasses, can tell the binding about a change; the getters here just read the fields.
    */
   @Bindable
   protected CardActionListener presenter;
   @Bindable
   protected MusicCardVo musicCard;
   @Bindable
   protected MusicPresenter playerState;

   /**
    * Passes the component, root and number of observed local fields to ViewDataBinding, then
    * stores views a subclass has already looked up. The view parameters are in a different order
    * from the fields, so callers must match them by position, not by name.
    */
   protected MusicCardBindingBase(Object bindingComponent, View root, int localFieldCount, Barrier mBarrier, ConstraintLayout mContainer, ImageView mPlayButton, ProgressBar mProgressBar, TextView mSongName, TextView mSongPlayer) {
      super(bindingComponent, root, localFieldCount);
      this.barrier = mBarrier;
      this.clLarge = mContainer;
      this.ivMusicPlay = mPlayButton;
      this.progressBar = mProgressBar;
      this.tvSongName = mSongName;
      this.tvSongPlayer = mSongPlayer;
   }

   @Nullable
   public CardActionListener getPresenter() {
      return this.presenter;
   }

   public abstract void setPresenter(@Nullable CardActionListener var1);

   public abstract void setPlayerState(@Nullable MusicPresenter var1);

   @Nullable
   public MusicCardVo getMusicCard() {
      return this.musicCard;
   }

   @Nullable
   public MusicPresenter getPlayerState() {
      return this.playerState;
   }

   @Deprecated
   @NonNull
   public static MusicCardBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so no parent layout params are applied. The
      // cast assumes this layout maps to this binding type.
      return (MusicCardBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_card_binding_base, null, false, component);
   }

   @Deprecated
   public static MusicCardBindingBase bindViewWithComponent(@NonNull View view, @Nullable Object component) {
      // Binds a view of this layout that is already inflated instead of inflating a new one.
      return (MusicCardBindingBase)ViewDataBinding.bind(component, view, R.layout.layout_music_card_binding_base);
   }

   public static MusicCardBindingBase bindView(@NonNull View view) {
      return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static MusicCardBindingBase inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MusicCardBindingBase inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (MusicCardBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_music_card_binding_base, root, attachToRoot, component);
   }

   @NonNull
   public static MusicCardBindingBase inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public abstract void setMusicCard(@Nullable MusicCardVo var1);
}
