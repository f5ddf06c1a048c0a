/*
 * Describes the picture-specific metadata columns added to those of MediaMetadata: five exif
 * fields, given as parallel arrays of names, type codes and constraint codes, which the three
 * overridden getters return.
 */
package com.gallavio.client.source;

public class PictureMetadata extends MediaMetadata {

    public static final String METADATA_WIDTH = "exif_width";
    public static final String METADATA_HEIGHT = "exif_height";
    public static final String METADATA_CREATION_DATE = "exif_creation_date";
    public static final String METADATA_DEVICE_MODEL = "exif_device_model";
    public static final String METADATA_DEVICE_MAKER = "exif_device_maker";

    // Specific fields for picture
    protected final static String EXTRA_META_DATA_COL_NAMES[] = new String[] {
            METADATA_WIDTH,
            METADATA_HEIGHT,
            METADATA_CREATION_DATE,
            METADATA_DEVICE_MODEL,
            METADATA_DEVICE_MAKER};
    /**
     * Type codes follow the name order: width, height and creation date get 1, while device model
     * and device maker get 0.
     */
    protected final static int EXTRA_META_DATA_COL_TYPES[] = new int[] {
            1,
            1,
            1,
            0,
            0};
    /**
     * All five columns carry constraint code 0, and this array must stay the same length as the
     * names array.
     */
    protected final static int EXTRA_META_DATA_COL_CONSTRAINTS[] = new int[] {
            0,
            0,
            0,
            0,
            0};


    public PictureMetadata(SourcePlugin sourcePlugin) {
        super(sourcePlugin);
    }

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
