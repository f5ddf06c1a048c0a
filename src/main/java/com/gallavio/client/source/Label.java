package com.gallavio.client.source;

import java.io.Serializable;

/** A label of a source's items (a row of the labels table): its id and the name it shows. */
public class Label implements Serializable {
    /**
     * Serializable, so both fields must stay serializable; Long and String are.
     */
    private final Long id;
    private final String description;

    public Label(Long id, String description) {
        this.id = id;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
