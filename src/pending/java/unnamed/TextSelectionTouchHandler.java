package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

/**
 * Intercepts touch events and dispatches to {@link SelectionCallbacks},
 * {@link FloatPairHandler}, and {@link ActionMenuCallbacks}.
 * <p>
 * Extends {@link ImageTouchAttacher}, whose handling is used only when not selecting.
 * State machine: DEFAULT → CLICK_START → AFTER_CLICK → SELECTION, COPY or SELECT_ALL → AFTER_CLICK;
 * any other touch down → DEFAULT.
 */
public final class TextSelectionTouchHandler extends ImageTouchAttacher {

    public enum TouchState {
        /** No interaction; touches go to the parent handler. */
        DEFAULT,
        /** Finger down on the clickable area; waiting for the finger to lift. */
        CLICK_START,
        /** A tap finished; the selection start or action buttons may be tapped. */
        AFTER_CLICK,
        /** User is drag-selecting; touches do not go to the parent handler. */
        SELECTION,
        /** The copy action is being tapped. */
        COPY,
        /** The select-all action is being tapped. */
        SELECT_ALL
    }

    private final ImageView imageView;

    // tracks touches to see if a button press happened
    private TouchState state = TouchState.DEFAULT;
    /**
     * The last touch-down point, passed as the click offset when the finger lifts.
     */
    private Pair<Float, Float> lastPoint = new Pair<>(0f, 0f);

    private FloatPairHandler clickListener;
    private SelectionCallbacks selectionListener;
    private ActionMenuCallbacks actionListener;

    public TextSelectionTouchHandler(@NotNull ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    /**
     * Prevents the parent views from intercepting touch events.
     */
    private void disallowParentIntercept() {
        ViewParent v = imageView.getParent();
        // Notifies the grandparent and great-grandparent, not the direct parent. This assumes the
        // view sits at least three levels deep.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void onTouchDown(MotionEvent event) {
        lastPoint = new Pair<>(event.getX(), event.getY());

        // clickListener cannot be null here because dispatchTouch checks it. Selection start is
        // tested before copy and select-all, so an overlapping point starts a selection. Any down
        // that matches no branch resets to DEFAULT.
        if (state == TouchState.DEFAULT && clickListener.isWithin(event.getX(), event.getY()))
            state = TouchState.CLICK_START;
        else if (state == TouchState.AFTER_CLICK && selectionListener.isSelectionStart(event.getX(), event.getY())) {
            if (actionListener != null) actionListener.hideMenu();
            selectionListener.startSelection(event.getX(), event.getY());
            state = TouchState.SELECTION;
        } else if (state == TouchState.AFTER_CLICK && actionListener != null && actionListener.isCopyAt(event.getX(), event.getY()))
            state = TouchState.COPY;
        else if (state == TouchState.AFTER_CLICK && actionListener != null && actionListener.isSelectAllAt(event.getX(), event.getY()))
            state = TouchState.SELECT_ALL;
        else
            state = TouchState.DEFAULT;
    }

    private void onTouchMove(MotionEvent event) {
        if (state == TouchState.SELECTION)
            selectionListener.extendSelection(event.getX(), event.getY());
    }

    private void onTouchUp(MotionEvent event) {
        // Every lift from an active state returns to AFTER_CLICK, so the selection start and
        // actions stay tappable. Lifts in DEFAULT or AFTER_CLICK change nothing.
        switch (state) {
            case CLICK_START:
                if (actionListener != null) actionListener.suspendMenu();
                state = TouchState.AFTER_CLICK;
                // The offset uses the touch-down point, not the lift point.
                if (clickListener != null) clickListener.setOffset(lastPoint.getFirst(), lastPoint.getSecond());
                break;
            case SELECTION:
                if (actionListener != null) actionListener.suspendMenu();
                state = TouchState.AFTER_CLICK;
                if (selectionListener != null) selectionListener.finishSelection(event.getX(), event.getY());
                break;
            case COPY:
                if (actionListener != null) actionListener.prepareCopy();
                state = TouchState.AFTER_CLICK;
                if (actionListener != null) actionListener.hideMenu();
                break;
            case SELECT_ALL:
                if (actionListener != null) actionListener.selectAll();
                state = TouchState.AFTER_CLICK;
                break;
            default:
                break;
        }
    }

    private void dispatchTouch(MotionEvent event) {
        // Events are ignored, and the state left unchanged, until both click and selection
        // listeners are set.
        if (event == null
                || selectionListener == null
                || clickListener == null)
            return;

        // Other actions, including ACTION_CANCEL and pointer actions, leave the state unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
    }

    private void updateParentIntercept() {
        if (isSelecting()) {
            disallowParentIntercept();
        } else {
            allowParentIntercept();
        }
    }

    /**
     * Lets the parent views intercept touch events again.
     */
    private void allowParentIntercept() {
        ViewParent v = imageView.getParent();
        v.getParent().requestDisallowInterceptTouchEvent(false);
        v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * While true, touches are not passed to {@link ImageTouchAttacher}.
     */
    public boolean isSelecting() {
        // True in every non-DEFAULT state, including AFTER_CLICK, not only while dragging.
        return state != TouchState.DEFAULT;
    }

    public void setClickListener(@NotNull FloatPairHandler listener) {
        this.clickListener = listener;
    }

    public void setSelectionListener(@NotNull SelectionCallbacks listener) {
        this.selectionListener = listener;
    }

    public void setActionListener(@NotNull ActionMenuCallbacks listener) {
        this.actionListener = listener;
    }

    @Override
    public boolean onTouch(@Nullable View v, @Nullable MotionEvent event) {
        dispatchTouch(event);
        // On reaching or staying in DEFAULT, the menu is hidden, the selection is cleared and the
        // parent handler gets the event.
        if (state == TouchState.DEFAULT) {
            if (actionListener != null) actionListener.hideMenu();
            if (selectionListener != null) selectionListener.clearSelection();
            return super.onTouch(v, event);
        }
        // In any other state the event is consumed and the ancestors are told not to intercept.
        updateParentIntercept();
        return true;
    }

    /**
     * actionListener is kept. With these two cleared, dispatchTouch ignores all events.
     */
    public void clearListeners() {
        clickListener = null;
        selectionListener = null;
    }

    @NotNull
    public ImageView getImageView() {
        return imageView;
    }
}
