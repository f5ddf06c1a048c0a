package tr.com.sysabex.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.cache.PreviewCacheMvpView;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Preview job: a photo of the account opens full screen from the files list (which keeps its items
 * for the preview), and a swipe moves to the next file, whose details come from the server.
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
        String second = app.upload("forest.png", "image/png", MediaJobSupport.png(64, 48, Color.GREEN));
        // the root folder's listing, mapped to list items as the files list maps it
        List<BaseSelectableItemVo> listed = new ArrayList<>();
        for (JsonElement file : app.list("?parentFolderUuid=")) {
            listed.add(TypeMapper.convert(new Gson().fromJson(file, FileInfoEntity.class), FileItemVo.class));
        }
        assertEquals(first, listed.get(0).getUuid());

        // the files list keeps its items for the preview, then opens it on the tapped one
        List<BaseSelectableItemVo> opened = new ArrayList<>();
        PreviewCachePresenter cache = new PreviewCachePresenter();
        // held until the answer is read: Moxy holds its views weakly
        PreviewCacheMvpView filesList = (PreviewCacheMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { PreviewCacheMvpView.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "showPreviewScreen": opened.add((BaseSelectableItemVo) args[0]); return null;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "files list";
                        default: return null;
                    }
                });
        cache.attachView(filesList);
        cache.saveItemsToCacheBeforeStartPreviewActivity(listed, listed.get(0));
        MediaJobSupport.waitUntil("the preview to open", () -> !opened.isEmpty());
        java.lang.ref.Reference.reachabilityFence(filesList);
        assertEquals(Arrays.asList(listed.get(0)), opened);

        Application context = RuntimeEnvironment.getApplication();
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                // as AllFilesFragment.showPreviewScreen opens it: the root folder, first page
                PreviewActivity.Companion.newIntent(context, R.id.action_preview_folder, null, 1, 0, opened.get(0), 0, 20, false))
                .setup().get();

        MediaJobSupport.waitUntil("the preview pages", () -> {
            ViewPager2 pager = activity.findViewById(R.id.vp_preview);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2;
        });
        ViewPager2 pager = activity.findViewById(R.id.vp_preview);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        pager.setCurrentItem(1, false);
        MediaJobSupport.waitUntil("the swipe", () -> pager.getCurrentItem() == 1);
        MediaJobSupport.waitUntil("the second file's details from the server", () -> {
            try {
                for (RecordedRequest r = app.server.takeRequest(0, TimeUnit.MILLISECONDS); r != null;
                        r = app.server.takeRequest(0, TimeUnit.MILLISECONDS)) {
                    if (r.getPath().contains(second) && !r.getPath().startsWith("/upload/")) {
                        return true;
                    }
                }
                return false;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }
}
