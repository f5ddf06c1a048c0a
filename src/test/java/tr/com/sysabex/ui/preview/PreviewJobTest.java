package tr.com.sysabex.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Preview job: a photo of the account opens full screen from the list's item, and a swipe moves to
 * the account's next file.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PreviewJobTest {

    private final MediaJobSupport app = new MediaJobSupport();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("deniz@example.com", "+905321110000", "secret12");
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void opensAPhotoFullScreenAndSwipesToTheNextFile() throws Exception {
        String first = app.upload("sea.png", "image/png", MediaJobSupport.png(64, 48, Color.BLUE));
        app.upload("forest.png", "image/png", MediaJobSupport.png(64, 48, Color.GREEN));

        Application context = RuntimeEnvironment.getApplication();
        FileItemVo item = new FileItemVo();
        item.setUuid(first);
        item.setName("sea.png");
        item.setContentType("image/png");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                PreviewActivity.Companion.newIntent(context, 0, null, 2, R.string.app_name, item, 2, 0, false))
                .setup().get();

        MediaJobSupport.waitUntil("the preview pages", () -> {
            ViewPager pager = activity.findViewById(R.id.vp_preview);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == 2;
        });
        ViewPager pager = activity.findViewById(R.id.vp_preview);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(pager.getChildAt(0));

        pager.setCurrentItem(1, false);
        MediaJobSupport.waitUntil("the swipe", () -> pager.getCurrentItem() == 1);
        assertTrue(app.server.getRequestCount() > 0);
    }
}
