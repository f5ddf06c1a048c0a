/*
 * Launches a screen that shows details for one album, identified by a UUID. Callers build the
 * launch intent through the companion, which stores the UUID as an extra. onCreate reads that
 * extra back and places the album info fragment into the content container under a fixed tag.
 */
package tr.com.sysabex.ui.main.info.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class AlbumInfoActivity extends BaseMvpActivity {
    @NotNull
    public static final String albumInfoFragmentTag = "FRAGMENT_ALBUM_INFO";
    @NotNull
    private static final String albumUuidArgKey = "EXTRA_ALBUM_UUID";
    
    @NotNull
    public static final Companion companion = new Companion();

    public static Intent newIntent(Context context, String uuid) {
        return companion.createIntent(context, uuid);
    }
    
    @Override
    protected void onCreate(@Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_campaign);
        // A missing extra yields null here, and that null is passed on to the fragment unchanged.
        Fragment fragment = AlbumInfoFragment.getInstance(getIntent().getStringExtra(albumUuidArgKey));
        // Replace runs on every creation, including after recreation, so a restored fragment under
        // this tag is swapped for a new instance.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, albumInfoFragmentTag)
                .commit();
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        @NotNull
        public final Intent createIntent(@NotNull
        Context context, @NotNull
        String uuid) {
            return new Intent(context, AlbumInfoActivity.class).putExtra(albumUuidArgKey, uuid);
        }
    }
}
