/*
 * Base for touch gesture detectors. It keeps a copy of the current MotionEvent, a reference to the
 * previous one, the pressure of each, the time between them and an in-progress flag.
 * dispatchTouchEvent sends each event to onStartEvent until setInProgress turns the flag on, and
 * to onInProgressEvent after that. updateEvents needs previousEvent to be set before it is called.
 * reset recycles both stored events and clears the flag so that a new gesture can begin. A shared
 * scale threshold of 0.67 is exposed through the companion and a static getter.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.JvmStatic;
import android.view.MotionEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseGestureDetector {

   public final static class Companion {

      /**
       * @return 0.67f
       */
      public final float getScaleThreshold() {
         // Reads the class constant directly, so the companion getter, the static getter and the
         // static accessor all return the same 0.67.
         return BaseGestureDetector.scaleThreshold;
      }

      @JvmStatic
      public static void getScaleThreshold$annotations() {
      }

      private Companion() {

      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }


   private final Context context;

   /**
    * Decides which abstract hook dispatchTouchEvent calls, and is changed through setInProgress
    * and reset.
    */
   private boolean inProgress;

   /**
    * updateEvents only reads this event, and reset is where it is recycled.
    */
   private MotionEvent previousEvent;

   /**
    * Holds a copy obtained in updateEvents, which is recycled before each replacement and again in
    * reset.
    */
   private MotionEvent currentEvent;

   private float currentPressure;

   private float previousPressure;

   /**
    * Event-time gap in milliseconds between currentEvent and previousEvent, computed by
    * updateEvents.
    */
   private long timeDelta;

   private static final float scaleThreshold = 0.67F;

   public static final BaseGestureDetector.Companion Companion = new BaseGestureDetector.Companion(null);

   public static final float access$getScaleThreshold$cp() {
      return scaleThreshold;
   }

   public static final float getScaleThreshold() {
      return Companion.getScaleThreshold();
   }

   public final Context getContext() {
      return this.context;
   }

   public final MotionEvent getCurrentEvent() {
      return this.currentEvent;
   }

   public final float getCurrentPressure() {
      return this.currentPressure;
   }

   public final long getCurrentEventTime() {
      // Throws if no current event is stored, for example before the first updateEvents or after
      // reset.
      MotionEvent current = this.currentEvent;
      Intrinsics.checkNotNull(current);
      return current.getEventTime();
   }

   public final MotionEvent getPreviousEvent() {
      return this.previousEvent;
   }

   public final float getPreviousPressure() {
      return this.previousPressure;
   }

   public final long getTimeDelta() {
      return this.timeDelta;
   }

   public abstract void onInProgressEvent(int action, MotionEvent event);

   public abstract void onStartEvent(int action, MotionEvent event);

   public final boolean isInProgress() {
      return this.inProgress;
   }

   public final boolean dispatchTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      int action = event.getAction();
      // Masking with 255 removes the pointer index bits, so a second finger's ACTION_POINTER_DOWN
      // (0x0105) reaches the hooks as 5.
      action &= 255;
      if (!this.inProgress) {

         this.onStartEvent(action, event);
      } else {

         this.onInProgressEvent(action, event);
      }

      // The event is reported as consumed whichever hook ran.
      return true;
   }

   public void reset() {
      // Each stored event is recycled back to MotionEvent's pool before its field is nulled, so no
      // stale reference remains.
      if (this.previousEvent != null) {
         MotionEvent previous = this.previousEvent;
         Intrinsics.checkNotNull(previous);
         previous.recycle();
         this.previousEvent = null;
      }

      if (this.currentEvent != null) {
         MotionEvent current = this.currentEvent;
         Intrinsics.checkNotNull(current);
         current.recycle();
         this.currentEvent = null;
      }

      // With the flag cleared, the next dispatched event goes to onStartEvent again.
      this.inProgress = false;
   }

   public final void setCurrentEvent(MotionEvent value) {
      this.currentEvent = value;
   }

   public final void setCurrentPressure(float value) {
      this.currentPressure = value;
   }

   public final void setInProgress(boolean value) {
      this.inProgress = value;
   }

   public final void setPreviousEvent(MotionEvent value) {
      this.previousEvent = value;
   }

   public final void setPreviousPressure(float value) {
      this.previousPressure = value;
   }

   public final void setTimeDelta(long value) {
      this.timeDelta = value;
   }

   public void updateEvents(MotionEvent motionEvent) {
      Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
      // This value must be non-null, or the check further down throws.
      MotionEvent prev = this.previousEvent;
      if (this.currentEvent != null) {
         MotionEvent current = this.currentEvent;
         Intrinsics.checkNotNull(current);
         current.recycle();
         this.currentEvent = null;
      }

      // Stores a copy because the caller's event can be recycled after dispatch, and the previous
      // copy was already recycled above.
      this.currentEvent = MotionEvent.obtain(motionEvent);
      long eventTime = motionEvent.getEventTime();
      Intrinsics.checkNotNull(prev);
      // For example, an event at 1040 ms following one at 1000 ms gives a timeDelta of 40.
      this.timeDelta = eventTime - prev.getEventTime();
      int actionIndex = motionEvent.getActionIndex();
      // Pressure is read at the action index of each event, which is the pointer that caused that
      // event's action.
      this.currentPressure = motionEvent.getPressure(actionIndex);
      actionIndex = prev.getActionIndex();
      this.previousPressure = prev.getPressure(actionIndex);
   }

   public BaseGestureDetector(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
