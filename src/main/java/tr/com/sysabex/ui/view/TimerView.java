package tr.com.sysabex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Counts down to a finish time (wall clock millis) once a second, shows the time left as mm:ss and
 * tells its listener the millis left on each tick (0 once the time has run out).
 */
public class TimerView extends AppCompatTextView {

    /** Told the millis left on each tick; 0 means the time has run out. */
    public interface ChangeTimeListener {
        void onTimeChanged(long time);
    }

    /** The same ticks under the name other screens implement. */
    public interface TimerListener extends ChangeTimeListener {
        void onTimerFinished(long time);

        @Override
        default void onTimeChanged(long time) {
            // Called with every tick's millis left, not only when the time reaches 0.
            onTimerFinished(time);
        }
    }

    private static final long TICK = TimeUnit.SECONDS.toMillis(1);

    private long finishTime;
    @Nullable
    private ChangeTimeListener changeTimeListener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getFinishTime() {
        return finishTime;
    }

    /** Starts counting down to the given time; a time in the past ends the countdown at once. */
    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
        // Drops any pending tick so that update() below starts the only chain of ticks.
        removeCallbacks(tick);
        running = true;
        update();
    }

    @Nullable
    public ChangeTimeListener getChangeTimeListener() {
        return changeTimeListener;
    }

    public void setChangeTimeListener(@Nullable ChangeTimeListener changeTimeListener) {
        this.changeTimeListener = changeTimeListener;
    }

    /** Stops the countdown; the text keeps the last time shown. */
    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void stopTimer() {
        stop();
    }

    public void cancel() {
        stop();
    }

    public void onDestroy() {
        stop();
        changeTimeListener = null;
    }

    /** Stops the countdown and clears the finish time and the text. */
    public void reset() {
        stop();
        finishTime = 0L;
        setText("");
    }

    private void update() {
        if (!running) {
            return;
        }
        long left = Math.max(0L, finishTime - System.currentTimeMillis());
        // Rounds the seconds up, e.g. 1500 ms left shows 00:02 and 1 ms shows 00:01, so 00:00
        // appears only when the time is up.
        long seconds = (left + TICK - 1) / TICK;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (left > 0) {
            // The next tick falls on the next whole second left.
            long delay = left % TICK == 0 ? TICK : left % TICK;
            // With 2300 ms left the tick comes 300 ms later at 2000 ms, when the text turns to
            // 00:02; exactly 2000 ms waits a full second.
            postDelayed(tick, delay);
        } else {
            // Cleared so that re-attaching the view does not start it again; the listener hears 0
            // once.
            running = false;
        }
        // Told after the next tick is posted, so a listener that calls stop() or reset() also
        // removes that tick.
        if (changeTimeListener != null) {
            changeTimeListener.onTimeChanged(left);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick goes; running stays set so that attaching again resumes the
        // countdown.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Recomputes from the wall clock, so time spent detached is counted.
            removeCallbacks(tick);
            update();
        }
    }
}
