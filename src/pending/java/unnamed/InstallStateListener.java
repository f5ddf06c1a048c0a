/*
 * Narrows StateUpdatedListener to InstallState updates without adding members.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {}
