/*
 * Shared test helper that runs the app under Robolectric and acts on it like a person. server
 * starts a single MockWebServer dispatching to a StubServer and replaces the app's FlavorConfig
 * with one pointing at it; account and requests then work against that same server. launch and
 * start bring up activities with frames paused, and next and nextUntil follow the activities the
 * app starts. waitUntil, settle and idle advance the main looper while network answers arrive on
 * other threads. view, fragment, click, type and reach find and act on views, failing with the
 * view tree or a reason when a person could not see them; unreachableControls applies the same
 * check to a whole window, and save writes a window as a PNG.
 */
package tr.com.sysabex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockWebServer;
import org.robolectric.Robolectric;
import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.stubserver.StubServer;
import tr.com.sysabex.util.constants.FlavorConfig;

/**
 * Drives the app as a person would under Robolectric: the server stand-in on localhost, the
 * activities the app starts, typing into and clicking its views, and a PNG of each screen
 * (target/screens). One server per sandbox, started before the app first reads its base URL.
 */
public final class AppDriver {

    /**
     * The path is relative to the directory the tests run in; save creates it on first use.
     */
    public static final File SCREENS = new File("target/screens");
    /**
     * The limit for each waitUntil, measured in wall-clock time, not looper time.
     */
    private static final long TIMEOUT_MS = 60_000;

    /**
     * Both fields are set together, once, by server; requests and account read web, so server must
     * have run first.
     */
    private static MockWebServer web;
    private static StubServer stub;

    private AppDriver() {
    }

