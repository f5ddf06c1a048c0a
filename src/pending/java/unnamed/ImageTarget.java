package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A target that loaded resources are delivered to.
 *
 * @param <R> The type of resource that this target receives.
 */
public interface ImageTarget<R> extends TargetListener {

  // Sentinel size value
  int SIZE_ORIGINAL = Integer.MIN_VALUE;

  /**
   * Returns the request currently tracked by this target.
   */
  @Nullable
  LoadRequest getRequest();


  /**
   * @param placeholder The placeholder being loaded.
   */
  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  /**
   * @param resource The loaded resource.
   */
  void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

  /**
   * @param placeholder placeholder
   */
  void onLoadCleared(@Nullable Drawable placeholder);

  /**
   * @param cb The callback to notify when the size is available.
   */
  void getSize(@NonNull SizeCallback cb);

  /**
   * Stops a callback passed to getSize from being notified.
   */
  void removeCallback(@NonNull SizeCallback cb);

  /**
   * Sets the current request managing this target's loaded resource.
   *
   * @param request The request.
   * @see #getRequest()
   */
  void setRequest(@Nullable LoadRequest request);




}
