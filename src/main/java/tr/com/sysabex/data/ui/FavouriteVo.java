/*
 * File container tab that adds nothing to BaseFileContainerTabVo.
 */
package tr.com.sysabex.data.ui;

public final class FavouriteVo extends BaseFileContainerTabVo {
}
