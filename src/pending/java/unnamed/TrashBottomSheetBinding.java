/*
 * Binds the views of a bottom sheet layout whose root is a FrameLayout containing an image, a
 * RadiusLayout, a content frame, a VectorTextView and a bottom frame. The inflate methods build
 * the layout from a resource and hand it to bind. bind looks up each of the five children by id
 * and constructs the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the missing id. getRoot returns the root frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

public final class TrashBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    /**
     * This is the same FrameLayout object as rootLayout, because bind passes the root view for
     * both.
     */
    public final FrameLayout container;

    public final ImageView imageView;

    public final RadiusLayout radiusLayout;

    public final FrameLayout contentLayout;

    public final VectorTextView vectorTextView;

    public final FrameLayout bottomLayout;

    private TrashBottomSheetBinding(FrameLayout rootLayout, FrameLayout container,
                                   ImageView imageView, RadiusLayout radiusLayout,
                                   FrameLayout contentLayout, VectorTextView vectorTextView,
                                   FrameLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.imageView = imageView;
        this.radiusLayout = radiusLayout;
        this.contentLayout = contentLayout;
        this.vectorTextView = vectorTextView;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static TrashBottomSheetBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout, before any
        // child lookup happens.
        FrameLayout root = (FrameLayout) view;
        // Each lookup first stores its resource id, and the nested null checks stop at the first
        // null result, so later views are never searched once one is missing.
        int id = R84.d.c;

        ImageView imageView = ViewBindings
                .findChildViewById(view, id);

        if (imageView != null) {
            id = R84.d.d;
            RadiusLayout radiusLayout = ViewBindings
                    .findChildViewById(view, id);

            if (radiusLayout != null) {
                id = R84.d.e;
                FrameLayout contentLayout = ViewBindings
                        .findChildViewById(view, id);

                if (contentLayout != null) {
                    id = R84.d.f;
                    VectorTextView vectorTextView = ViewBindings
                            .findChildViewById(view, id);

                    if (vectorTextView != null) {
                        id = R84.d.g;
                        FrameLayout bottomLayout = ViewBindings
                                .findChildViewById(view, id);

                        if (bottomLayout != null) {
                            // root is passed twice, so getRoot() and container return the same
                            // view.
                            return new TrashBottomSheetBinding(root, root, imageView, radiusLayout, contentLayout, vectorTextView, bottomLayout);
                        }
                    }
                }
            }
        }

        // id holds the first child view that could not be found
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @NonNull
    public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrashBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view itself; when z is true it is added by hand, which
        // needs a non-null viewGroup or addView throws.
        View view = layoutInflater.inflate(R84.e.a,
                viewGroup, false);
        if (z) viewGroup.addView(view);

        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
