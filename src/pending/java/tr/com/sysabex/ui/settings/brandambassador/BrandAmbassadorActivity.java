/*
 * Hosts a single screen: on first creation it reads the image URL extra written by
 * Companion.createIntent and shows a BrandAmbassadorFragment for it in the content container,
 * turning a missing extra into an empty string. setFragment swaps fragments in that container, and
 * back presses go first to the current fragment when it implements BackPressedListener.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.FragmentSetter;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity hosting the brand ambassador screen.
 */
public final class BrandAmbassadorActivity extends BaseMvpActivity implements FragmentSetter {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Key shared by createIntent and onCreate; both must use it for the URL to arrive.
     */
    @NotNull
    private static final String EXTRA_IMAGE_URL = "extra_image_url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558552);
        // Skipped on re-creation, because the fragment manager restores the existing fragment and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            String str = getIntent().getStringExtra(EXTRA_IMAGE_URL);
            // The first fragment goes in without a back stack entry, so back from it falls through
            // to the activity's default handling.
            FragmentSetter.setFragment$default(
                    this,
                    BrandAmbassadorFragment.Companion.newInstance(str == null ? "" : str),
                    false,
                    null,
                    4,
                    null
            );
        }
    }

    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        // Replace removes whatever fragment sat in the content container, which is also where
        // onBackPressed looks it up.
        beginTransaction.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            // The entry is named after the fragment class, so a pop can target it by that name.
            beginTransaction.addToBackStack(fragment.getClass().getName());
        }
        beginTransaction.commit();
    }

    /**
     * The current fragment gets first chance at back if it is an BackPressedListener. A true result
     * consumes the press. A false result, or any other fragment, falls through to the default.
     */
    @Override
    public void onBackPressed() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (findFragmentById instanceof BackPressedListener) {
            if (((BackPressedListener) findFragmentById).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker h) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String imageUrl) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intent intent = new Intent(context, BrandAmbassadorActivity.class);
            intent.putExtra(BrandAmbassadorActivity.EXTRA_IMAGE_URL, imageUrl);
            return intent;
        }
    }
}
