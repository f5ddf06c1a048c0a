/*
 * Extends the media source config with a base directory that is persisted in the configuration.
 * load reads it after the parent's load, and save writes it before the parent's save.
 * setBaseDirectory marks the config dirty.
 */
package com.gallavio.android.source.media.file;

import android.content.Context;

import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.android.source.media.MediaSourcePluginConfig;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.sync.SourceConfig;

/**
 * Defines the source specific configuration for the file source plugin
 */
public class FileSourcePluginConfig extends MediaSourcePluginConfig {

    private static final String TAG_LOG = FileSourcePluginConfig.class.getSimpleName();

    protected static final String CONF_KEY_BASE_DIRECTORY        = "CONF_KEY_BASE_DIRECTORY";

    protected String baseDirectory;

    public FileSourcePluginConfig(Context context, MediaSourcePlugin plugin,
        Customization customization, Configuration configuration) {
        super(context, plugin, customization, configuration);
    }

    @Override
    public void load(SourceConfig sourceConfig) {
        super.load(sourceConfig);
        // An unset key loads as an empty string, not null.
        baseDirectory = configuration.loadStringKey(CONF_KEY_BASE_DIRECTORY, "");
    }

    @Override
    public void save() {
        configuration.saveStringKey(CONF_KEY_BASE_DIRECTORY, baseDirectory);
        super.save();
    }

    public void setBaseDirectory(String baseDirectory) {
        this.baseDirectory = baseDirectory;
        // Sets the dirty flag on the config.
        dirty = true;
    }

    public String getBaseDirectory() {
        return baseDirectory;
    }


}
