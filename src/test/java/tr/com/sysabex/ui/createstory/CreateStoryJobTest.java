/*
 * Drives the whole story flow through the real screens against the signed-in test account. Three
 * uploads fill the account, the stories list is reached through the photos tab's carousel, and the
 * plus button starts the story activity. Picking photos, naming, choosing a song and saving from
 * the preview run in order, and each step waits for the fragment it needs. The result is checked
 * twice: in the account's listing, read through the file system model that Koin provides, and in a
 * stories list opened again through the same helper used at the start.
 */
package tr.com.sysabex.ui.createstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragment;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragment;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.files.FilesScreen;
import tr.com.sysabex.ui.main.story.StoryFragment;
import tr.com.sysabex.ui.main.stream.MyStreamFragment;

/**
 * Story job: on the stories list of the photos tab, the plus button's "Create story" opens the
 * story screens; the two photos picked there, a name and a song of the account's uploads are saved
 * from the preview; the account then holds the story video, and the stories list shows it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
public class CreateStoryJobTest extends SignedInJobTest {

    @Test
    public void aStoryFromTwoPhotosAndASongIsSavedToTheAccount() {
        // The names are what later steps look for: the two PNGs as the photos to pick, and
        // song.mp3 as the row in the music picker.
        upload("sea.png", "image/png", new byte[]{1, 2, 3}, null);
        upload("sun.png", "image/png", new byte[]{4, 5, 6}, null);
        upload("song.mp3", "audio/mpeg", new byte[]{7, 8, 9}, null);

        MainActivity main = mainScreen();
        StoryFragment stories = stories(main);
        FilesScreen.INSTANCE.plusButton(main, R.id.ll_create_story, "story-plus");

        // The cast fails the test if the tap started any other activity.
        CreateStoryActivity create = (CreateStoryActivity) AppDriver.next();
        View screen = create.getWindow().getDecorView();
        RecyclerView photos = (RecyclerView) AppDriver.view(create, R.id.rv_photos);
        // Waits for at least two rows so both clicks below have a child to tap; rows are taken by
        // child index, so the first two laid out are the ones picked.
        Screens.INSTANCE.await("the account's photos", screen, () -> photos.getChildCount() >= 2);
        AppDriver.click(Screens.INSTANCE.tappableShown(photos.getChildAt(0)));
        AppDriver.click(Screens.INSTANCE.tappableShown(photos.getChildAt(1)));
        AppDriver.click(create, R.id.btn_continue);

        Screens.INSTANCE.fragment(create, OrderPhotosFragment.class);
        AppDriver.type(create, "Summer", R.id.et_name);
        // The click goes to the parent of the text view found by the add-music label, not to the
        // label itself.
        AppDriver.click((View) Screens.INSTANCE.withText(screen, create.getString(R.string.create_story_add_music)).getParent());
        AddMusicStoryFragment music = Screens.INSTANCE.fragment(create, AddMusicStoryFragment.class);
        AppDriver.click(((TabLayout) music.requireView().findViewById(R.id.tabs)).getTabAt(1).view); // the account's uploads
        // the pager slides to that page as the screen is drawn
        Screens.INSTANCE.await("the account's song in sight", screen, () -> {
            AppDriver.save(create, "story-music");
            TextView song = Screens.INSTANCE.withText(screen, "song.mp3");
            Rect seen = new Rect();
            // Passes only when the visible rectangle is as wide as the whole view, so a page still
            // sliding in, with the row partly clipped, keeps the wait going; the song's view is
            // found again on each poll.
            return song != null && song.getGlobalVisibleRect(seen) && seen.width() == song.getWidth();
        });
        // Taps the iv_more control in the song.mp3 row, then the toolbar back button; the ordering
        // fragment must then show song.mp3 before the test goes on.
        AppDriver.click(((View) Screens.INSTANCE.withText(screen, "song.mp3").getParent()).findViewById(R.id.iv_more));
        AppDriver.click(music.requireView().findViewById(R.id.iv_toolbar_back));

        Screens.INSTANCE.fragment(create, OrderPhotosFragment.class);
        Screens.INSTANCE.await("the chosen song", screen, () -> Screens.INSTANCE.withText(screen, "song.mp3") != null);
        AppDriver.click(create, R.id.btn_continue);
        Screens.INSTANCE.fragment(create, StoryPreviewFragment.class);
        // The check below waits for Summer.mp4, the typed name with an mp4 extension, in the
        // account's listing.
        AppDriver.click(create, R.id.iv_select);

        FileSystemModel files = KoinJavaComponent.get(FileSystemModel.class);
        // Asks for up to 100 entries from offset 0, sorted by name ascending, and unwraps the
        // reply through Screens.value; a story past the first 100 entries would not be found.
        Screens.INSTANCE.await("the story in the account", screen, () -> Screens.INSTANCE.value(files.getListFiles(null, "name", "ASC", 0, 100, false))
                .getFileList().stream().map(FileInfoEntity::getName).anyMatch("Summer.mp4"::equals));
        // back on the photos tab, the stories list shows it when opened again
        AppDriver.click(stories.requireView().findViewById(R.id.iv_toolbar_back));
        // Calls stories again rather than reusing the earlier fragment, so the list read here is
        // one opened after the save.
        View list = stories(main).requireView();
        Screens.INSTANCE.await("the story in the stories list", list, () -> Screens.INSTANCE.showsText(list, "Summer.mp4"));
        // The check passes only if the main window reports no controls as unreachable.
        assertEquals(List.of(), AppDriver.unreachableControls(main.getWindow().getDecorView()));
    }

    /** Opens the stories list from the photos tab's carousel, swiping along it to the stories entry. */
    private static StoryFragment stories(MainActivity main) {
        // Tab 1 is where MyStreamFragment hosts the carousel searched below.
        Screens.INSTANCE.tab(main, 1);
        RecyclerView carousel = AppDriver.fragment(main, MyStreamFragment.class).requireView().findViewById(R.id.rv_album);
        String title = main.getString(R.string.my_stream_story_title);
        Screens.INSTANCE.await("the stories entry", main.getWindow().getDecorView(), () -> {
            // When the entry is not laid out yet, each poll scrolls the carousel right by half its
            // width, so an entry far along is reached step by step.
            if (Screens.INSTANCE.row(carousel, title) == null) {
                carousel.scrollBy(carousel.getWidth() / 2, 0);
            }
            return Screens.INSTANCE.row(carousel, title) != null;
        });
        AppDriver.click(Screens.INSTANCE.row(carousel, title));
        return Screens.INSTANCE.fragment(main, StoryFragment.class);
    }
}
