package tr.com.sysabex.ui.createstory;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.FileSystemModel;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragment;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragment;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;
import tr.com.sysabex.ui.main.story.StoryFragment;
import tr.com.sysabex.ui.main.stream.MyStreamFragment;

/**
 * Story job: from the stories list of the photos tab, "create story" opens the story screens; the
 * two photos picked there, a name and a song of the account's uploads are saved from the preview,
 * and the account then holds the story video.
 */
public class CreateStoryJobTest extends SignedInJobTest {

    @Test
    public void aStoryFromTwoPhotosAndASongIsSavedToTheAccount() {
        upload("sea.png", "image/png", new byte[]{1, 2, 3}, null);
        upload("sun.png", "image/png", new byte[]{4, 5, 6}, null);
        upload("song.mp3", "audio/mpeg", new byte[]{7, 8, 9}, null);

        MainActivity main = mainScreen();
        Screens.INSTANCE.tab(main, 1);
        MyStreamFragment stream = AppDriver.fragment(main, MyStreamFragment.class);
        RecyclerView carousel = stream.requireView().findViewById(R.id.rv_album);
        Screens.INSTANCE.await("the stories entry", main.getWindow().getDecorView(), () -> entry(carousel) >= 0);
        carousel.scrollToPosition(entry(carousel)); // a swipe along the carousel
        String title = main.getString(R.string.my_stream_story_title);
        Screens.INSTANCE.await("the stories entry in sight", main.getWindow().getDecorView(), () -> Screens.INSTANCE.row(carousel, title) != null);
        AppDriver.click(Screens.INSTANCE.row(carousel, title));
        StoryFragment stories = Screens.INSTANCE.fragment(main, StoryFragment.class);
        AppDriver.click(stories.requireView().findViewById(R.id.tv_add_stories));

        CreateStoryActivity create = (CreateStoryActivity) AppDriver.next();
        View screen = create.getWindow().getDecorView();
        RecyclerView photos = (RecyclerView) AppDriver.view(create, R.id.rv_photos);
        Screens.INSTANCE.await("the account's photos", screen, () -> photos.getChildCount() >= 2);
        AppDriver.click(Screens.INSTANCE.tappableShown(photos.getChildAt(0)));
        AppDriver.click(Screens.INSTANCE.tappableShown(photos.getChildAt(1)));
        AppDriver.click(create, R.id.btn_continue);

        Screens.INSTANCE.fragment(create, OrderPhotosFragment.class);
        AppDriver.type(create, "Summer", R.id.et_name);
        AppDriver.click((View) Screens.INSTANCE.withText(screen, create.getString(R.string.create_story_add_music)).getParent());
        AddMusicStoryFragment music = Screens.INSTANCE.fragment(create, AddMusicStoryFragment.class);
        TabLayout tabs = music.requireView().findViewById(R.id.tabs);
        AppDriver.click(tabs.getTabAt(1).view); // the account's uploads
        Screens.INSTANCE.await("the account's song", screen, () -> Screens.INSTANCE.withText(screen, "song.mp3") != null);
        View song = (View) Screens.INSTANCE.withText(screen, "song.mp3").getParent();
        AppDriver.click(song.findViewById(R.id.iv_more));
        create.getOnBackPressedDispatcher().onBackPressed(); // back to the story's photos and name

        Screens.INSTANCE.fragment(create, OrderPhotosFragment.class);
        AppDriver.click(create, R.id.btn_continue);
        Screens.INSTANCE.fragment(create, StoryPreviewFragment.class);
        AppDriver.click(create, R.id.iv_select);

        FileSystemModel files = KoinJavaComponent.get(FileSystemModel.class);
        Screens.INSTANCE.await("the story in the account", screen, () -> names(files).contains("Summer.mp4"));
        assertTrue(names(files).containsAll(List.of("sea.png", "sun.png", "song.mp3")));
    }

    private static int entry(RecyclerView carousel) {
        BaseSelectableAdapter adapter = (BaseSelectableAdapter) carousel.getAdapter();
        if (adapter == null) {
            return -1;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (((MyStreamItemVo) adapter.getItems().get(i)).getType().typeId == 9) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> names(FileSystemModel files) {
        return Screens.INSTANCE.value(files.getListFiles(null, "name", "ASC", 0, 100, false)).getFileList()
                .stream().map(FileInfoEntity::getName).collect(Collectors.toList());
    }
}
