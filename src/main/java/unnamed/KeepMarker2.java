/*
 * Declares an empty marker interface annotated with KeepForSdk; it adds no members.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface KeepMarker2 {
}
