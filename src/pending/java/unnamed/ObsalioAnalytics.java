/*
 * Turns app actions into Obsalio analytics events and sends each one through sendEvent, which logs
 * the event text and then passes it to Obsalio. Login reporting relies on loginType having been
 * set earlier through setLoginType. Photo-edit reporting walks the tool items, keeps only controls
 * whose filter has moved off its default value, and maps each filter class to a category and a
 * tool name. Permission events are deduplicated by type and may update the shared lifeboxUser's
 * gallery flag. File selections are counted per category and turned into events by a factory the
 * caller supplies.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.analytics.obsalio.LifeboxObsalioUser;
import tr.com.sysabex.analytics.obsalio.events.AppPermissionObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.LoginObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.PhotoEditAdjustObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.PhotoEditObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.screen.ScreenObsalioEvent;
import tr.com.sysabex.data.ui.BaseFileItemVo;

@SourceDebugExtension({"SMAP\nObsalioAnalytics.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ObsalioAnalytics.kt\ntr/com/sysabex/analytics/obsalio/ObsalioAnalytics\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,337:1\n1#2:338\n11158#3:339\n11493#3,3:340\n774#4:343\n865#4,2:344\n1663#4,8:346\n1863#4,2:354\n1782#4,4:356\n1782#4,4:360\n1782#4,4:364\n1782#4,4:368\n1782#4,4:372\n1782#4,4:376\n1782#4,4:380\n1782#4,4:384\n1782#4,4:388\n1863#4:394\n808#4,11:395\n774#4:406\n865#4,2:407\n1863#4,2:409\n1864#4:411\n808#4,11:412\n774#4:423\n865#4,2:424\n1863#4,2:426\n1863#4,2:428\n216#5,2:392\n*S KotlinDebug\n*F\n+ 1 ObsalioAnalytics.kt\ntr/com/sysabex/analytics/obsalio/ObsalioAnalytics\n*L\n72#1:339\n72#1:340,3\n78#1:343\n78#1:344,2\n79#1:346,8\n80#1:354,2\n108#1:356,4\n109#1:360,4\n112#1:364,4\n118#1:368,4\n119#1:372,4\n122#1:376,4\n125#1:380,4\n128#1:384,4\n131#1:388,4\n145#1:394\n149#1:395,11\n150#1:406\n150#1:407,2\n150#1:409,2\n145#1:411\n167#1:412,11\n168#1:423\n168#1:424,2\n168#1:426,2\n176#1:428,2\n134#1:392,2\n*E\n"})
public final class ObsalioAnalytics {
    // Shared user profile; sendPermissionEvents writes its gallery-permission flag whenever a
    // gallery event is sent.
    @NotNull
    private final LifeboxObsalioUser lifeboxUser = new LifeboxObsalioUser();
    // Stays null until setLoginType is called; while it is null, sendLoginEvent sends no login
    // event and reports an error instead.
    @Nullable
    private Integer loginType;
    // Tool names below travel as the second element of the pair built in resolveToolLabel.
    @NotNull
    private static final String CONTRAST_TOOL = "Contrast";
    @NotNull
    private static final String HIGHLIGHTS_TOOL = "Highlights";
    @NotNull
    private static final String SHADOWS_TOOL = "Shadows";
    @NotNull
    private static final String BRIGHTNESS_TOOL = "Brightness";
    @NotNull
    private static final String TEMPERATURE_TOOL = "Temperature";
    @NotNull
    private static final String TINT_TOOL = "Tint";
    @NotNull
    private static final String SATURATION_TOOL = "Saturation";
    @NotNull
    private static final String GAMMA_TOOL = "Gamma";
    @NotNull
    private static final String HUE_TOOL = "Hue";
    // Same text as SATURATION_TOOL, so HSL saturation and plain saturation are told apart only by
    // their Color-HSL or Color category.
    @NotNull
    private static final String SATURATION_HSL_TOOL = "Saturation";
    @NotNull
    private static final String INTENSITY_TOOL = "Intensity";
    @NotNull
    private static final String SHARPNESS_TOOL = "Sharpness";
    @NotNull
    private static final String BLUR_TOOL = "Blur";
    @NotNull
    private static final String VIGNETTE_TOOL = "Vignette";
    // Category names used as map keys in sendFileTypeCounts and passed to sendEventAction as the
    // event label.
    @NotNull
    private static final String PHOTO_TYPE = "Photo";
    @NotNull
    private static final String VIDEO_TYPE = "Video";
    @NotNull
    private static final String PERSON_TYPE = "Person";
    @NotNull
    private static final String THING_TYPE = "Thing";
    @NotNull
    private static final String PLACE_TYPE = "Place";
    @NotNull
    private static final String ALBUM_TYPE = "Album";
    @NotNull
    private static final String DOCUMENT_TYPE = "Document";
    @NotNull
    private static final String MUSIC_TYPE = "Music";
    @NotNull
    private static final String FOLDER_TYPE = "Folder";
    @NotNull
    public static final String CHARGE_TO_BILL = "ChargeToBill";
    @NotNull
    public static final String IN_APP_STORE_PURCHASE = "InAppStorePurchase";
    @NotNull
    public static final String CREDIT_CARD = "CreditCard";
    // sendAdjustEvent picks between SAVE and SAVE_AS_COPY from its isSaveAsCopy flag.
    @NotNull
    public static final String SAVE = "Save";
    @NotNull
    public static final String SAVE_AS_COPY = "Save as copy";
    @NotNull
    public static final String ADJUST = "Adjust";
    @NotNull
    public static final String LIGHT = "Light";
    @NotNull
    public static final String COLOR = "Color";
    @NotNull
    public static final String COLOR_HSL = "Color-HSL";
    @NotNull
    public static final String EFFECT = "Effect";
    @NotNull
    public static final String FILTER = "Filter";
    @NotNull
    public static final String RESIZE = "Resize";
    @NotNull
    public static final String ROTATE = "Rotate";
    @NotNull
    private static final String EXPOSURE_TOOL = "Exposure";
    // Static companion object created once with the class.
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    @JvmStatic
    public static void prepare() { }
    
    public final void setLoginType(@Nullable
    java.lang.Integer loginType) {
        this.loginType = loginType;
    }
    
    // Decides whether the reported login needs an error record. A null loginType always does, and
    // the status goes into the message. A non-null type does only for a successful login with type
    // 3. Example: type 3 with Failure gives no message, while a null type with Failure gives
    // "Empty login type, status - Failure".
    private final void checkLoginType(java.lang.String status) {
        String message;
        if (loginType != null) {
            Integer type = loginType;
            // A successful login reported with type 3 (Header Enrichment) is recorded as an error
            if ("Success".equals(status) && type != null && type.intValue() == 3) {
                message = "Lifebox incorrect login type - Header Enrichment (cellular) ile giri\u015f";
            } else {
                message = null;
            }
        } else {
            message = "Empty login type, status - " + status;
        }
        // No message means nothing unusual happened, so nothing is recorded.
        if (message != null) {
            reportError(message);
        }
    }
    
    // The Obsalio event is skipped when loginType is null, but checkLoginType still runs and
    // reports the missing type.
    public final void sendLoginEvent(boolean success) {
        String status = success ? "Success" : "Failure";
        if (loginType != null) {
            sendEvent(new LoginObsalioEvent(status, loginType));
        }
        checkLoginType(status);
    }
    
    // For each tool, a color tool first sends its deduplicated nested events, and then each
    // control whose filter differs from its default sends one adjust event. A control with an
    // unmapped filter still sends an event with null type and tool, because the null from
    // resolveToolLabel is passed on here rather than skipped.
    public final void sendEditToolEvents(@NotNull
    java.util.Collection<? extends PhotoEditItem> photoEditToolItemList, boolean isSaveAsCopy) {
        for (PhotoEditItem item : photoEditToolItemList) {
            if (item instanceof PhotoEditColorTool) {
                // Execution continues after this call, so one color tool can produce events from
                // both its nested items and its control items.
                sendNestedToolEvents((PhotoEditColorTool) item, isSaveAsCopy);
            }
            Iterable<?> controlItems = item.getControlItems();
            // A tool whose control items are null adds nothing beyond the nested pass above.
            if (controlItems != null) {
                List<ControlItem> changedItems = new ArrayList<>();
                for (Object element : controlItems) {
                    // Elements that are not ControlItem are ignored, and so are controls still at
                    // their default value, so an untouched slider sends no event.
                    if (element instanceof ControlItem && !((ControlItem) element).getFilter().isDefaultValue()) {
                        changedItems.add((ControlItem) element);
                    }
                }
                for (ControlItem controlItem : changedItems) {
                    Pair<String, String> label = resolveToolLabel(controlItem);
                    String type = label != null ? label.getFirst() : null;
                    String tool = label != null ? label.getSecond() : null;
                    sendAdjustEvent(type, tool, isSaveAsCopy);
                }
            }
        }
    }
    
    // Maps the control's filter class to a (category, tool) pair by testing the classes in order,
    // and the first match wins. Any other filter class gives null. Example: HslSaturationFilter
    // returns (Color-HSL, Saturation), while SaturationFilter returns (Color, Saturation).
    private final Pair<java.lang.String, java.lang.String> resolveToolLabel(ControlItem controlItem) {
        AdjustmentFilter<?> filter = controlItem.getFilter();
        if (filter instanceof ContrastFilter) {
            return new Pair<>(LIGHT, CONTRAST_TOOL);
        }
        if (filter instanceof BrightnessFilter) {
            return new Pair<>(LIGHT, BRIGHTNESS_TOOL);
        }
        if (filter instanceof ExposureFilter) {
            return new Pair<>(LIGHT, EXPOSURE_TOOL);
        }
        if (filter instanceof HighlightsFilter) {
            return new Pair<>(LIGHT, HIGHLIGHTS_TOOL);
        }
        if (filter instanceof ShadowsFilter) {
            return new Pair<>(LIGHT, SHADOWS_TOOL);
        }
        if (filter instanceof TemperatureFilter) {
            return new Pair<>(COLOR, TEMPERATURE_TOOL);
        }
        if (filter instanceof TintFilter) {
            return new Pair<>(COLOR, TINT_TOOL);
        }
        if (filter instanceof SaturationFilter) {
            return new Pair<>(COLOR, SATURATION_TOOL);
        }
        if (filter instanceof GammaFilter) {
            return new Pair<>(COLOR, GAMMA_TOOL);
        }
        if (filter instanceof HslHueFilter) {
            return new Pair<>(COLOR_HSL, HUE_TOOL);
        }
        if (filter instanceof HslSaturationFilter) {
            return new Pair<>(COLOR_HSL, SATURATION_HSL_TOOL);
        }
        if (filter instanceof HslIntensityFilter) {
            return new Pair<>(COLOR_HSL, INTENSITY_TOOL);
        }
        if (filter instanceof SharpnessFilter) {
            return new Pair<>(EFFECT, SHARPNESS_TOOL);
        }
        if (filter instanceof BlurFilter) {
            return new Pair<>(EFFECT, BLUR_TOOL);
        }
        if (filter instanceof VignetteFilter) {
            return new Pair<>(EFFECT, VIGNETTE_TOOL);
        }
        return null;
    }
    
    // Collects distinct tool names from the color tool's changed nested controls, keeping
    // first-seen order, and sends one adjust event per name. Each event is labelled Color-HSL
    // whatever category resolveToolLabel returned. Example: changed Hue, Intensity and a second
    // changed Hue control yield two events, Hue and Intensity.
    private final void sendNestedToolEvents(PhotoEditColorTool photoEditColorTool, boolean isSaveAsCopy) {
        List<String> tools = new ArrayList<>();
        List<ControlItem> changedItems = new ArrayList<>();
        for (Object element : photoEditColorTool.getNestedItems()) {
            if (element instanceof ControlItem && !((ControlItem) element).getFilter().isDefaultValue()) {
                changedItems.add((ControlItem) element);
            }
        }
        for (ControlItem controlItem : changedItems) {
            Pair<String, String> label = resolveToolLabel(controlItem);
            // Unmapped filters are dropped here, unlike in sendEditToolEvents, and the contains
            // check keeps a tool name from being sent twice.
            if (label != null && !tools.contains(label.getSecond())) {
                tools.add(label.getSecond());
            }
        }
        for (String tool : tools) {
            sendAdjustEvent(COLOR_HSL, tool, isSaveAsCopy);
        }
    }
    
    // The type may be null and is passed through unchanged, together with the Success or Failure
    // status.
    public final void sendPhotoEditEvent(boolean success, @Nullable
    java.lang.String type) {
        String status = success ? "Success" : "Failure";
        sendEvent(new PhotoEditObsalioEvent(status, type));
    }
    
    // Builds one event per requested permission type, all sharing a Granted or NotGranted status.
    // Events whose getType() is null are dropped, only the first event for each type is kept, and
    // the rest are sent in input order. Example: three inputs where two map to the same type send
    // two events.
    public final void sendPermissionEvents(boolean granted, @NotNull
    java.lang.String... permissionTypes) {
        String status = granted ? "Granted" : "NotGranted";
        // An empty array sends nothing and leaves lifeboxUser unchanged.
        List<AppPermissionObsalioEvent> events = new ArrayList<>(permissionTypes.length);
        for (String permissionType : permissionTypes) {
            events.add(new AppPermissionObsalioEvent(permissionType, status));
        }
        List<AppPermissionObsalioEvent> typedEvents = new ArrayList<>();
        for (AppPermissionObsalioEvent event : events) {
            if (event.getType() != null) {
                typedEvents.add(event);
            }
        }
        // Only the first event of each permission type is sent
        Set<Object> seenTypes = new HashSet<>();
        List<AppPermissionObsalioEvent> distinctEvents = new ArrayList<>();
        for (AppPermissionObsalioEvent event : typedEvents) {
            if (seenTypes.add(event.getType())) {
                distinctEvents.add(event);
            }
        }
        for (AppPermissionObsalioEvent event : distinctEvents) {
            sendEvent(event);
            // Gallery events also copy their grant state into lifeboxUser, after the event itself
            // has been sent.
            if (event.isGalleryPermission()) {
                lifeboxUser.setGalleryPermissionGranted(event.isGranted());
            }
        }
    }
    
    // The type and tool may be null, as when sendEditToolEvents meets an unmapped filter; the save
    // label comes from isSaveAsCopy.
    public final void sendAdjustEvent(@Nullable
    java.lang.String type, @Nullable
    java.lang.String tool, boolean isSaveAsCopy) {
        String saveType = isSaveAsCopy ? SAVE_AS_COPY : SAVE;
        sendEvent(new PhotoEditAdjustObsalioEvent(type, tool, saveType));
    }
    
    // Maps picker states 0 to 6 each to a fixed three-letter screen code. A null state, a negative
    // state or a state above 6 sends nothing.
    public final void sendScreenEventForCode(@Nullable
    java.lang.Integer mediaPickerState) {
        String code;
        if (mediaPickerState == null) {
            code = null;
        } else {
            switch (mediaPickerState.intValue()) {
                case 0:
                    code = "wly";
                    break;
                case 1:
                    code = "koi";
                    break;
                case 2:
                    code = "wow";
                    break;
                case 3:
                    code = "rbs";
                    break;
                case 4:
                    code = "ujh";
                    break;
                case 5:
                    code = "xxz";
                    break;
                case 6:
                    code = "vbt";
                    break;
                default:
                    code = null;
                    break;
            }
        }
        if (code != null) {
            sendScreenEvent(code);
        }
    }
    
    public final void sendScreenEvent(@ScreenEventCode @NotNull
    java.lang.String screenEventCode) {
        // The code is wrapped in a ScreenObsalioEvent as given and sent like any other event.
        sendEvent(new ScreenObsalioEvent(screenEventCode));
    }
    
    // Counts the selected items per category, making one pass over the list for each category. For
    // every non-zero count it sends the event that sendEventAction builds from the category name
    // and the count. Each category is tested on its own, so an item whose content type satisfies
    // two predicates is counted in both.
    public final void sendFileTypeCounts(@NotNull
    java.util.List<? extends tr.com.sysabex.data.ui.BaseFileItemVo> selectedMenuItems, @NotNull
    kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.Integer, ? extends com.obsalio.ObsalioEvent> sendEventAction) {
        // HashMap iteration order is unspecified, so events for different categories are not sent
        // in a fixed order.
        HashMap<String, Integer> counts = new HashMap<>();
        int folderCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if (ContentTypeUtils.isFolder(item.getContentType())) {
                folderCount++;
            }
        }
        counts.put(FOLDER_TYPE, folderCount);
        int musicCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if (ContentTypeUtils.isAudio(item.getContentType())) {
                musicCount++;
            }
        }
        counts.put(MUSIC_TYPE, musicCount);
        int documentCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if (ContentTypeUtils.isDocument(item.getContentType())
                    || item.getContentType().startsWith("application")) {
                documentCount++;
            }
        }
        counts.put(DOCUMENT_TYPE, documentCount);
        int photoCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if (ContentTypeUtils.isImage(item.getContentType())) {
                photoCount++;
            }
        }
        counts.put(PHOTO_TYPE, photoCount);
        int videoCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if (ContentTypeUtils.isVideo(item.getContentType())) {
                videoCount++;
            }
        }
        counts.put(VIDEO_TYPE, videoCount);
        int albumCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            // The album categories use exact content-type matches: "album/photo" counts as Album,
            // "album/object" as Thing, "album/person" as Person and "album/location" as Place.
            if ("album/photo".equals(item.getContentType())) {
                albumCount++;
            }
        }
        counts.put(ALBUM_TYPE, albumCount);
        int thingCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if ("album/object".equals(item.getContentType())) {
                thingCount++;
            }
        }
        counts.put(THING_TYPE, thingCount);
        int personCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if ("album/person".equals(item.getContentType())) {
                personCount++;
            }
        }
        counts.put(PERSON_TYPE, personCount);
        int placeCount = 0;
        for (BaseFileItemVo item : selectedMenuItems) {
            if ("album/location".equals(item.getContentType())) {
                placeCount++;
            }
        }
        counts.put(PLACE_TYPE, placeCount);
        // Zero counts are skipped, so an empty selection sends no events. Example: two images and
        // one folder send Photo with 2 and Folder with 1.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue().intValue() != 0) {
                sendEvent(sendEventAction.invoke(entry.getKey(), entry.getValue()));
            }
        }
    }
    
    // Logs the event text locally before handing the event to Obsalio.
    public final void sendEvent(@NotNull
    com.obsalio.ObsalioEvent _event) {
        EventLogger.INSTANCE.log(_event.toString());
        Obsalio.sendEvent(_event);
    }
    
    private final void reportError(java.lang.String message) {
        // The exception is never thrown; it only carries the message so it can be recorded as a
        // non-fatal in Crashlytics and passed to ErrorLogger.
        RuntimeException exception = new RuntimeException("ObsalioAnalytics error: " + message);
        FirebaseCrashlytics.getInstance().recordException(exception);
        ErrorLogger.INSTANCE.error(exception);
    }
    
    @Nullable
    public final java.lang.Integer getLoginType() {
        return loginType;
    }
    
    @NotNull
    public final LifeboxObsalioUser getLifeboxUser() {
        return lifeboxUser;
    }
    
    public ObsalioAnalytics() {
        super();
    }
    
    // Has no members. The public constructor that takes DefaultConstructorMarker only forwards to
    // the private one and is the path used to create the static Companion field.
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
    }
}
