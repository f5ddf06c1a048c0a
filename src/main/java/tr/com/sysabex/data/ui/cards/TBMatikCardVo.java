/*
 * Card model holding a list of media items plus a cursor that cycles through them.
 * getNextUrlWithCacheKey moves the cursor forward and returns the large URL with cache key of the
 * item it lands on, wrapping back to the start after the last item. getDateLabel chooses a string
 * resource by how many calendar years separate the first item's date from now. Items and cursor
 * are set independently, so replacing the list does not reset the position.
 */
package tr.com.sysabex.data.ui.cards;

import android.content.Context;
import android.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class TBMatikCardVo extends CardVo {
    /**
     * Null until setItems is called; setItems replaces the list without touching index.
     */
    @Nullable
    private List<? extends MediaItemVo> items;
    /**
     * Starts at -1 so that the first advance lands on item 0.
     */
    private int index = -1;

    public TBMatikCardVo() {
        super("TBMATIC");
    }

    @NotNull
    public final String getDateLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<? extends MediaItemVo> items = this.items;
        if (items != null) {
            BaseFileItemVo mediaItemVo = (MediaItemVo) CollectionsKt.firstOrNull(items);
            if (mediaItemVo != null) {
                long imageDateTime = mediaItemVo.getImageDateTime();
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                calendar.setTime(new Date(imageDateTime));
                // number of years between now and the first item's date
                int yearsAgo = currentYear - calendar.get(Calendar.YEAR);
                String label;
                if (yearsAgo != 0) {
                    if (yearsAgo != 1) {
                        label = context.getString(2131954790, Integer.valueOf(yearsAgo));
                    } else {
                        label = context.getString(2131954789);
                    }
                } else {
                    label = context.getString(R.string.tb_matik_card_vo_text);
                }
                if (label != null) {
                    return label;
                }
            }
        }
        return "";
    }

    public final int getIndex() {
        return this.index;
    }

    @Nullable
    public final List<MediaItemVo> getItems() {
        return (List<MediaItemVo>) this.items;
    }

    @Nullable
    public final Pair<String, String> getNextUrlWithCacheKey() {
        List<? extends BaseFileItemVo> list = this.items;
        if (list == null || list.isEmpty()) {
            return null;
        }
        int i11 = this.index + 1;
        this.index = i11;
        List<? extends BaseFileItemVo> list2 = this.items;
        MediaItemVo mediaItemVo = list2 != null ? (MediaItemVo) list2.get(i11 % list2.size()) : null;
        if (mediaItemVo != null) {
            return mediaItemVo.getLargeUrlWithCacheKey();
        }
        return null;
    }

    /**
     * Lets a caller reposition the cursor; setting it to -1 restarts the cycle from item 0.
     */
    public final void setIndex(int i11) {
        this.index = i11;
    }

    public final void setItems(@Nullable List<? extends MediaItemVo> list) {
        this.items = list;
    }
}
