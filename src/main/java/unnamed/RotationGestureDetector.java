/*
 * Tracks a two-finger gesture and reports, on each move, the signed change in degrees (kept within
 * -180..180) of the direction of the line between the two tracked pointers. onTouchEvent fills the
 * two pointer slots on ACTION_DOWN and ACTION_POINTER_DOWN. Each later ACTION_MOVE runs
 * computeRotationDelta and normalizeAngle, stores the result in rotationDelta, and then calls the
 * listener, which reads it back through getRotationDelta. Up actions reset a slot to the sentinel,
 * which stops move handling.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class RotationGestureDetector {
    /**
     * Sentinel for an empty slot; ACTION_MOVE does nothing while either slot holds it.
     */
    private static final int INVALID_POINTER_ID = -1;
    private float rotationDelta;
    /**
     * Set by both down actions, so the next move only seeds the previous coordinates and reports
     * 0. It is never measured against positions taken at touch-down.
     */
    private boolean isFirstMove;
    private OnRotationGestureListener listener;

    // Pointer indices
    private int firstPointerId;

    private int secondPointerId;

    /**
     * These hold the coordinates read at secondPointerId on each move, while prevSecond* hold
     * those read at firstPointerId. computeRotationDelta receives the current values in the same
     * crossed order, so both angles are measured alike.
     */
    private float prevFirstX;
    private float prevFirstY;

    private float prevSecondX;
    private float prevSecondY;

    public interface OnRotationGestureListener {
        void onRotation(RotationGestureDetector rotationDetector);
    }

    public static class SimpleOnRotationGestureListener implements OnRotationGestureListener {
        @Override
        public void onRotation(RotationGestureDetector rotationDetector) {
        }
    }

    public RotationGestureDetector(OnRotationGestureListener listener) {
        this.listener = listener;
        firstPointerId = INVALID_POINTER_ID;
        secondPointerId = INVALID_POINTER_ID;
    }

    private float computeRotationDelta(float fPrevX, float fPrevY, float sPrevX, float sPrevY, float fCurrX, float fCurrY, float sCurrX, float sCurrY) {
        // atan2(dy, dx) returns radians in -π..π, so each angle here lies in -180..180 degrees.
        final float degreePrev = (float) Math.toDegrees((float) Math.atan2(fPrevY - sPrevY, fPrevX - sPrevX));
        final float degreeCurr = (float) Math.toDegrees((float) Math.atan2(fCurrY - sCurrY, fCurrX - sCurrX));
        return normalizeAngle(degreePrev, degreeCurr);
    }

    private float normalizeAngle(float prevAngle, float newAngle) {
        // Because % keeps the dividend's sign, inputs already in -180..180 pass through unchanged.
        // The raw difference spans -360..360, and one ±360 step brings it back into range.
        // Example: prev 170, new -170 gives -340, which becomes 20.
        rotationDelta = newAngle % 360f - prevAngle % 360f;

        if (rotationDelta < -180f) {
            rotationDelta += 360f;
        }
        else if (rotationDelta > 180f) {
            rotationDelta -= 360f;
        }

        return rotationDelta;
    }

    public float getRotationDelta() {
        return rotationDelta;
    }

    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                prevSecondX = motionEvent.getX();
                prevSecondY = motionEvent.getY();

                // Stores the result of findPointerIndex, an index rather than an id. ACTION_MOVE
                // passes it straight to getX/getY.
                firstPointerId = motionEvent.findPointerIndex(motionEvent.getPointerId(0));

                rotationDelta = 0f;
                isFirstMove = true;

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // getX() with no argument reads pointer index 0.
                prevFirstX = motionEvent.getX();
                prevFirstY = motionEvent.getY();

                int pointerIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(pointerIndex);
                secondPointerId = motionEvent.findPointerIndex(pointerId);

                rotationDelta = 0f;
                isFirstMove = true;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // The count check stops getX(secondPointerId) from reading past the pointers in
                // this event.
                if (firstPointerId == INVALID_POINTER_ID || secondPointerId == INVALID_POINTER_ID || motionEvent.getPointerCount() <= secondPointerId) {
                    break;
                }

                float fCurrX = motionEvent.getX(firstPointerId);
                float fCurrY = motionEvent.getY(firstPointerId);
                float sCurrX = motionEvent.getX(secondPointerId);
                float sCurrY = motionEvent.getY(secondPointerId);

                if (isFirstMove) {
                    rotationDelta = 0f;
                    isFirstMove = false;
                }
                else {
                    rotationDelta = computeRotationDelta(prevFirstX, prevFirstY, prevSecondX, prevSecondY, sCurrX, sCurrY, fCurrX, fCurrY);
                }

                // Called on every accepted move, including the first, which reports 0.
                if (listener != null) {
                    listener.onRotation(this);
                }

                prevFirstX = sCurrX;
                prevFirstY = sCurrY;

                prevSecondX = fCurrX;
                prevSecondY = fCurrY;

                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // After this, moves are ignored until another ACTION_POINTER_DOWN refills the
                // slot.
                secondPointerId = INVALID_POINTER_ID;

                break;
            }

            case MotionEvent.ACTION_UP: {
                firstPointerId = INVALID_POINTER_ID;

                break;
            }

            default: {
                break;
            }
        }

        // Returns true for every action, whether or not it was used.
        return true;
    }
}
