package tr.com.sysabex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.LazyKt;
import kotlin.Unit;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.UploadStatusDelegate;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tr.com.sysabex.api.model.AlbumModel;
import tr.com.sysabex.api.model.AuthenticationModel;
import tr.com.sysabex.api.model.BinaryFileModel;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.api.model.NotificationModel;
import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.SignUpEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.UploadFileEntity;
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity;
import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.presentation.authentication.BaseAuthenticationPresenter;
import tr.com.sysabex.presentation.authentication.LoginPresenter;
import tr.com.sysabex.repository.SyncRepository;
import tr.com.sysabex.stubserver.StubServer;
import tr.com.sysabex.synchronization.UploadFileTask;
import tr.com.sysabex.synchronization.UploadProgressInfoEvent;
import tr.com.sysabex.ui.authentication.login.LoginMvpView;
import tr.com.sysabex.util.Constants;
import tr.com.sysabex.util.constants.FlavorConfig;
import unnamed.KoinModulesKt;

/**
 * Sign up, log in, upload and list, through the Koin graph the application starts and the app's
 * own models, against the stand-in server on localhost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountAndFilesJobTest {
    private static final String PHONE = "905321234567";
    private static final String PASSWORD = "Secret.Pass1";

    private final MockWebServer server = new MockWebServer();
    private final StubServer stub = new StubServer();
    private final List<String> viewCalls = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.setDispatcher(stub);
        server.start();
        String base = server.url("/").toString();
        String root = base.substring(0, base.length() - 1);
        EnvironmentFactory.flavorConfig = new FlavorConfig("TEST") {
            public String getBaseUrl() { return root; }
            public String getBaseUrlUnsecured() { return root; }
            public String getContactSyncUrl() { return base + "ttyapi/"; }
            public String getUpdaterUrl() { return base + "download/update.json"; }
            public String getCampaignDetailsUrl() { return base; }
            public String getCampaignImageUrl() { return base; }
            public String getWebBeseUrl() { return root; }
        };
        Context context = RuntimeEnvironment.getApplication();
        // As LifeBoxApplication.configureKoin does.
        GlobalContextKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, context);
            koin.modules(Arrays.asList(
                    KoinModulesKt.getAppModule(),
                    KoinModulesKt.getNetworkModule(),
                    KoinModulesKt.getDatabaseModule(),
                    KoinModulesKt.getRepositoryModule(),
                    KoinModulesKt.getInteractorModule(),
                    KoinModulesKt.getPresenterModule(),
                    KoinModulesKt.getViewModelModule(),
                    KoinModulesKt.getStorageModule(),
                    KoinModulesKt.getWorkerModule()));
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() throws IOException {
        GlobalContextKt.stopKoin();
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void signUpLogInUploadAndList() throws Exception {
        AuthenticationModel authentication = KoinJavaComponent.get(AuthenticationModel.class);
        UserSessionStorage storage = KoinJavaComponent.get(UserSessionStorage.class);

        SignUpResultEntity signUp = authentication.signUp(new SignUpEntity(null, PASSWORD, PHONE, "tr", null,
                true, Constants.BRAND_TYPE, 1, null, false, null, null)).blockingGet().response().body();
        String referenceToken = signUp.getValue().getReferenceToken();
        String code = stub.verificationCode(referenceToken);
        assertTrue(authentication.verifyPhoneNumber(new VerifyPhoneNumberEntity(referenceToken, code))
                .blockingGet().isSuccessful());

        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(recordingView());

        presenter.login(loginVo(PHONE, "wrong-password"));
        assertTrue(viewCalls.toString(),
                viewCalls.contains("showError[" + BaseAuthenticationPresenter.ERROR_AUTHENTICATION_FAILURE + "]"));
        assertEquals(null, storage.getUserToken());

        presenter.login(loginVo(PHONE, PASSWORD));
        assertNotNull(viewCalls.toString(), storage.getUserToken());

        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("shopping list".getBytes(StandardCharsets.UTF_8));
        }
        UploadFileEntity upload = new UploadFileEntity();
        upload.setId(UUID.randomUUID().toString());
        upload.setHash("h1");
        upload.name = file.getName();
        upload.path = file.getAbsolutePath();
        upload.mimeType = "text/plain";
        upload.setContentLength(file.length());
        upload.setParentFolderUuid("ROOT_FOLDER");

        AtomicBoolean completed = new AtomicBoolean();
        UploadStatusDelegate delegate = new UploadStatusDelegate() {
            public void onProgress(Context c, UploadInfo info) { }
            public void onError(Context c, UploadInfo info, ServerResponse response, Exception e) { viewCalls.add("upload error " + e); }
            public void onCompleted(Context c, UploadInfo info, ServerResponse response) { completed.set(true); }
            public void onCancelled(Context c, UploadInfo info) { }
        };
        UploadFileTask task = new UploadFileTask(upload,
                LazyKt.lazy(() -> KoinJavaComponent.get(SyncRepository.class)), context, storage,
                KoinJavaComponent.get(NotificationModel.class), KoinJavaComponent.get(AlbumModel.class),
                false, false, true, delegate);
        String baseUrl = KoinJavaComponent.get(BinaryFileModel.class).getBaseUrl().blockingGet();
        task.execute(baseUrl + "/" + UUID.randomUUID(), new UploadProgressInfoEvent()).blockingAwait();
        // Android would start the upload service the request asked for; Robolectric leaves that to us.
        Intent started = shadowOf((Application) context).getNextStartedService();
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200 && !completed.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(viewCalls.toString(), completed.get());

        List<FileInfoEntity> files = KoinJavaComponent.get(FileSystemModel.class)
                .getListFiles(null, "name", "ASC", 0, 100, false).blockingGet().getFileList();
        List<String> names = new ArrayList<>();
        for (FileInfoEntity entity : files) {
            names.add(entity.getName());
        }
        assertEquals(Arrays.asList("notes.txt"), names);
    }

    private LoginVo loginVo(String login, String password) {
        LoginVo loginVo = new LoginVo();
        loginVo.getLogin().set(login);
        loginVo.getNewPasswordVo().setPassword(password);
        return loginVo;
    }

    /** A LoginMvpView that records each call with its arguments. */
    private LoginMvpView recordingView() {
        return (LoginMvpView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginMvpView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == long.class) return 0L;
                    return null;
                });
    }
}
