/*
 * Maps a list of BaseFileItemVo to PrintedPhotoItemVo, one output per input in the same order. The
 * optional Integer is passed into every item and becomes 0 when absent. A $default bridge lets
 * callers omit that argument.
 */
package tr.com.sysabex.data.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPrintedPhotoItemVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PrintedPhotoItemVo.kt\ntr/com/sysabex/data/ui/PrintedPhotoItemVoKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,53:1\n1557#2:54\n1628#2,3:55\n*S KotlinDebug\n*F\n+ 1 PrintedPhotoItemVo.kt\ntr/com/sysabex/data/ui/PrintedPhotoItemVoKt\n*L\n39#1:54\n39#1:55,3\n*E\n")
/* compiled from: PrintedPhotoItemVo.kt */
public final class PrintedPhotoItemVoKt {
    public static List toPrintedPhotoItems$default(List list, Integer num, int mask, Object handler) {
        // Bit 0 of the mask marks the Integer argument as omitted, which turns it into null and so
        // into 0 on each item.
        if ((mask & 1) != 0) {
            num = null;
        }
        return toPrintedPhotoItems(list, num);
    }

    @NotNull
    public static final List<PrintedPhotoItemVo> toPrintedPhotoItems(@NotNull List<? extends BaseFileItemVo> list, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presizes the result to the input size, since exactly one item is added per element.
        ArrayList<PrintedPhotoItemVo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BaseFileItemVo baseFileItemVo : list) {
            String uuid = baseFileItemVo.uuid;
            // uuid, downloadUrl, thumbnailLarge and name must all be non-null; a null in any
            // element throws and aborts the whole conversion with no partial list.
            Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
            String downloadUrl = baseFileItemVo.downloadUrl;
            Intrinsics.checkNotNullExpressionValue(downloadUrl, "downloadUrl");
            String thumbnailLarge = baseFileItemVo.thumbnailLarge;
            Intrinsics.checkNotNullExpressionValue(thumbnailLarge, "thumbnailLarge");
            String name = baseFileItemVo.name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            long length = baseFileItemVo.length;
            // The count passed is num or 0, so num 3 gives 3 on every item and a null num gives 0.
            result.add(new PrintedPhotoItemVo(uuid, downloadUrl, thumbnailLarge, name, 1, 0, length, num != null ? num.intValue() : 0));
        }
        return result;
    }
}
