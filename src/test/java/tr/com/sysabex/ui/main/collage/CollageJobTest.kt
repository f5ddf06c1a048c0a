package tr.com.sysabex.ui.main.collage

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.stubserver.StubServer
import tr.com.sysabex.ui.MediaJobSupport
import unnamed.PhotoPrintHostFragment

/**
 * Collage job: the collage screen (as MainActivity opens it for a "seninicin.generated.collage"
 * link) lists the server's templates; the two-photo template opens the editor, whose add button
 * opens the photo picker; the two photos picked there fill the frames, and save renders the
 * collage into a new picture of the device's media store, handed back as the screen's result,
 * with a photo in each frame.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageJobTest {

    private val app = MediaJobSupport()

    @Before
    fun setUp() {
        app.start()
        app.signIn("ece@example.com", "+905321119999", "secret12")
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun twoPickedPhotosAreSavedAsACollagePicture() {
        val context = RuntimeEnvironment.getApplication()
        // larger than a frame: the editor places a photo by the size it is loaded at, which fills the
        // frame on one side (CollageViewModel.getItemCorners); a smaller photo isn't enlarged
        app.upload("sea.png", "image/png", MediaJobSupport.png(800, 800, Color.BLUE))
        app.upload("sun.png", "image/png", MediaJobSupport.png(800, 800, Color.YELLOW))

        val collage = Robolectric.buildActivity(CollageActivity::class.java, CollageActivity.newIntent(context)).setup()
        val templates = collage.get().supportFragmentManager.findFragmentById(R.id.fl_container) as CollageTemplatesFragment
        val twoPhotoRow = templates.binding.includeCollage2.recyclerView
        // A non-null drawable means the template's thumbnail has loaded, so the tap lands on a
        // drawn row.
        MediaJobSupport.waitUntil("the two-photo templates") {
            twoPhotoRow.childCount > 0 && (twoPhotoRow.getChildAt(0) as android.widget.ImageView).drawable != null
        }
        AppDriver.click(twoPhotoRow.getChildAt(0))

        // the editor: its two empty frames each offer the add button
        val addButtons = { clickables(collage.get()).filter { SemanticsProperties.ContentDescription in it.config } }
        MediaJobSupport.waitUntil("the editor's empty frames") { addButtons().size == 2 }
        // Clearing the started activities makes the next line read the picker this tap starts, not
        // an activity started earlier.
        shadowOf(collage.get()).clearNextStartedActivities()
        tap(collage.get(), addButtons().first())
        val pick = shadowOf(collage.get()).nextStartedActivityForResult
        // The picker is asked for as many photos as the chosen template has frames.
        assertEquals(2, pick.intent.getIntExtra("ARG_PHOTO_COUNT", 0))

        // the picker: both photos of the account, then the card's continue
        val picker = Robolectric.buildActivity(CollageSelectPhotosActivity::class.java, pick.intent).setup()
        val grid = { photoGrid(picker.get()) }
        // Each grid cell holds one clickable ImageView, the photo a person taps.
        fun photo(i: Int) = find(grid()!!.getChildAt(i)) { it.hasOnClickListeners() } as android.widget.ImageView
        MediaJobSupport.waitUntil("the account's photos") {
            (grid()?.adapter?.itemCount ?: 0) >= 2 && grid()!!.childCount >= 2 && photo(0).drawable != null && photo(1).drawable != null
        }
        // no empty page's text over the photos
        assertFalse(AppDriver.shows(picker.get(), context.getString(R.string.instagram_select_posts_empty)))
        AppDriver.save(picker.get().window.decorView, "collage-picker")
        AppDriver.click(photo(0))
        AppDriver.click(photo(1))
        AppDriver.click(picker.get(), R.id.tv_continue)
        assertTrue(picker.get().isFinishing)
        val picked = shadowOf(picker.get()).resultIntent
        assertEquals(2, picked.getStringArrayExtra(CollageSelectPhotosActivity.RESULT_URIS_EXTRA)!!.size)
        // Robolectric doesn't deliver the picker's result to the collage screen, so it is handed
        // over here as the system would.
        shadowOf(collage.get()).receiveResult(pick.intent, Activity.RESULT_OK, picked)

        // the frames show the photos (each loaded), then a title and save
        MediaJobSupport.waitUntil("the photos in the frames") {
            // A filled frame keeps a content description but has no click action, so two such
            // nodes mean both photos are in their frames.
            nodes(collage.get()).count { SemanticsProperties.ContentDescription in it.config && SemanticsActions.OnClick !in it.config } == 2
                && withText(collage.get(), context.getString(2131954069)) != null
        }
        // The title field is found as the only node that accepts text.
        val title = nodes(collage.get()).first { SemanticsActions.SetText in it.config }
        reach(collage.get(), title)
        // This sets the text as typing does; idle() then lets the screen recompose with it.
        title.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Summer"))
        idle()
        tap(collage.get(), withText(collage.get(), context.getString(2131954069))!!)
        MediaJobSupport.waitUntil("the saved collage") { collage.get().isFinishing }

        // The screen's result carries the saved picture's media store uri as its data.
        val saved: Uri = shadowOf(collage.get()).resultIntent.data!!
        val picture = context.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(StubServer.COLLAGE_TEMPLATE_SIZE, picture.width)
        // each frame (a half of the template) shows its photo, not the template's background
        val middle = StubServer.COLLAGE_TEMPLATE_SIZE / 2
        // For a template size of 1000, middle is 500 and the points are (250, 500) and (750, 500),
        // the centres of the left and right halves. Comparing sets ignores which photo went to
        // which frame.
        assertEquals(setOf(Color.BLUE, Color.YELLOW), setOf(picture.getPixel(middle / 2, middle), picture.getPixel(middle * 3 / 2, middle)))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * AppDriver's checks for a control of a Compose screen (AppDriver acts on views; Compose's
     * controls are semantics nodes of one view): the node lies (partly) inside the window and
     * shows a word or an image (its text, an Image, whose node carries a content description even
     * when it is empty, or a node below it that does).
     */
    private fun reach(activity: Activity, node: SemanticsNode) {
        val window = activity.window.decorView
        val bounds = node.boundsInWindow
        // The node must have a non-zero size and overlap the window at least in part.
        check(bounds.width > 0 && bounds.height > 0 && bounds.left < window.width && bounds.top < window.height
            && bounds.right > 0 && bounds.bottom > 0) { "$node lies outside the window (${bounds})" }
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.isNotBlank() } == true
                || n.config.getOrNull(SemanticsProperties.EditableText)?.text?.isNotBlank() == true
                || SemanticsProperties.ContentDescription in n.config
                || n.children.any { shows(it) }
        check(shows(node)) { "$node shows no word or image" }
    }

    /** Taps a control of the Compose screen as a person does, once [reach] finds it seen. */
    private fun tap(activity: Activity, node: SemanticsNode) {
        reach(activity, node)
        // The click action is invoked directly, and idle() runs the work it posts.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun photoGrid(picker: CollageSelectPhotosActivity): RecyclerView? {
        // This is the pager's current page; it is null until the pager's adapter has made it.
        val page = picker.binding.vpPhoto.adapter?.let { (it as unnamed.SelectPhotoPagerAdapter).currentFragment } as? PhotoPrintHostFragment
        return page?.view?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?
    }

    /** The semantics nodes of the Compose screen in the activity, depth first. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // With no Compose view attached yet, the list is empty, so a wait keeps polling.
        val root = find(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest? ?: return emptyList()
        // what a frame does before it draws (no frames are drawn here), as Compose's test rule does
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        // The unmerged tree keeps each child's own properties, so text and descriptions below a
        // button stay separate nodes.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun clickables(activity: Activity) = nodes(activity).filter { SemanticsActions.OnClick in it.config }

    /** The clickable node that holds (itself or below it) the given text. */
    private fun withText(activity: Activity, text: String): SemanticsNode? = clickables(activity).firstOrNull { node ->
        fun has(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { has(it) }
        has(node)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), match)?.let { return it }
            }
        }
        return null
    }
}
