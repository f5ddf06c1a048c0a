/*
 * Marker interface adding no members to BaseView, annotated visible-for-testing.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public interface TestableContract extends BaseView { }
