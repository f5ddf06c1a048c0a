/*
 * Holds the sheet's root, banner, OK and cancel views, each found once by id in inflate. Callers
 * then use them as fields. The constructor is private, so inflate is the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * View binding of packages_sheet, the bottom sheet that offers the packages after sign-up.
 */
public final class PackagesSheetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final TextView txtViewOk;

    @NonNull
    public final TextView txtViewCancel;

    private PackagesSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
            @NonNull TextView txtViewOk, @NonNull TextView txtViewCancel) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.txtViewOk = txtViewOk;
        this.txtViewCancel = txtViewCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackagesSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not applied until the
        // caller adds the view to a container, such as a dialog.
        View root = inflater.inflate(R.layout.packages_sheet, null, false);
        // The cast requires packages_sheet's root element to be a LinearLayout; any other root
        // type throws ClassCastException here.
        return new PackagesSheetBinding((LinearLayout) root,
                root.findViewById(R.id.img_banner),
                root.findViewById(R.id.txt_view_ok),
                root.findViewById(R.id.txt_view_cancel));
    }
}