    /** Starts the server stand-in once and points the app's base-URL setting at it. */
    public static synchronized StubServer server() {
        // synchronized together with the null check means only one MockWebServer is started, even
        // if two threads call this at once.
        if (stub == null) {
            stub = new StubServer();
            web = new MockWebServer();
            web.setDispatcher(stub);
            try {
                web.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String base = web.url("/").toString();
            // The base URL minus its final slash; the base-URL getters return this form, while the
            // other URLs add paths to the slashed base.
            String root = base.substring(0, base.length() - 1);
            // Every URL the app reads from the config from now on points at the local server.
            EnvironmentFactory.flavorConfig = new FlavorConfig("TEST") {
                @Override public String getBaseUrl() { return root; }
                @Override public String getBaseUrlUnsecured() { return root; }
                @Override public String getContactSyncUrl() { return base + "ttyapi/"; }
                @Override public String getUpdaterUrl() { return base + "download/update.json"; }
                @Override public String getCampaignDetailsUrl() { return base; }
                @Override public String getCampaignImageUrl() { return base; }
                @Override public String getWebBeseUrl() { return root; }
            };
        }
        return stub;
    }

    /** The requests the server stand-in has answered so far. */
    public static int requests() {
        return web.getRequestCount();
    }

    /**
     * An account that already exists on the server (signed up and its phone verified on another
     * device): posted to the stand-in's sign-up and verification paths.
     */
    public static void account(String email, String phone, String password) {
        StubServer server = server();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        okhttp3.MediaType json = okhttp3.MediaType.get("application/json");
        com.google.gson.JsonObject signUp = new com.google.gson.JsonObject();
        signUp.addProperty("email", email);
        signUp.addProperty("phoneNumber", phone);
        signUp.addProperty("password", password);
        signUp.addProperty("eulaId", 1);
        // The sign-up answer's value.referenceToken identifies the pending account; the StubServer
        // gives back the code it expects for that token, so the verification post can succeed.
        try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder()
                .url(web.url("/api/signup"))
                .post(okhttp3.RequestBody.create(signUp.toString(), json)).build()).execute()) {
            String token = com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("value").get("referenceToken").getAsString();
            com.google.gson.JsonObject verify = new com.google.gson.JsonObject();
            verify.addProperty("referenceToken", token);
            verify.addProperty("otp", server.verificationCode(token));
            // The verify answer is closed without being read.
            client.newCall(new okhttp3.Request.Builder()
                    .url(web.url("/api/verify/phoneNumber"))
                    .post(okhttp3.RequestBody.create(verify.toString(), json)).build()).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each Robolectric test creates a new Application, whose start begins the Koin graph; the
     * graph of the test before is stopped so that start can run again (one process runs one).
     */
    public static void stopApp() {
        org.koin.core.context.GlobalContext.stop();
    }

    /** Runs the main looper until the condition holds (network answers come on other threads), with a timeout. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline comes from the wall clock: with TIMEOUT_MS at 60,000, the loop gives up
        // after a minute of real time, however far the looper clock has run.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // the looper's clock goes on too: views rebind and animate on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real-time pause lets network threads post their answers to the looper
                // between checks.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends at once with the timeout error.
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper until the server stand-in has had no new request for a second: the screen's data has come. */
    public static void settle() {
        // One-element arrays hold the state the lambda updates across calls; seen starts at -1, so
        // the first check always records the current count.
        int[] seen = {-1};
        long[] since = {0};
        waitUntil("the screen's data", () -> {
            long now = System.currentTimeMillis();
            if (requests() != seen[0]) {
                seen[0] = requests();
                since[0] = now;
            }
            // For example, a count of 5 seen at t=0 and still 5 at t=1000 ms is settled; a new
            // request at t=600 ms restarts the second from then.
            return now - since[0] >= 1000;
        });
    }

    /** Runs the main looper for a moment (a few frames: layout, bindings and animations go on). */
    public static void idle() {
        // The same 50 ms step that waitUntil takes each round, run once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Starts the manifest's launcher activity as the launcher does; the user allows what the app asks. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Every permission the manifest requests is granted up front, so no permission dialog
            // interrupts a test.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // The music screens bind the in-process player service; Robolectric hands its binder only when told it.
        Intent music = new Intent(app, tr.com.sysabex.audioplayer.MusicService.class);
        // The binder comes from a separately built MusicService instance and is returned to
        // whoever binds to that component.
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.buildService(tr.com.sysabex.audioplayer.MusicService.class, music).create().get().onBind(music));
        // Android creates the manifest's start-up provider as the app starts: it runs the initializers it names.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A package without a launcher activity gives no intent, and the test stops here.
        if (intent == null) {
            throw new AssertionError("the manifest has no launcher activity");
        }
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; next sets one from the package manager when it
            // is missing.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Frames come only as the clock goes on (idle, waitUntil): a running animation (the home
            // tab's premium card runs one for ever) would otherwise keep each idle from ending.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            // setup takes the activity through create, start and resume and makes it visible; idle
            // then lets the first frames run.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + intent.getComponent(), e);
        }
    }

    /** Waits for the app to start its next activity and starts it. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // an intent no activity of the app answers goes to another app: it is passed over
        waitUntil("the next activity", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && (started[0].getComponent() != null || started[0].resolveActivity(app.getPackageManager()) != null));
        if (started[0].getComponent() == null) {
            // An intent that only resolves is given the component it resolves to, because start
            // needs one.
            started[0].setComponent(started[0].resolveActivity(app.getPackageManager()));
        }
        return start(started[0]);
    }

    /**
     * Follows the activities the app starts until one of the given type shows, saving each. The
     * first-run auto sync screen on the way is answered as a person does: "start using".
     */
    public static <T extends Activity> T nextUntil(Class<T> type, String screenPrefix) {
        // At most six screens are followed; if none of them has the type, the test fails.
        for (int i = 0; i < 6; i++) {
            Activity activity = next();
            // Files are named prefix-index-ClassName, so the chain of screens keeps its order in
            // target/screens.
            save(activity, screenPrefix + "-" + i + "-" + activity.getClass().getSimpleName());
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
            if (activity instanceof tr.com.sysabex.ui.autosync.AutoSyncActivity) {
                // The fragment is awaited first so that its start-using button exists before the
                // click.
                fragment((FragmentActivity) activity, tr.com.sysabex.ui.autosync.AutoSyncFragment.class);
                click(activity, tr.com.sysabex.akillidepo.R.id.tv_start_using);
            }
        }
        throw new AssertionError("never reached " + type.getSimpleName());
    }

    /** The fragment of this type once it is added and has its view (also inside other fragments). */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        // The search runs again each round, because fragments are added and resumed over several
        // frames.
        waitUntil(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // Only a resumed fragment with a view counts, so one still starting or already stopped
            // is not returned.
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return f;
            }
            // Children are searched depth-first in manager order, and only for added fragments,
            // whose child managers can be used.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A view found by a path of ids (a field inside an included layout: include id, then field id). */
    public static View view(Activity activity, int... ids) {
        // Each id is looked up under the view found for the previous one, so ids that repeat
        // across includes are told apart by the path.
        View view = activity.getWindow().getDecorView();
        for (int id : ids) {
            View child = view.findViewById(id);
            if (child == null) {
                // The failure message prints the tree below the last view found, showing where the
                // lookup stopped.
                throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " in " + tree(view, ""));
            }
            view = child;
        }
        return view;
    }

    /** The view tree with its ids, for a failure's message. */
    private static String tree(View view, String indent) {
        StringBuilder out = new StringBuilder("\n").append(indent).append(view.getClass().getSimpleName());
        // Ids above 0 are set ids; an id with no resource name falls back to its number.
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(tree(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    public static void type(Activity activity, String text, int... ids) {
        type(view(activity, ids), text);
    }

    /** Types into a field a person can see (also in a dialog or a list row). */
    public static void type(View field, String text) {
        // reach runs first, so a hidden or out-of-window field fails instead of taking text a
        // person could not type.
        reach(field);
        field.requestFocus();
        ((EditText) field).setText(text);
        idle();
    }

    public static void click(Activity activity, int... ids) {
        click(view(activity, ids));
    }

    /** Taps a view a person can see (also in a dialog or a list row). */
    public static void click(View button) {
        reach(button);
        // performClick returns false when no click listener handled the tap; callOnClick is then
        // tried on the listener directly.
        if (!button.performClick()) {
            button.callOnClick();
        }
        idle();
    }

    /** Taps a list's row as a person does: the row must be seen, the list gets the tap. */
    public static void clickItem(android.widget.AdapterView<?> list, int position) {
        // Children hold only the laid-out rows: position 7 with first visible position 5 is child
        // 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " of " + name(list) + " is not laid out on " + screen(list));
        }
        reach(row);
        // The list's item-click listener gets the tap, along with the id its adapter gives for
        // that position.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Fails unless a person could see the view: it is shown, part of it lies inside the window (a
     * scrolling parent is scrolled to it first, as a person would) and it shows a word or an image.
     */
    public static void reach(View view) {
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown on " + screen(view));
        }
        Rect seen = new Rect();
        // a person looks once the window has been laid out (a popup's rows come a frame after it opens)
        for (int frame = 0; frame < 20 && !view.getGlobalVisibleRect(seen); frame++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
        }
        if (!view.getGlobalVisibleRect(seen)) {
            throw new AssertionError(name(view) + " lies outside the window of " + screen(view)
                    + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        // A visible but blank view, such as an empty frame with a listener, fails here.
        if (!showsWordOrImage(view)) {
            throw new AssertionError(name(view) + " shows no word or image on " + screen(view));
        }
    }

    /**
     * Each shown view of the window that answers a tap and that a person could not see or tell, and
     * each shown list whose adapter holds rows but shows none of them in the window, with why.
     */
    public static List<String> unreachableControls(View root) {
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        List<String> failures = new ArrayList<>();
        for (View control : controls) {
            // Lists are judged by their rows alone and skip reach: a list holding rows must show
            // at least one of them in the window.
            int rows = rows(control);
            if (rows > 0) {
                if (!showsARow((ViewGroup) control)) {
                    failures.add(name(control) + " holds " + rows + " rows but shows none in the window of " + screen(control)
                            + " (" + control.getWidth() + "x" + control.getHeight() + ")");
                }
                continue;
            }
            try {
                reach(control);
            } catch (AssertionError e) {
                // reach's message is kept as the reason, and checking goes on with the next
                // control.
                failures.add(e.getMessage());
            }
        }
        return failures;
    }

    /** The rows a list's adapter holds (0 for a view that is no list). */
    private static int rows(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            // A list without an adapter counts as empty.
            return adapter == null ? 0 : adapter.getItemCount();
        }
        if (view instanceof android.widget.AdapterView) {
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) view).getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }
        return 0;
    }

    /** True when a row of the list lies, at least in part, inside the window. */
    private static boolean showsARow(ViewGroup list) {
        Rect seen = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only when it is shown and a non-empty part of it lies inside the
            // window.
            if (row.isShown() && row.getGlobalVisibleRect(seen) && !seen.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static void controls(View view, List<View> out) {
        // A hidden view or a closed sheet is pruned together with its whole subtree.
        if (!view.isShown() || closedSheet(view)) {
            return;
        }
        // A view is collected when it is clickable with a listener, or is a list holding rows; its
        // children are searched either way.
        if ((view.hasOnClickListeners() && view.isClickable()) || rows(view) > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!otherPage(view, child)) {
                    controls(child, out);
                }
            }
        }
    }

    /** A bottom sheet that is closed (hidden, or collapsed to nothing): its controls are not on the screen until it opens. */
    private static boolean closedSheet(View view) {
        // Only views whose CoordinatorLayout params carry a BottomSheetBehavior are treated as
        // sheets.
        if (!(view.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
                || !(((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior()
                        instanceof com.google.android.material.bottomsheet.BottomSheetBehavior)) {
            return false;
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<View> sheet =
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(view);
        // A hidden sheet, or one collapsed with a peek height of 0, leaves nothing on screen; a
        // collapsed sheet with a peek still counts as open.
        return sheet.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
                || (sheet.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED && sheet.getPeekHeight() == 0);
    }

    /** A page of a ViewPager or ViewPager2 other than the one it shows (kept laid out beside the window): another screen. */
    private static boolean otherPage(View parent, View child) {
        if (parent instanceof androidx.viewpager.widget.ViewPager) {
            // ViewPager lays pages side by side and scrolls to the shown one, whose left edge
            // equals its scrollX. With 1080 px pages and page 1 shown, page 1 has left 1080 and
            // scrollX is 1080, while page 0 has left 0 and is skipped.
            return child.getLeft() != parent.getScrollX();
        }
        if (!(parent instanceof androidx.recyclerview.widget.RecyclerView)
                || !(parent.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            return false;
        }
        // Inside a ViewPager2 the pages are its RecyclerView's children; any child whose adapter
        // position differs from the current item is skipped.
        int page = ((androidx.recyclerview.widget.RecyclerView) parent).getChildAdapterPosition(child);
        return page != ((androidx.viewpager2.widget.ViewPager2) parent.getParent()).getCurrentItem();
    }

    /** Its text, hint, compound or image drawable, or a child that shows one. */
    private static boolean showsWordOrImage(View view) {
        // Anything not VISIBLE, INVISIBLE included, shows nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text or a hint made only of whitespace counts as none.
            if (text.getText().toString().trim().length() > 0
                    || (text.getHint() != null && text.getHint().toString().trim().length() > 0)) {
                return true;
            }
            for (Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            // The relative (start and end) drawables are checked as well as the absolute ones.
            for (Drawable d : text.getCompoundDrawablesRelative()) {
                if (d != null) {
                    return true;
                }
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
            if (view instanceof SwitchCompat && ((SwitchCompat) view).getThumbDrawable() != null) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A group passes when any child at any depth shows something; for example, a clickable row
        // layout passes through its title TextView.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWordOrImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view's id name (or its class and its parent's) for a failure's message. */
    private static String name(View view) {
        if (view.getId() > 0) {
            try {
                return "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "#" + view.getId();
            }
        }
        // With no id, the class name is chained with the parents' names up to the first view with
        // an id, or up to the root.
        return view.getClass().getSimpleName() + (view.getParent() instanceof View ? " in " + name((View) view.getParent()) : "");
    }

    /** The screen (activity) whose window holds the view. */
    private static String screen(View view) {
        Context context = view.getContext();
        // Context wrappers are unwrapped until an Activity appears, so a view inflated with a
        // themed wrapper context is still traced to its screen.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context with no Activity behind it, such as the application, is printed as it is.
        return context instanceof Activity ? context.getClass().getSimpleName() : String.valueOf(context);
    }

    /** True when a shown TextView of the activity's window holds exactly this text. */
    public static boolean shows(Activity activity, CharSequence text) {
        return shows(activity.getWindow().getDecorView(), text.toString());
    }

    /** True when the last dialog opened is showing and holds exactly this text. */
    public static boolean dialogShows(CharSequence text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // False when no dialog has been opened or when the last one is no longer showing.
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text.toString());
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its subtree, so the search does not go into it.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals needs the whole text to match: a longer text that contains it does not
        // count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the activity's window into target/screens/NAME.png (Robolectric native graphics). */
    public static File save(Activity activity, String name) {
        return save(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window (an activity's or a dialog's) into target/screens/NAME.png. */
    public static File save(View root, String name) {
        // A frame runs first so that pending layout and bindings are drawn.
        idle();
        int width = root.getWidth();
        int height = root.getHeight();
        // A window not yet laid out (width or height 0) is measured and laid out at the display
        // size, so the bitmap is never zero-sized.
        if (width == 0 || height == 0) {
            width = root.getResources().getDisplayMetrics().widthPixels;
            height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target/screens if it is missing; a file with the same name is
        // overwritten.
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
