/*
 * Splits a File's path into a root prefix and the name segments after it, using the platform
 * separator character. getRootLength decides how many leading characters form the root.
 * getRootPath, getRoot, isAbsolutePath and toComponents all build on that count, and subPath
 * slices the components that toComponents returns. A path counts as absolute when its root length
 * is above zero.
 */
package unnamed;

import java.io.File;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nFilePathComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,149:1\n1557#2:150\n1628#2,3:151\n*S KotlinDebug\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n*L\n134#1:150\n134#1:151,3\n*E\n"})
class FilePathComponentsKt {
    public FilePathComponentsKt() {
    }

    @NotNull
    public static final File getRoot(@NotNull File file) {
        Intrinsics.p(file, "<this>");
        return new File(getRootPath(file));
    }

    // With '/' as separator: "/usr" gives 1, "//server/share/dir" gives 15 (root
    // "//server/share/"), "//server/share" gives its full length 14, "//server" gives 1, "C:/dir"
    // gives 3 and "dir/file" gives 0.
    private static final int getRootLength(String str) {
        char separatorChar = File.separatorChar;
        int firstSeparator = StringsKt.A3(str, separatorChar, 0, false, 4, (Object) null);
        if (firstSeparator == 0) {
            // A leading separator that is not followed by a second one is a one-character root.
            if (str.length() <= 1 || str.charAt(1) != separatorChar) {
                return 1;
            }
            // After a doubled leading separator, the search for further separators starts at index
            // 2. A missing secondSeparator falls back to the one-character root.
            int secondSeparator = StringsKt.A3(str, separatorChar, 2, false, 4, (Object) null);
            if (secondSeparator < 0) {
                return 1;
            }
            int thirdSeparator = StringsKt.A3(str, separatorChar, secondSeparator + 1, false, 4, (Object) null);
            // The root runs up to and includes the third separator. If there is no third
            // separator, the whole string is the root.
            return thirdSeparator >= 0 ? thirdSeparator + 1 : str.length();
        } else if (firstSeparator <= 0 || str.charAt(firstSeparator - 1) != ':') {
            // Reached when firstSeparator is negative, or positive without a colon before it. The
            // result is 0 for a relative path, unless firstSeparator is -1 and the k3 test on ':'
            // holds; then the whole path, such as "C:", is the root.
            return (firstSeparator != -1 || !StringsKt.k3(str, ':', false, 2, (Object) null)) ? 0 : str.length();
        } else {
            // A colon just before the first separator ends the root right after that separator:
            // firstSeparator 2 in "C:/dir" gives length 3.
            return firstSeparator + 1;
        }
    }

    @NotNull
    public static final String getRootPath(@NotNull File file) {
        Intrinsics.p(file, "<this>");
        String path = file.getPath();
        Intrinsics.o(path, "getPath(...)");
        String path2 = file.getPath();
        Intrinsics.o(path2, "getPath(...)");
        // The result is empty for a relative path, because the root length is then 0.
        String substring = path.substring(0, getRootLength(path2));
        Intrinsics.o(substring, "substring(...)");
        return substring;
    }

    public static final boolean isAbsolutePath(@NotNull File file) {
        Intrinsics.p(file, "<this>");
        String path = file.getPath();
        Intrinsics.o(path, "getPath(...)");
        // Any nonzero root, whether a single separator, a doubled-separator prefix or a
        // colon-terminated prefix, makes the path absolute.
        return getRootLength(path) > 0;
    }

    @NotNull
    public static final File subPath(@NotNull File file, int begin, int end) {
        Intrinsics.p(file, "<this>");
        // begin and end are handed unchanged to j on the components, so their range rules come
        // from there.
        return toComponents(file).j(begin, end);
    }

    @NotNull
    public static final FilePathComponents toComponents(@NotNull File file) {
        Intrinsics.p(file, "<this>");
        String path = file.getPath();
        Intrinsics.m(path);
        int rootLength = getRootLength(path);
        String substring = path.substring(0, rootLength);
        Intrinsics.o(substring, "substring(...)");
        String substring2 = path.substring(rootLength);
        Intrinsics.o(substring2, "substring(...)");
        List<File> segments;
        // An empty remainder, as for a bare root such as "/", yields no segments instead of one
        // empty segment.
        if (substring2.length() == 0) {
            segments = CollectionsKt.emptyList();
        } else {
            // Each part that StringsKt.f5 produces from the remainder and the separator becomes
            // its own File, with the root kept separately.
            List<String> parts = StringsKt.f5(substring2, new char[]{File.separatorChar}, false, 0, 6, (Object) null);
            // collectionSizeOrDefault presizes the list from the parts' size, using 10 only when
            // that size is not available.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator<String> it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(new File(it.next()));
            }
            segments = arrayList;
        }
        return new FilePathComponents(new File(substring), segments);
    }
}
