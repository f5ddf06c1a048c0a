package tr.com.sysabex.ui.main.recognition;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.ui.settings.SignedInAccount;
import unnamed.AlbumType;

/** People and places: each list screen opens and asks the server for its first page. */
@RunWith(RobolectricTestRunner.class)
public class PeopleAndPlacesTest {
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
    public void peopleAndPlacesListsLoadFromTheServer() throws Exception {
        open(AlbumType.FACE_TYPE);
        SignedInAccount.waitFor(() -> account.received("/api/person/page"));
        open(AlbumType.PLACE_TYPE);
        SignedInAccount.waitFor(() -> account.received("/api/location/page"));
    }

    private void open(AlbumType type) {
        Intent intent = RecognitionActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null, type, -1, 10, false);
        RecognitionActivity activity = Robolectric.buildActivity(RecognitionActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_RECOGNITION"));
    }
}
