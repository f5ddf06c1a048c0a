/*
 * Builds its view in code: a title over a three-column grid that takes the title and a collage
 * list from its arguments. The factory's newInstance writes both arguments. PreviewAdapter reports
 * taps to onPreviewClick, which sizes the template to the screen and replaces the parent's
 * fl_container with a collage fragment on the back stack.
 */
package tr.com.sysabex.ui.main.collage;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.network.CollageEntity;
import unnamed.CollageEntityExtensionsKt;
import unnamed.CollageFragment;
import unnamed.ViewExtensionsKt;

/**
 * All templates of one section of the templates screen ("see all"): the section title over a grid
 * of previews; a tap opens the collage editor with that template, as on the templates screen.
 */
public final class CollageDetailFragment extends Fragment implements PreviewAdapter.PreviewClickListener {
    /**
     * Keys written by the factory and read back in onCreateView.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_COLLAGES = "ARG_COLLAGES";

    @NotNull
    public static final CollageDetailFragmentFactory Companion = new CollageDetailFragmentFactory(null);

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // No layout resource is used; the vertical root holds the title, then the grid.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(requireArguments().getString(ARG_TITLE));
        // setPadding takes pixels, so this padding does not scale with screen density.
        title.setPadding(32, 32, 32, 32);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Missing arguments give a null list, which is passed to the adapter as it is.
        List<CollageEntity> collages = requireArguments().getParcelableArrayList(ARG_COLLAGES);
        recyclerView.setAdapter(new PreviewAdapter(collages, this));
        root.addView(title);
        root.addView(recyclerView);
        return root;
    }

    @Override
    public void onPreviewClick(@NotNull CollageEntity collageEntity) {
        Resources resources = getResources();
        // The screen width is read in pixels from the system display metrics and converted by
        // pxToDp.
        int screenWidth = ViewExtensionsKt.pxToDp(Resources.getSystem().getDisplayMetrics().widthPixels);
        // The template is sized to the screen width minus 32; the image size and the labels are
        // passed along with it.
        CollageFragment collageFragment = CollageFragment.Companion.newInstance(
                CollageEntityExtensionsKt.toCollageItem(collageEntity, screenWidth - 32.0F, resources.getDisplayMetrics()),
                collageEntity.getImageWidth(), collageEntity.getImageHeight(), getString(R.string.collage_templates_text), getString(2131952003),
                getString(2131952001), getString(2131952292), getString(R.string.saved_text_inside), getString(2131951935), getString(2131952255));
        // The transaction goes to the parent manager with an unnamed back stack entry, so back
        // returns to this grid.
        getParentFragmentManager().beginTransaction().addToBackStack((String) null).replace(R.id.fl_container, collageFragment).commit();
    }

    public static final class CollageDetailFragmentFactory {
        private CollageDetailFragmentFactory() {
        }

        public CollageDetailFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CollageDetailFragment newInstance(@NotNull String title, @NotNull ArrayList<CollageEntity> collages) {
            CollageDetailFragment fragment = new CollageDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, title);
            arguments.putParcelableArrayList(ARG_COLLAGES, collages);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
