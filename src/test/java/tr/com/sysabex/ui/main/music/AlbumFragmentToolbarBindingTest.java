/*
 * Inflates the album toolbar layout through DataBindingUtil and sets its three variables. It then
 * forces the bindings to run and reads the bound views back. The application context is wrapped in
 * the AppCompat light no-action-bar theme so the layout's AppCompat views can inflate.
 */
package tr.com.sysabex.ui.main.music;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;

/** The album toolbar's generated binding fills the views of its layout from its variables. */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentToolbarBindingTest {
    @Test
    public void bindsTitleAndMenuVisibility() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        AlbumFragmentToolbarBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_album_toolbar, null, false);
        binding.setTitle("Summer");
        binding.setShowMenu(false);
        binding.setShowSearch(true);
        // Data binding applies variable changes on a later frame, so this call makes the views
        // reflect them before the assertions.
        binding.executePendingBindings();
        assertEquals("Summer", binding.tvToolbarTitle.getText().toString());
        assertEquals(View.GONE, binding.ivMore.getVisibility());
        assertEquals(View.VISIBLE, binding.ivSearch.getVisibility());
    }
}
