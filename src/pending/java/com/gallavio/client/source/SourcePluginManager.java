package com.gallavio.client.source;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The source plugins of the app (pictures, videos, music, files, contacts...), in the order they
 * were registered by the app's initializer.
 */
public class SourcePluginManager {

    private final Vector<SourcePlugin> sources = new Vector<SourcePlugin>();

    public synchronized void registerSource(SourcePlugin source) {
        if (!sources.contains(source)) {
            sources.addElement(source);
        }
    }

    /** The plugin with the given id, or null. */
    public synchronized SourcePlugin getSource(int id) {
        for (SourcePlugin source : sources) {
            if (source.getId() == id) {
                return source;
            }
        }
        return null;
    }

    public synchronized Enumeration getRegisteredSources() {
        return new Vector<SourcePlugin>(sources).elements();
    }

    /** The plugins whose sync source was set up (SourcePlugin.isWorking). */
    public synchronized Enumeration getWorkingSources() {
        Vector<SourcePlugin> working = new Vector<SourcePlugin>();
        for (SourcePlugin source : sources) {
            if (source.isWorking()) {
                working.addElement(source);
            }
        }
        return working.elements();
    }

    /** The working plugins that the user has enabled. */
    public synchronized Enumeration getEnabledAndWorkingSources() {
        Vector<SourcePlugin> result = new Vector<SourcePlugin>();
        for (SourcePlugin source : sources) {
            if (source.isWorking() && source.getConfig().getEnabled()) {
                result.addElement(source);
            }
        }
        return result.elements();
    }
}
