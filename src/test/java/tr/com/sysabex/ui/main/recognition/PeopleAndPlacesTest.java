/*
 * Runs the people and places screens of RecognitionActivity against a signed-in SignedInAccount,
 * started before each test and stopped afterwards along with Koin. One test opens the face list
 * and then the place list, waiting for each list's page request to reach the server. The other
 * uploads two solid-colour JPEGs and has the stub recognise them as one person. It then taps the
 * face to open PersonalFragment, renames the person through the name dialog, and uses the popup
 * menu to reach ChangeCoverFragment, where the second photo becomes the cover. Every step waits on
 * the view tree or on server JSON read through the account.
 */
package tr.com.sysabex.ui.main.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.koin.java.KoinJavaComponent.get;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragment;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragment;
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment;

import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.settings.SignedInAccount;
import unnamed.AlbumType;

/**
 * People and places: each list screen opens and asks the server for its first page; a recognised
 * person's screen gives the person a name and another cover photo.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleAndPlacesTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        // Koin is stopped after the account, so the next test does not meet a global Koin context
        // that is still running when it starts its own.
        account.stop();
        GlobalContextKt.stopKoin();
    }

    @Test
    public void peopleAndPlacesListsLoadFromTheServer() throws Exception {
        // open already asserts the list fragment exists; each wait then checks the server saw the
        // matching page request.
        open(AlbumType.FACE_TYPE);
        SignedInAccount.waitFor(() -> account.received("/api/person/page"));
        open(AlbumType.PLACE_TYPE);
        SignedInAccount.waitFor(() -> account.received("/api/location/page"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
    public void aPersonIsNamedAndGetsAnotherCover() throws Exception {
        // Two different colours give two different uploads, and the stub groups both uuids under
        // the account's email as one recognised person.
        String first = upload("first.jpg", Color.BLUE);
        String second = upload("second.jpg", Color.YELLOW);
        account.stub.recognisePerson(SignedInAccount.EMAIL, first, second);
        JsonObject person = account.getJson("/api/person/page").getAsJsonArray("personInfos").get(0).getAsJsonObject();
        // The person comes from the server's JSON and is mapped into the RecognitionItemVo type
        // the list binds, so its uuid can be matched against list rows.
        RecognitionItemVo item = TypeMapper.convert(new Gson().fromJson(person, RecognitionEntity.class), RecognitionItemVo.class);
        RecognitionActivity activity = open(AlbumType.FACE_TYPE);
        RecognitionFragment people = (RecognitionFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_RECOGNITION");
        RecyclerView list = people.requireView().findViewById(R.id.rv_photos);
        SignedInAccount.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the person's face in the list, tapped
        View[] face = new View[1];
        // The one-element array lets the lambda keep the row it found. The wait also requires the
        // photo view to have a width, so it is laid out before it is clicked.
        SignedInAccount.waitFor(() -> (face[0] = row(list, RecognitionViewHolder.class,
                h -> item.getUuid().equals(h.getBinding().getRecognitionItemVo().getUuid()))) != null
                && face[0].findViewById(R.id.iv_photo).getWidth() > 0);
        AppDriver.click(face[0].findViewById(R.id.iv_photo));
        SignedInAccount.waitFor(() -> find(activity, PersonalFragment.class) != null);
        PersonalFragment personal = (PersonalFragment) find(activity, PersonalFragment.class);
        // The personal screen's album request uses the person's uuid as the album id.
        SignedInAccount.waitFor(() -> account.received("/api/album/" + item.getUuid()));
        // the person's photos, in the window
        RecyclerView personPhotos = personal.requireView().findViewById(R.id.rv_photos);
        SignedInAccount.waitFor(() -> personPhotos.getAdapter().getItemCount() > 0);
        AppDriver.save(activity, "person");
        assertEquals(List.of(), AppDriver.unreachableControls(activity.getWindow().getDecorView()));

        AppDriver.click(personal.requireView().findViewById(R.id.tv_name));
        SignedInAccount.waitFor(() -> find(activity, AddNameDialogFragment.class) != null);
        Fragment addName = find(activity, AddNameDialogFragment.class);
        AppDriver.type(addName.requireView().findViewById(R.id.et_search), "Ayse");
        AppDriver.click(addName.requireView().findViewById(R.id.iv_select));
        // The name is checked on the server's person page first and then on the screen's tv_name,
        // each with its own wait.
        SignedInAccount.waitFor(() -> "Ayse".equals(name()));
        SignedInAccount.waitFor(() -> "Ayse".equals(((TextView) personal.requireView().findViewById(R.id.tv_name)).getText().toString()));

        // the toolbar's "more" opens the album's popup menu; its "change cover photo" is tapped
        AppDriver.click(personal.requireView().findViewById(R.id.iv_more));
        // The popup menu lives in its own window, outside the activity's view tree, so its list is
        // found through the window manager.
        ListView menu = popupMenuList();
        AppDriver.clickItem(menu, position(menu, R.id.menu_action_change_cover_photo));
        SignedInAccount.waitFor(() -> find(activity, ChangeCoverFragment.class) != null);
        ChangeCoverFragment changeCover = (ChangeCoverFragment) find(activity, ChangeCoverFragment.class);
        RecyclerView photos = changeCover.requireView().findViewById(R.id.rv_photos);
        // Exactly two photos are expected in the cover picker: the two uploaded for this person.
        SignedInAccount.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        // the second photo, tapped
        View[] cover = new View[1];
        SignedInAccount.waitFor(() -> (cover[0] = row(photos, ChangeCoverViewHolder.class,
                h -> second.equals(h.getBinding().getMediaItemVo().getUuid()))) != null
                && cover[0].findViewById(R.id.iv_photo).getWidth() > 0);
        AppDriver.click(cover[0].findViewById(R.id.iv_photo));
        // The cover change is confirmed by the album JSON's coverPhoto uuid, so the server, not
        // the screen, settles the choice.
        SignedInAccount.waitFor(() -> second.equals(account.getJson("/api/album/" + item.getUuid())
                .getAsJsonObject("coverPhoto").get("uuid").getAsString()));
    }

    private String name() throws Exception {
        JsonObject person = account.getJson("/api/person/page").getAsJsonArray("personInfos").get(0).getAsJsonObject();
        // Returns null when the first person has no name key or a JSON null there, so the waits
        // keep polling until a name arrives.
        return person.has("name") && !person.get("name").isJsonNull() ? person.get("name").getAsString() : null;
    }

    /** The laid-out row of the list whose holder matches, or null. */
    private static <H extends RecyclerView.ViewHolder> View row(RecyclerView list, Class<H> type, Predicate<H> match) {
        // Only attached children are scanned, so the target must already be laid out; type.cast
        // gives the predicate a typed holder.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder) && match.test(type.cast(holder))) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The list of the popup menu shown last: the newest window the window manager holds. */
    private static ListView popupMenuList() throws Exception {
        ListView[] list = new ListView[1];
        SignedInAccount.waitFor(() -> {
            // WindowManagerGlobal keeps each added window's root view in its private mViews list,
            // read here by reflection; the last entry is taken as the newest window. The wait also
            // covers the list's rows not being laid out yet.
            List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            View newest = windows.get(windows.size() - 1);
            list[0] = newest instanceof ViewGroup ? listIn((ViewGroup) newest) : null;
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static ListView listIn(ViewGroup group) {
        // Depth-first: a direct ListView child is returned before deeper ones, and the first found
        // wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            ListView inner = child instanceof ViewGroup ? listIn((ViewGroup) child) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The position of the menu item with this id in a popup menu's list. */
    private static int position(ListView menu, int itemId) {
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The popup's adapter items are MenuItem objects; a missing id fails with an
            // AssertionError naming the id rather than returning -1.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                return i;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static Fragment find(RecognitionActivity activity, Class<?> type) {
        // Searches only the activity's top-level fragments, not child fragments, and returns the
        // first instance in the manager's order.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** A photo of one colour, uploaded to the account; its uuid. */
    private String upload(String name, int color) throws Exception {
        // Builds the same 64 by 48 one-colour JPEG as elsewhere and PUTs it to /upload/ plus a
        // random uuid, with the session token and the file-name header. The uuid returned is the
        // one chosen here, not read from the response.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String uuid = UUID.randomUUID().toString();
        okhttp3.Request upload = new okhttp3.Request.Builder().url(account.server.url("/upload/" + uuid))
                .header("X-Auth-Token", ((UserSessionStorage) get(UserSessionStorage.class)).getUserToken())
                .header("X-Object-Meta-File-Name", name)
                .put(okhttp3.RequestBody.create(jpeg.toByteArray(), okhttp3.MediaType.get("image/jpeg"))).build();
        new okhttp3.OkHttpClient().newCall(upload).execute().close();
        return uuid;
    }

    private RecognitionActivity open(AlbumType type) {
        Intent intent = RecognitionActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null, type, -1, 10, false);
        // setup moves the activity through create, start and resume; the assertion fails at once
        // if the list fragment was not added under FRAGMENT_RECOGNITION.
        RecognitionActivity activity = Robolectric.buildActivity(RecognitionActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_RECOGNITION"));
        return activity;
    }
}
