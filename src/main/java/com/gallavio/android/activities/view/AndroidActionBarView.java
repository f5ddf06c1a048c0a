/*
 * Builds a horizontal bar of three children: a left container, a title that takes the width left
 * over, and a right container. setAction keeps two maps keyed by position, one for the view and
 * one for the action, and always updates both together. The id-based setEnabled and the size and
 * position queries find their view through those maps. A click rechecks the action's own enabled
 * state, so the action decides whether it runs. The controller and layout type are only stored for
 * callers.
 */
package com.gallavio.android.activities.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.client.controller.ActionBarController;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * The action bar of the core's screens (the view with id "actionbar" in their layouts): a title
 * between the actions on the left (POSITION_*_LEFT) and on the right (POSITION_*_RIGHT). An
 * action shows its icon (a drawable id) or else its text, and runs when pressed.
 */
public class AndroidActionBarView extends LinearLayout implements ActionBarWidget {

    /**
     * Holds the left actions, in the order setAction inserts them.
     */
    private final LinearLayout left;
    private final LinearLayout right;
    private final TextView title;
    /**
     * Position to view; its keys always match those of actions, because setAction removes and adds
     * in both maps.
     */
    private final Map<Integer, View> views = new HashMap<Integer, View>();
    private final Map<Integer, ActionBarAction> actions = new HashMap<Integer, ActionBarAction>();
    private ActionBarController controller;
    private int layoutType = LAYOUTTYPE_1x1;

    public AndroidActionBarView(Context context) {
        this(context, null);
    }

    public AndroidActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new LinearLayout(context);
        right = new LinearLayout(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A zero width with weight 1 gives the title all the space the two sides don't use, so it
        // stays between them; setSingleLine keeps long titles to one line.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts opaque with a white title.
        setTransparentBackground(false);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTransparentBackground(boolean transparentBackground) {
        // A transparent bar gets a black title; otherwise the bar gets a fixed opaque color and
        // the title is white.
        setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.rgb(0x1e, 0x4f, 0x8c));
        title.setTextColor(transparentBackground ? Color.BLACK : Color.WHITE);
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /** Puts the action at the position, replacing the one there; null removes it. */
    public void setAction(final ActionBarAction action, int position) {
        // Both maps are cleared for this position first, so replacing or removing an action leaves
        // no stale view or action behind.
        Integer key = Integer.valueOf(position);
        View old = views.remove(key);
        actions.remove(key);
        if (old != null) {
            ((LinearLayout) old.getParent()).removeView(old);
        }
        // A null action only clears the position.
        if (action == null) {
            return;
        }
        View view = createActionView(action);
        view.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Checked at click time, so an action that was disabled after its view was made
                // does nothing, whatever the view's state.
                if (action.isEnabled()) {
                    action.executeAction();
                }
            }
        });
        view.setEnabled(action.isEnabled());
        views.put(key, view);
        actions.put(key, action);
        // Only the three left constants go left; any other value, including an unknown one, goes
        // to the right side.
        boolean onLeft = position == POSITION_LEFT || position == POSITION_FIRST_LEFT || position == POSITION_SECOND_LEFT;
        LinearLayout side = onLeft ? left : right;
        // The first positions sit at the outer edges, the second ones next to the title.
        boolean outer = position == POSITION_FIRST_LEFT || position == POSITION_FIRST_RIGHT;
        // FIRST_LEFT goes in at index 0 (outer left edge) and SECOND_LEFT is appended (next to the
        // title). FIRST_RIGHT is appended (outer right edge) and SECOND_RIGHT goes in at index 0
        // (next to the title). POSITION_LEFT is appended like SECOND_LEFT.
        if (onLeft == outer) {
            side.addView(view, 0);
        } else {
            side.addView(view);
        }
    }

    private View createActionView(ActionBarAction action) {
        Bitmap bitmap = action.getActionBitmap();
        Object descriptor = bitmap == null ? null : bitmap.getOpaqueDescriptor();
        // An icon is used only when the bitmap's opaque descriptor is an Integer, taken as a
        // drawable resource id. Any other descriptor, or no bitmap, gives a text button. The text
        // doubles as the icon's content description.
        if (descriptor instanceof Integer) {
            ImageButton button = new ImageButton(getContext());
            button.setImageResource(((Integer) descriptor).intValue());
            button.setContentDescription(action.getText());
            return button;
        }
        Button button = new Button(getContext());
        button.setText(action.getText());
        return button;
    }

    /** Enables or disables the actions with the given id. */
    public void setEnabled(int buttonId, boolean enabled) {
        // Every position whose action has this id changes, so one id placed twice changes both
        // views; an id with no action changes nothing. Only the view changes, not the action.
        for (Map.Entry<Integer, ActionBarAction> e : actions.entrySet()) {
            if (e.getValue().getActionId() == buttonId) {
                views.get(e.getKey()).setEnabled(enabled);
            }
        }
    }

    public void setController(ActionBarController controller) {
        this.controller = controller;
    }

    public ActionBarController getController() {
        return controller;
    }

    public void getSizeOfViewForAction(ActionBarAction action, int[] viewSize) {
        // An action that isn't shown gives 0 by 0; a view not yet laid out also reports 0. The
        // array needs at least two slots.
        View view = viewOf(action);
        viewSize[0] = view == null ? 0 : view.getWidth();
        viewSize[1] = view == null ? 0 : view.getHeight();
    }

    public void getPositionOnScreenForAction(ActionBarAction action, int[] position) {
        View view = viewOf(action);
        if (view == null) {
            position[0] = 0;
            position[1] = 0;
        } else {
            // Fills the first two slots with the view's x and y on screen.
            view.getLocationOnScreen(position);
        }
    }

    private View viewOf(ActionBarAction action) {
        for (Map.Entry<Integer, ActionBarAction> e : actions.entrySet()) {
            // Matches by identity, not equals, and returns the first match.
            if (e.getValue() == action) {
                return views.get(e.getKey());
            }
        }
        return null;
    }

    public Object getContainerUiScreen() {
        return getContext();
    }

    /**
     * These lifecycle hooks have no work to do here.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
