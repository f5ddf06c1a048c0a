/*
 * Shows one carousel page whose CarouselVo is either filled from a SongVo passed in the arguments
 * or restored after recreation. newInstance stores the parceled song and a scale factor in the
 * arguments. onCreate reads the screen size. onCreateView inflates the binding, sizes the item
 * container to half the screen in each direction and applies the scale. onViewCreated creates or
 * restores the carousel and hands it to the binding. The steps rely on this lifecycle order, since
 * sizing needs the metrics and binding setup needs the inflated view.
 */
package unnamed;

import org.parceler.Parcels;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import tr.com.sysabex.data.ui.CarouselVo;
import tr.com.sysabex.data.ui.SongVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class PageFragment extends BaseMvpFragment {

    @NotNull
    private static final String SEARCH_ENTRY_KEY = "SEARCH_ENTRY";

    @NotNull
    private static final String STATE_CAROUSEL_KEY = "STATE_CAROUSEL";

    @NotNull
    private static final String SCALE_KEY = "scale";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private CarouselVo carousel;
    private CarouselBindingBase binding;
    private int screenWidth;
    private int screenHeight;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Fragment newInstance(@NotNull SongVo searchEntity, float scale) {
            Intrinsics.checkNotNullParameter(searchEntity, "searchEntity");
            Fragment fragment = new PageFragment();
            // The Bundle is sized for its two entries, the wrapped song and the scale.
            Bundle bundle = new Bundle(2);
            bundle.putParcelable(PageFragment.SEARCH_ENTRY_KEY, Parcels.wrap(searchEntity));
            bundle.putFloat(PageFragment.SCALE_KEY, scale);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private final void applySearchEntry() {
        if (getArguments() != null) {
            // Called only for a fresh view, right after onViewCreated assigns a new carousel,
            // which is why the non-null check on carousel holds. Only the song's thumbnail is
            // copied, into the carousel's large thumbnail.
            SongVo vo = (SongVo) Parcels.unwrap(requireArguments().getParcelable(SEARCH_ENTRY_KEY));
            if (vo != null) {
                CarouselVo carousel = this.carousel;
                Intrinsics.checkNotNull(carousel);
                carousel.setThumbnailLarge(vo.getThumbnail());
            }
        }
    }

    private final void readScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
    }

    @NotNull
    public final CarouselBindingBase getBinding() {
        CarouselBindingBase carouselBindingBase = this.binding;
        if (carouselBindingBase != null) {
            return carouselBindingBase;
        }
        // Calling getBinding before onCreateView assigns binding throws here, so the null return
        // is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScreenMetrics();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (CarouselBindingBase) DataBindingUtil.inflate(inflater, R.layout.carousel_item_layout, container, false);
        float scale = requireArguments().getFloat(SCALE_KEY);
        // The container takes half of each screen dimension, so 1080×1920 pixels gives 540×960,
        // and the scale is then applied to the whole root view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2);
        getBinding().itemContainer.setLayoutParams(layoutParams);
        getBinding().scaleView.setScaleBoth(scale);
        getBinding().getRoot().setScaleX(scale);
        getBinding().getRoot().setScaleY(scale);
        return getBinding().getRoot();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // The field is checked directly because getBinding would throw if no view was ever
        // created, and the carousel is saved only when one is bound.
        if (binding != null && getBinding().getCarousel() != null) {
            outState.putParcelable("STATE_CAROUSEL", Parcels.wrap(getBinding().getCarousel()));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null saved state means a fresh page, so a new carousel is filled from the arguments.
        // Otherwise the carousel stored under STATE_CAROUSEL is reused and the arguments are not
        // read again.
        if (savedInstanceState == null) {
            this.carousel = new CarouselVo();
            applySearchEntry();
        } else {
            this.carousel = (CarouselVo) Parcels.unwrap(savedInstanceState.getParcelable("STATE_CAROUSEL"));
        }
        getBinding().setCarousel(this.carousel);
    }
}
