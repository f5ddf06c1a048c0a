/*
 * Uploads one file straight to the stub server with the session token the signed-in account
 * stored. It then opens the TBMatik files sheet in a bare FragmentActivity, passing that file's id
 * and an id the server never held. The test waits until the sheet's pager has an adapter and
 * checks the adapter's items in the order the ids were given: the uploaded file's name first and
 * an empty-type item second. After each test the account is stopped and Koin is stopped again.
 */
package tr.com.sysabex.ui.tbmatik;

import static org.junit.Assert.assertEquals;
import static org.koin.java.KoinJavaComponent.get;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.settings.SignedInAccount;
import unnamed.AlbumType;
import unnamed.MediaPagerAdapter;

/**
 * The TBMatik sheet (opened by the home screen's TBMatik card with the card's file ids) loads the
 * files' details from the server and pages through them; an id the server no longer holds keeps
 * its place as an empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class TBMatikFilesTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
        GlobalContextKt.stopKoin();
    }

    @Test
    public void sheetPagesThroughTheCardsFiles() throws Exception {
        String uuid = UUID.randomUUID().toString();
        // A random id under /upload/ names exactly this file for the sheet. The name in
        // X-Object-Meta-File-Name is what the first page's name is later compared with.
        okhttp3.Request upload = new okhttp3.Request.Builder().url(account.server.url("/upload/" + uuid))
                .header("X-Auth-Token", ((UserSessionStorage) get(UserSessionStorage.class)).getUserToken())
                .header("X-Object-Meta-File-Name", "summer.jpg")
                .put(okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/jpeg"))).build();
        // execute() blocks until the server answers, so the file is stored before the sheet asks
        // for its details. close() releases the response.
        new okhttp3.OkHttpClient().newCall(upload).execute().close();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // "deleted-file" is never uploaded, so the server holds nothing under that id.
        TBMatikFilesFragment sheet = TBMatikFilesFragment.Companion.getInstance(Arrays.asList(uuid, "deleted-file"));
        sheet.show(host.getSupportFragmentManager(), TBMatikFilesFragment.class.getName());

        // The adapter is checked as well as the view, because the assertions below read the
        // adapter's items.
        SignedInAccount.waitFor(() -> sheet.getView() != null
                && ((ViewPager) sheet.getView().findViewById(R.id.vp_preview)).getAdapter() != null);
        View pager = sheet.getView().findViewById(R.id.vp_preview);
        List<MediaItemVo> pages = ((MediaPagerAdapter) ((ViewPager) pager).getAdapter()).getItems();
        assertEquals(2, pages.size());
        assertEquals("summer.jpg", pages.get(0).getName());
        // The missing id is not dropped but keeps the second place, so each page stays at the
        // position of its id.
        assertEquals(AlbumType.EMPTY_TYPE, pages.get(1).getType());
    }
}
