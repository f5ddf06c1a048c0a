/*
 * Defines the action bar contract: a title, a background mode, a layout type and actions placed at
 * numbered positions, plus enable flags by button id and a controller reference. The two geometry
 * queries return nothing and write into an int array that the caller supplies.
 */
package com.gallavio.client.ui.view;

import com.gallavio.client.controller.ActionBarController;
import com.gallavio.client.ui.Widget;

public interface ActionBarWidget extends Widget {

    public final static int POSITION_LEFT         = 1;
    public final static int POSITION_RIGHT        = 2;
    public final static int POSITION_FIRST_LEFT   = 3;
    public final static int POSITION_FIRST_RIGHT  = 4;
    public final static int POSITION_SECOND_LEFT  = 5;
    public final static int POSITION_SECOND_RIGHT = 6;
    
    /**
     * Layout codes for setLayoutType; the values skip 3 and 4, so code must not treat them as one
     * contiguous range.
     */
    public final static int LAYOUTTYPE_2x2        = 1;
    public final static int LAYOUTTYPE_1x1        = 2;
    public final static int LAYOUTTYPE_TEXTxTEXT  = 5;
    public final static int LAYOUTTYPE_TEXTx1     = 6;

    public void setTitle(String title);
    public void setTransparentBackground(boolean transparentBackground);
    public void setLayoutType(int layoutType);
    public void setAction(ActionBarAction action, int position);
    public void setEnabled(int buttonId, boolean enabled);
    public void setController(ActionBarController controller);
    public ActionBarController getController();
    public void getSizeOfViewForAction(ActionBarAction action, int[] viewSize);
    public void getPositionOnScreenForAction(ActionBarAction action, int[] position);
}
