package com.gallavio.client.services;

/** An album of an external service the items can be sent to: its id, name and privacy. */
public class Album {

    private final String id;
    private final String name;
    private final String privacy;

    /**
     * Values are held as given and none is checked. Privacy is a plain string.
     */
    public Album(String id, String name, String privacy) {
        this.id = id;
        this.name = name;
        this.privacy = privacy;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrivacy() {
        return privacy;
    }
}
