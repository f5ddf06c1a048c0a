/*
 * Mutable card that holds a list of file items; the list is null until setItems is called, and
 * getItems returns that same list reference.
 */
package tr.com.sysabex.data.ui.cards;

import java.util.List;

import tr.com.sysabex.data.ui.FileItemVo;

public class LatestUploadsCardVo extends CardVo {


    List<FileItemVo> items;

    public LatestUploadsCardVo() {
        super("LATEST_UPLOADS");
    }

    public List<FileItemVo> getItems() {
        return items;
    }

    public void setItems(List<FileItemVo> items) {
        this.items = items;
    }
}
