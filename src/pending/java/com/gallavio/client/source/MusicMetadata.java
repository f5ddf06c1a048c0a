/*
 * Describes the music-specific metadata columns added to those of MediaMetadata: seven track
 * fields, each with a name, a type code and a constraint code. The three overridden getters return
 * these arrays, which are kept parallel, so entry i of each one describes the same column.
 */
package com.gallavio.client.source;

public class MusicMetadata extends MediaMetadata {

    public static final String METADATA_TRACK_ALBUM = "trackAlbum";
    public static final String METADATA_TRACK_ARTIST = "trackArtist";
    public static final String METADATA_TRACK_DURATION = "trackDuration";
    public static final String METADATA_TRACK_NUMBER = "trackNumber";
    public static final String METADATA_TRACK_GENRE = "trackGenre";
    public static final String METADATA_TRACK_TITLE = "trackTitle";
    public static final String METADATA_TRACK_CODEC = "trackCodec";

    // Specific fields for music
    protected final static String EXTRA_META_DATA_COL_NAMES[] = new String[] {
            METADATA_TRACK_ALBUM,
            METADATA_TRACK_ARTIST,
            METADATA_TRACK_DURATION,
            METADATA_TRACK_NUMBER,
            METADATA_TRACK_GENRE,
            METADATA_TRACK_TITLE,
            METADATA_TRACK_CODEC};
    /**
     * Type codes follow the name order: trackDuration at index 2 gets 1 and the other six columns
     * get 2. A new name needs an entry at the same index here and in the constraints array.
     */
    protected final static int EXTRA_META_DATA_COL_TYPES[] = new int[] {
            2,
            2,
            1,
            2,
            2,
            2,
            2};
    protected final static int EXTRA_META_DATA_COL_CONSTRAINTS[] = new int[] {
            0,
            0,
            0,
            0,
            0,
            0,
            0};

    public MusicMetadata(SourcePlugin sourcePlugin) {
        super(sourcePlugin);
    }

    /**
     * Returns the shared static array itself, so every call and every instance gets the same
     * object.
     */
    @Override
    protected String[] getExtraColNames() {
        return EXTRA_META_DATA_COL_NAMES;
    }

    @Override
    protected int[] getExtraColTypes() {
        return EXTRA_META_DATA_COL_TYPES;
    }

    @Override
    protected int[] getExtraColConstraints() {
        return EXTRA_META_DATA_COL_CONSTRAINTS;
    }
}
