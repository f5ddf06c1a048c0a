package tr.com.sysabex.ui.instapick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessMvpView;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramMvpView;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramPresenter;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessPresenter;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryMvpView;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter;
import tr.com.sysabex.ui.settings.SignedInAccount;

/**
 * InstaPick: a photo of the account is analysed, the analysis counts against the allowance and
 * shows in the history; a new analysis first asks to connect Instagram, whose dialog allows InstaPick.
 */
@RunWith(RobolectricTestRunner.class)
public class InstaPickJobTest {
    private SignedInAccount account;
    /** The views handed to presenters: Moxy holds its views weakly, the test holds them until their answers are read. */
    private final List<Object> views = new ArrayList<>();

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
    public void analysedPhotoShowsInTheHistory() throws Exception {
        String photo = UUID.randomUUID().toString();
        Request upload = new Request.Builder().url(account.server.url("/upload/" + photo))
                .header("X-Auth-Token", get(UserSessionStorage.class).getUserToken())
                .header("X-Object-Meta-File-Name", "beach.jpg")
                .put(RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg"))).build();
        new OkHttpClient().newCall(upload).execute().close();

        List<Object[]> analysed = new ArrayList<>();
        InstaPickAnalyzeProcessPresenter analysis = new InstaPickAnalyzeProcessPresenter();
        analysis.attachView(view(InstaPickAnalyzeProcessMvpView.class, "showInstaPickDetailsScreen", analysed));
        analysis.analyze(Collections.singletonList(photo));
        await(() -> !analysed.isEmpty()); // the app keeps its progress screen up for 5 s
        List<?> details = (List<?>) analysed.get(0)[0];
        assertEquals(1, details.size());
        assertEquals(photo, ((InstaPickDetailsVo) details.get(0)).getMediaItemVo().getUuid());
        assertEquals(4, analysed.get(0)[2]); // analyses left of an unpaid account's 5

        List<Object[]> history = new ArrayList<>();
        InstaPickHistoryPresenter presenter = new InstaPickHistoryPresenter();
        presenter.attachView(view(InstaPickHistoryMvpView.class, "updateAdapter", history));
        presenter.getInstaPickHistoryVo(0, 20);
        await(() -> !history.isEmpty());
        assertEquals(1, ((List<?>) history.get(0)[0]).size());
    }

    @Test
    public void newAnalysisAsksToConnectInstagramAndTheDialogAllowsInstaPick() throws Exception {
        // As the app's sign-in does: the account's own preferences (where the dialog choice is kept)
        get(UserSessionStorage.class).setCurrentAccountName(account.getJson("/api/account/info").get("projectId").getAsString());
        List<Object[]> connectDialog = new ArrayList<>();
        NewInstaPickAnalysisPresenter analysis = new NewInstaPickAnalysisPresenter();
        analysis.attachView(view(NewInstaPickAnalysisMvpView.class, "showInstagramConnectDialog", connectDialog));
        analysis.prepareForNewInstapickAnalysis();
        await(() -> !connectDialog.isEmpty());
        assertEquals(false, connectDialog.get(0)[1]);

        List<Object[]> selectScreen = new ArrayList<>();
        ConnectWithInstagramPresenter dialog = new ConnectWithInstagramPresenter();
        dialog.attachView(view(ConnectWithInstagramMvpView.class, "showInstaPickPhotosSelectScreen", selectScreen));
        dialog.enableInstaPickPermission();
        await(() -> !selectScreen.isEmpty());
        assertTrue(account.getJson("/api/account/setting").get("instapickAllowed").getAsBoolean());
    }

    private static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A view that records the arguments of each call of one method. */
    private <T> T view(Class<T> type, String recorded, List<Object[]> calls) {
        T view = type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(recorded)) {
                calls.add(args);
            }
            return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
        }));
        views.add(view);
        return view;
    }
}
