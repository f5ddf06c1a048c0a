/*
 * Covers two ways into InstaPick. The first drives the screens: the carousel's InstaPick entry
 * opens the history, the analyse button shows the connect dialog, and going on without a
 * connection leads to the photo picker. After the analysis, the history must show both a new entry
 * and the count of analyses left. The second skips the screens: a presenter is attached to a
 * recording view and asked to enable the permission. Once it calls the select-screen method, the
 * account setting is read straight from the test server.
 */
package tr.com.sysabex.ui.instapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogFragment;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramMvpView;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramPresenter;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryFragment;
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.stream.MyStreamFragment;
import unnamed.HtmlTextUtils;

/**
 * InstaPick: from the photos tab's InstaPick entry, the history screen's analyse button asks to
 * connect Instagram; going on without it, the photo picked is analysed and the analysis shows in the
 * history. Connecting through the dialog allows InstaPick on the account.
 */
public class InstaPickJobTest extends SignedInJobTest {

    @Test
    public void analysedPhotoShowsInTheHistory() {
        upload("beach.jpg", "image/jpeg", new byte[]{1, 2, 3}, null);
        MainActivity main = mainScreen();
        Screens.INSTANCE.tab(main, 1);
        MyStreamFragment stream = AppDriver.fragment(main, MyStreamFragment.class);
        RecyclerView carousel = stream.requireView().findViewById(R.id.rv_album);
        // The title resource is passed through fromHtml so it matches the plain text the carousel
        // rows show.
        String title = HtmlTextUtils.fromHtml(main.getString(R.string.my_stream_instapick_title)).toString();
        Screens.INSTANCE.await("the InstaPick entry", main.getWindow().getDecorView(), () -> Screens.INSTANCE.row(carousel, title) != null);
        AppDriver.click(Screens.INSTANCE.row(carousel, title));

        InstaPickHistoryActivity history = (InstaPickHistoryActivity) AppDriver.next();
        AppDriver.fragment(history, InstaPickHistoryFragment.class);
        AppDriver.click(history, R.id.btn_analyze);
        ConnectWithInstagramDialogFragment connect = AppDriver.fragment(history, ConnectWithInstagramDialogFragment.class);
        AppDriver.click(connect.requireView().findViewById(R.id.tv_without_connection));

        InstaPickSelectPhotosActivity select = (InstaPickSelectPhotosActivity) AppDriver.next();
        RecyclerView photos = (RecyclerView) AppDriver.view(select, R.id.rv_photos);
        // Exactly one child is expected, matching the single upload.
        Screens.INSTANCE.await("the account's photo", select.getWindow().getDecorView(), () -> photos.getChildCount() == 1);
        AppDriver.click(Screens.INSTANCE.tappableShown(photos.getChildAt(0)));
        AppDriver.click(select, R.id.tv_analyze);

        Activity analysis = AppDriver.next();
        // Only the type of the new activity is checked; the wait below reads the history activity
        // started earlier.
        assertTrue(analysis instanceof InstaPickAnalyzeProcessActivity);
        // the app keeps its progress screen up for 5 s, then the history reloads: the analysis in its
        // list, and an unpaid account's allowance: 4 analyses left of 5
        RecyclerView analysed = (RecyclerView) AppDriver.view(history, R.id.rv_photos);
        // Formats the expected text with 4 and 5 as the left and total counts, in the argument
        // order of the string resource.
        String left = history.getString(R.string.tv_analyses_left_total_count, 4, 5);
        Screens.INSTANCE.await("the analysis in the history", history.getWindow().getDecorView(),
                () -> AppDriver.shows(history, left) && analysed.getAdapter() != null && analysed.getAdapter().getItemCount() >= 1);
        assertEquals(List.of(), AppDriver.unreachableControls(history.getWindow().getDecorView()));
    }

    @Test
    public void connectingInTheDialogAllowsInstaPick() throws Exception {
        ConnectWithInstagramPresenter dialog = new ConnectWithInstagramPresenter();
        // lastCall later looks up, by method name, the calls made on this view.
        ConnectWithInstagramMvpView view = recordingView(ConnectWithInstagramMvpView.class);
        dialog.attachView(view);
        dialog.enableInstaPickPermission();
        // The wait ends only once showInstaPickPhotosSelectScreen has been called on the view, so
        // the setting is read after the presenter has finished.
        AppDriver.waitUntil("the select screen", () -> lastCall("showInstaPickPhotosSelectScreen") != null);
        // Reads the setting with the stored user token through a new OkHttpClient, apart from the
        // app's own client.
        Request setting = new Request.Builder().url(getServer().url("/api/account/setting"))
                .header("X-Auth-Token", getStorage().getUserToken()).build();
        // try-with-resources closes the response; instapickAllowed must be the JSON boolean true.
        try (Response response = new OkHttpClient().newCall(setting).execute()) {
            assertTrue(JsonParser.parseString(response.body().string()).getAsJsonObject().get("instapickAllowed").getAsBoolean());
        }
    }
}
