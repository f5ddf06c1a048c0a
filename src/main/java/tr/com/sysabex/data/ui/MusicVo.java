package tr.com.sysabex.data.ui;

/**
 * The music tab's state (sort type, arrangement, empty screen), as the music fragment and its
 * binding read and write it.
 */
public final class MusicVo extends BaseFileContainerTabVo {
}
