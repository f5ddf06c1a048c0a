package tr.com.sysabex.data.ui;

import unnamed.AlbumType;

/**
 * The last tile of the "shared with me" stream on the home screen, shown when more files are shared
 * than the stream draws; it opens the full shared-with-me list.
 */
public class SharedWithMePlusItemVo extends FileItemVo {

    public SharedWithMePlusItemVo() {
        // The type alone tells this tile apart from an ordinary file item.
        setType(AlbumType.SHARED_WITH_ME_PLUS_TYPE);
    }
}
