/*
 * A recognition list item that holds the pages of a merge-information carousel as a mutable list
 * of title and text resource id pairs, three by default. It reports HEADER_TYPE as its album type
 * unless setType changes that.
 */
package tr.com.sysabex.data.ui;

import java.util.List;

import unnamed.AlbumType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import tr.com.sysabex.akillidepo.R;

public final class MergeInformationCarouselItemVo extends RecognitionItemVo {
    // Each pair holds a title and a text string resource id.
    @NotNull
    private List<Pair<Integer, Integer>> items = CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.merge_information_carousel_item_vo_text, R.string.merge_people_info_text), new Pair<>(2131953755, 2131953754), new Pair<>(2131953757, 2131953756)});
    @NotNull
    private AlbumType type = AlbumType.HEADER_TYPE;

    @Override
    @NotNull
    public AlbumType getType() {
        return this.type;
    }

    @NotNull
    public final List<Pair<Integer, Integer>> getItems() {
        return this.items;
    }

    /**
     * Replaces the whole list; the given reference is stored as-is, not copied.
     */
    public final void setItems(@NotNull List<Pair<Integer, Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        this.type = albumType;
    }
}
