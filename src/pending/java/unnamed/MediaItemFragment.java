/*
 * Shows one media item as a card sized from the screen dimensions. newInstance stores the item,
 * wrapped with Parceler, together with a scale and a title resource id in the fragment arguments.
 * onCreate reads the display size before onCreateView uses it to size the container and scale the
 * root. onViewCreated then unwraps the item and title id into the binding.
 */
package unnamed;

import org.parceler.Parcels;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment to display media item view.
 */
public final class MediaItemFragment extends Fragment {

  @NotNull
  public static final Companion Companion = new Companion(null);
  /**
   * Argument keys shared by newInstance, which writes them, and the lifecycle methods, which read
   * them back.
   */
  private static final String ITEM_KEY = "ARG_ITEM";
  private static final String SCALE_KEY = "ARG_SCALE";
  private static final String TITLE_ID_KEY = "ARG_TITLE_ID";
  /**
   * Display size in pixels, filled in onCreate; while still 0 the container would be laid out as 0
   * by 0.
   */
  private int screenHeight;
  private int screenWidth;

  public MediaItemBinding binding;

  @NotNull
  public final MediaItemBinding getBinding() {
    MediaItemBinding mediaItemBinding = this.binding;
    if (mediaItemBinding != null) {
      return mediaItemBinding;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }

  public final void setBinding(@NotNull MediaItemBinding mediaItemBinding) {
    Intrinsics.checkNotNullParameter(mediaItemBinding, "<set-?>");
    this.binding = mediaItemBinding;
  }

  private final void readScreenMetrics() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    // Reads the default display of the hosting activity, so the fragment must already be attached.
    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

    this.screenHeight = displayMetrics.heightPixels;
    this.screenWidth = displayMetrics.widthPixels;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readScreenMetrics();
  }

  @Override
  @Nullable
  public View onCreateView(
      @NotNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // layout resource id
    setBinding(DataBindingUtil.inflate(inflater, 2131558699, container, false));
    // Bundle.getFloat gives 0 when the key is missing, which would scale the card to nothing.
    float scale = requireArguments().getFloat(SCALE_KEY);
    // card takes 75% of the screen width and 55% of its height
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        (int) (screenWidth * 0.75), (int) (screenHeight * 0.55));
    getBinding().container.setLayoutParams(layoutParams);
    // Scaling is a drawing transform on the root, so the laid-out size set above stays unchanged.
    getBinding().getRoot().setScaleX(scale);
    getBinding().getRoot().setScaleY(scale);
    return getBinding().getRoot();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Reverses Parcels.wrap from newInstance, and the cast expects that key to hold a wrapped
    // MediaItemVo.
    MediaItemVo unwrap =
        (MediaItemVo) Parcels.unwrap(requireArguments().getParcelable(ITEM_KEY));
    getBinding().setViewModel(unwrap);
    // Gives 0 if no title id was stored.
    getBinding().setTitleId(requireArguments().getInt(TITLE_ID_KEY));
  }

  /**
   * Companion object for the fragment.
   */
  public static final class Companion {
    @NotNull
    public final Fragment newInstance(
        @NotNull MediaItemVo item, float scale, int titleId) {
      Intrinsics.checkNotNullParameter(item, "item");
      MediaItemFragment cardFragment = new MediaItemFragment();
      Bundle bundle = new Bundle();
      // Placing the data in the arguments bundle lets the fragment manager restore it when the
      // fragment is recreated.
      bundle.putParcelable(ITEM_KEY, Parcels.wrap(item));
      bundle.putFloat(SCALE_KEY, scale);
      bundle.putInt(TITLE_ID_KEY, titleId);
      cardFragment.setArguments(bundle);
      return cardFragment;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
