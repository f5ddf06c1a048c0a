package tr.com.sysabex.ui.createstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import tr.com.sysabex.api.model.StoryModel;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Story job: the photos and the song chosen in the create-story screens are sent as the story
 * preview screen sends them (StoryModel.createStory), and the account then holds the story video.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateStoryJobTest {

    private final MediaJobSupport app = new MediaJobSupport();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("can@example.com", "+905321118888", "secret12");
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void aStoryFromTwoPhotosAndASongIsSavedToTheAccount() throws Exception {
        MediaItemVo sea = photo(app.upload("sea.png", "image/png", MediaJobSupport.png(32, 32, Color.BLUE)));
        MediaItemVo sun = photo(app.upload("sun.png", "image/png", MediaJobSupport.png(32, 32, Color.YELLOW)));
        String song = app.upload("song.mp3", "audio/mpeg", new byte[] { 1, 2, 3 });
        MusicCreateStoryVo music = new MusicCreateStoryVo();
        music.setUuid(song);

        TestObserver<ResponseBody> created = KoinJavaComponent.get(StoryModel.class)
                .createStory("Summer", Arrays.asList(sea, sun), music).test();
        // the answer is observed on the main thread
        MediaJobSupport.waitUntil("the story", () -> created.valueCount() + created.errorCount() > 0);
        created.assertNoErrors();

        JsonArray files = app.list("?parentFolderUuid=");
        JsonObject story = null;
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getAsJsonObject().get("name").getAsString().equals("Summer.mp4")) {
                story = files.get(i).getAsJsonObject();
            }
        }
        assertTrue(files.toString(), story != null);
        assertEquals(4, files.size());
    }

    private static MediaItemVo photo(String uuid) {
        MediaItemVo photo = new MediaItemVo();
        photo.setUuid(uuid);
        photo.setContentType("image/png");
        return photo;
    }
}
