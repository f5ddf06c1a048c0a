/*
 * Scroll listener that wires a Glide RequestManager into a SelectionHelper and forwards every
 * onScrolled event to a ScrollListenerAdapter built around that helper. The Activity,
 * FragmentActivity and both Fragment constructors only obtain a RequestManager from Glide.with and
 * chain to the RequestManager constructor. Only onScrolled is overridden, so scroll-state changes
 * keep RecyclerView.OnScrollListener's default behaviour.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import java.lang.Deprecated;

public final class GlideScrollListener<T> extends RecyclerView.OnScrollListener {
   /**
    * Set once in the RequestManager constructor, which every other constructor reaches.
    */
   private final ScrollListenerAdapter delegate;

   public GlideScrollListener(@NonNull Activity activity, @NonNull SelectionHelper.SelectionListener<T> selectionListener, @NonNull SelectionHelper.Provider<T> preloadModelProvider, int maxPreload) {
      this(Glide.with(activity), selectionListener, preloadModelProvider, maxPreload);
   }

   public GlideScrollListener(@NonNull FragmentActivity activity, @NonNull SelectionHelper.SelectionListener<T> selectionListener, @NonNull SelectionHelper.Provider<T> preloadModelProvider, int maxPreload) {
      this(Glide.with(activity), selectionListener, preloadModelProvider, maxPreload);
   }

   public GlideScrollListener(@NonNull Fragment fragment, @NonNull SelectionHelper.SelectionListener<T> selectionListener, @NonNull SelectionHelper.Provider<T> preloadModelProvider, int maxPreload) {
      this(Glide.with(fragment), selectionListener, preloadModelProvider, maxPreload);
   }

   @Deprecated
   public GlideScrollListener(@NonNull android.app.Fragment fragment, @NonNull SelectionHelper.SelectionListener<T> selectionListener, @NonNull SelectionHelper.Provider<T> preloadModelProvider, int maxPreload) {
      this(Glide.with(fragment), selectionListener, preloadModelProvider, maxPreload);
   }

   public GlideScrollListener(@NonNull RequestManager requestManager, @NonNull SelectionHelper.SelectionListener<T> selectionListener, @NonNull SelectionHelper.Provider<T> preloadModelProvider, int maxPreload) {
      // maxPreload and both callbacks go straight to SelectionHelper; this class keeps no
      // reference to them.
      SelectionHelper<T> prefetchSizeProvider = new SelectionHelper<>(requestManager, selectionListener, preloadModelProvider, maxPreload);
      this.delegate = new ScrollListenerAdapter(prefetchSizeProvider);
   }

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      this.delegate.onScrolled(view, dx, dy);
   }
}
