/*
 * Builds the colour tool of the photo editor and its child items. The top level holds a group item
 * and four value controls, and the two hue controls share one HueFilter. For each colour index
 * from HslColors.getColors there is a list of three HslItems bound to one shared HslFilter, plus
 * the single shared HslColorsItem. The superclass gets the top-level children and a filter group
 * built from the ControlItem filters, while itemAdapter wraps only the shared HslFilter. Lists are
 * fixed at construction; later calls only read them, select a colour or reset progress.
 */
package unnamed;

import android.util.SparseArray;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPhotoEditColorToolItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoEditColorToolItemVo.kt\ntr/com/sysabex/ui/photoedit/PhotoEditColorToolItemVo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,108:1\n1863#2,2:109\n1557#2:111\n1628#2,3:112\n808#2,11:115\n1863#2,2:126\n1863#2,2:128\n*S KotlinDebug\n*F\n+ 1 PhotoEditColorToolItemVo.kt\ntr/com/sysabex/ui/photoedit/PhotoEditColorToolItemVo\n*L\n74#1:109,2\n106#1:111\n106#1:112,3\n55#1:115,11\n56#1:126,2\n66#1:128,2\n*E\n")
public final class PhotoEditColorTool extends PhotoEditItem {
    /**
     * Separate from the superclass filter group, and holds just the shared saturation filter.
     */
    @NotNull
    private final ParentGroup itemAdapter;
    /**
     * Filled once in the constructor, with one entry per index returned by HslColors.getColors.
     */
    @NotNull
    private final SparseArray<List<PhotoEditChild>> itemsByIndex;
    @NotNull
    private final HslColorsItem hslToolItem;
    @NotNull
    private final List<PhotoEditChild> toolItems;
    /**
     * Passed to every control and HSL item at construction; null when the defaulting constructor
     * drops it.
     */
    @Nullable
    private ProgressListener colorSource;
    @NotNull
    private final HueFilter hueState;
    /**
     * One filter for all colours; each HslItem value carries its colour index n to say which part
     * it edits.
     */
    @NotNull
    private final HslFilter saturationState;

    /**
     * Only bit 1 is checked, so only the progress listener can default, and it defaults to null.
     */
    public PhotoEditColorTool(ProgressListener progressListener, IntCallback intCallback, HslColorClickListener hslColorClickListener, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : progressListener, intCallback, hslColorClickListener);
    }

    public PhotoEditColorTool(@Nullable ProgressListener progressListener, @NotNull IntCallback clickListener, @NotNull HslColorClickListener hslColorItemClickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(hslColorItemClickListener, "hslColorItemClickListener");
        // super runs after the argument checks; the trailing 3 is passed through unchanged.
        super(2131953793, 2131231697, 3);
        this.colorSource = progressListener;
        this.hueState = new HueFilter();
        this.saturationState = new HslFilter();
        // The order here is the display order given to setChildItems: the HslGroupItem first, then
        // four ControlItems. Tone and level each get a fresh filter of their own.
        this.toolItems = CollectionsKt.listOf(new PhotoEditChild[]{new HslGroupItem(clickListener), new ControlItem(2131953790, new HueFilterPrimaryValue(this.hueState), this.colorSource), new ControlItem(2131953791, new HueFilterSecondaryValue(this.hueState), this.colorSource), new ControlItem(2131953785, new ColorToneValue(new ColorToneFilter()), this.colorSource), new ControlItem(2131953769, new ColorLevelValue(new ColorLevelFilter()), this.colorSource)});
        this.hslToolItem = new HslColorsItem(hslColorItemClickListener);
        SparseArray array = new SparseArray();
        Iterator<Integer> iterator = HslColors.Companion.getColors().iterator();
        while (iterator.hasNext()) {
            int hslIndex = iterator.next();
            int n = hslIndex;
            // Each colour list ends with the same hslToolItem instance, so a selected colour is
            // shared by all lists.
            array.put(n, CollectionsKt.listOf(new PhotoEditChild[]{new HslItem(2131953776, new HslFirstValue(this.saturationState, n), this.colorSource, n), new HslItem(2131953785, new HslSecondValue(this.saturationState, n), this.colorSource, n), new HslItem(2131953777, new HslThirdValue(this.saturationState, n), this.colorSource, n), this.hslToolItem}));
        }
        this.itemsByIndex = array;
        this.itemAdapter = new ParentGroup(CollectionsKt.listOf(this.saturationState));
        // The superclass sees only these top-level items; the per-colour lists are reached through
        // getItemsAt or getAllItems.
        super.setChildItems(this.toolItems);
        // The filter group holds only filters of the ControlItem entries; the HslGroupItem adds
        // none.
        Iterable iterable = CollectionsKt.filterIsInstance(this.toolItems, ControlItem.class);
        // filterIsInstance yields a list, so the capacity equals the number of ControlItems, four
        // here.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object t : iterable) {
            collection.add(((ControlItem)t).getValueProperty().getFilter());
        }
        super.setFilterGroup(new ParentGroup((List)collection));
    }

    /**
     * Throws if n is not one of the indices stored by the constructor.
     */
    @NotNull
    public final List<PhotoEditChild> getItemsAt(int n) {
        Object v = this.itemsByIndex.get(n);
        Intrinsics.checkNotNullExpressionValue(v, "get(...)");
        return (List)v;
    }

    /**
     * Because every colour list holds this same instance, the selection shows in all of them.
     */
    public final void selectHslColor(int n) {
        this.hslToolItem.setSelectedColor(n);
    }

    /**
     * After the superclass reset, only ControlItem entries inside the per-colour lists get
     * resetProgress; other entry types are skipped.
     */
    @Override
    public void reset() {
        Iterator<PhotoEditChild> iterator;
        super.reset();
        int n = this.itemsByIndex.size();
        for (int i = 0; i < n; ++i) {
            Object v = this.itemsByIndex.valueAt(i);
            Intrinsics.checkNotNullExpressionValue(v, "valueAt(...)");
            Iterable iterable = (Iterable)v;
            Collection collection = new ArrayList();
            for (Object t : iterable) {
                if (!(t instanceof ControlItem)) continue;
                collection.add(t);
            }
            iterator = ((List)collection).iterator();
            while (iterator.hasNext()) {
                ((ControlItem)iterator.next()).resetProgress();
            }
        }
    }

    @NotNull
    public final ParentGroup getItemAdapter() {
        return this.itemAdapter;
    }

    /**
     * Lists are concatenated in HslColors order, so the result is deterministic. With k colours it
     * has 4k entries, and the same hslToolItem appears k times.
     */
    @NotNull
    public final List<PhotoEditChild> getAllItems() {
        Object v;
        List list = new ArrayList();
        Iterator<Integer> iterator = HslColors.Companion.getColors().iterator();
        while (iterator.hasNext()) {
            int hslIndex = iterator.next();
            int n = hslIndex;
            v = this.itemsByIndex.get(n);
            Intrinsics.checkNotNullExpressionValue(v, "get(...)");
            list.addAll((Collection)v);
        }
        v = list;
        return (List)v;
    }
}
