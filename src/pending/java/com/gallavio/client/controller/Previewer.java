package com.gallavio.client.controller;

import com.gallavio.client.source.MediaSetView;
import com.gallavio.client.source.SourcePlugin;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Opens the full screen preview of an item of a source, with the items the user can move to
 * (next/previous) around it: all the items a view shows, or the selected ones.
 */
public class Previewer {

    /** An item that can be previewed: its id in the source's metadata table. */
    public interface Previewable {
        Long getId();
    }

    /** The items a view shows, in order, that the preview can move through. */
    public interface Previewables {
        List<? extends Previewable> getPreviewables();

        int getPreviewablesCount();
    }

    private final Long itemId;
    private final Vector itemIds;
    private final SourcePlugin sourcePlugin;
    private final Controller controller;

    public Previewer(Long itemId, Previewables data, SourcePlugin sourcePlugin, Controller controller) {
        this(itemId, idsOf(data), sourcePlugin, controller);
    }

    /** @param itemIds the Long ids of the items to move through */
    public Previewer(Long itemId, Vector itemIds, SourcePlugin sourcePlugin, Controller controller) {
        this.itemId = itemId;
        this.itemIds = itemIds;
        this.sourcePlugin = sourcePlugin;
        this.controller = controller;
    }

    private static Vector idsOf(Previewables data) {
        Vector ids = new Vector();
        for (Previewable p : data.getPreviewables()) {
            ids.addElement(p.getId());
        }
        return ids;
    }

    /** Hands the items to the source's open item controller and shows the open item screen. */
    public void open() {
        OpenItemScreenController openItemController = sourcePlugin.getOpenItemScreenController();
        if (openItemController != null) {
            openItemController.setMediaSetView(new MediaSetView(itemIds), itemId);
        }
        Hashtable<String, Object> extras = new Hashtable<String, Object>();
        extras.put("SourcePluginId", Integer.valueOf(sourcePlugin.getId()));
        extras.put("id", itemId);
        controller.getDisplayManager().showScreen(Controller.OPEN_ITEM_SCREEN_ID, extras);
    }
}
