package com.gallavio.client.ui;

/**
 * An image named in a platform-neutral way: the descriptor is what the platform knows it by
 * (on Android, the Integer id of a drawable resource).
 */
public class Bitmap {
    /**
     * Can be any object. On Android it is an Integer drawable id, which the platform casts back.
     */
    private final Object opaqueDescriptor;

    public Bitmap(Object opaqueDescriptor) {
        this.opaqueDescriptor = opaqueDescriptor;
    }

    public Object getOpaqueDescriptor() {
        return opaqueDescriptor;
    }
}
