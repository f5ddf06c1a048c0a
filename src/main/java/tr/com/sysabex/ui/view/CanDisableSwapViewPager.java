/*
 * Extends ViewPager with a flag that gates both touch handling methods, and lets layouts set that
 * flag through two binding attributes. When the flag is false, neither method reaches the pager,
 * so drags are not intercepted from child views and do not move the pages.
 */
package tr.com.sysabex.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

/** A view pager whose swiping between pages can be turned off (pages still change from code). */
public class CanDisableSwapViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves like a plain ViewPager until a binding turns it off.
     */
    private boolean pagingEnabled = true;

    public CanDisableSwapViewPager(Context context) {
        super(context);
    }

    public CanDisableSwapViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("pagingEnabled")
    public static void setPagingEnabled(CanDisableSwapViewPager viewPager, boolean enabled) {
        viewPager.pagingEnabled = enabled;
    }

    @BindingAdapter("swipeEnabled")
    public static void setSwipeEnabled(CanDisableSwapViewPager viewPager, boolean enabled) {
        // An alias attribute: both names write the same flag.
        setPagingEnabled(viewPager, enabled);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // && short-circuits, so with paging off the event is reported unhandled and the pager
        // never starts a drag.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here also leaves every drag to the children.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
