/*
 * Sets up a photo-edit tool entry with three controls, each pairing an adjuster with its own
 * filter and all sharing one listener. The controls are registered with the base item first, then
 * their filters are gathered in the same order into one parent group that becomes the tool's
 * filter group.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPhotoEditEffectToolItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoEditEffectToolItemVo.kt\ntr/com/sysabex/ui/photoedit/PhotoEditEffectToolItemVo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,38:1\n1557#2:39\n1628#2,3:40\n*S KotlinDebug\n*F\n+ 1 PhotoEditEffectToolItemVo.kt\ntr/com/sysabex/ui/photoedit/PhotoEditEffectToolItemVo\n*L\n35#1:39\n35#1:40,3\n*E\n")
public final class PhotoEditEffectToolItem extends PhotoEditItem {
    @NotNull
    private final ProgressListener listener;
    @NotNull
    private final List<ControlItem> items;

    public PhotoEditEffectToolItem(@NotNull ProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        super(R.string.text_effect_tool, R.drawable.ic_effect_tool,
                4);
        // The same listener instance is also handed to every control, so it receives updates from
        // all three.
        this.listener = listener;
        // Declaration order here sets the order of the controls and of their filters in the group.
        items = CollectionHelpers.listOf(new ControlItem[]{new ControlItem(2131953788, new EffectAdjuster(new EffectFilter()),
                listener), new ControlItem(2131953770, new ToneAdjuster(new ToneFilter()), listener), new ControlItem(
                2131953797, new ShadeAdjuster(new ShadeFilter()), listener)});
        setControlItems(items);
        // Collects each control's filter, in the same order as the controls, into one parent
        // group.
        ArrayList list = new ArrayList<>(
                CollectionHelpers.sizeOrDefault(items, 10));
        Iterator iterator$iv$iv = items.iterator();
        while (iterator$iv$iv.hasNext()) {
            ControlItem item$iv = (ControlItem) iterator$iv$iv.next();
            // With three controls the list holds three filters: effect first, then tone, then
            // shade.
            list.add(item$iv.getAdjuster().getFilter());
        }
        // The group is built from the filters of the list just set as controls, so the two stay in
        // step.
        setFilterGroup(new ParentGroup(list));
    }

    @NotNull
    public final ProgressListener getListener() {
        return this.listener;
    }
}
