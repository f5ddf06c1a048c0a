/*
 * Holder class for a private log tag constant marked with LogTag.
 */
package unnamed;

public final class ViewModelTags {
    @LogTag
    private static final String TAG = "CollageViewModel";
}
