package com.jakewharton.rxbinding2.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Stand-in for RxBinding 2's RxViewPager (rxbinding-support-v4, built on android.support's
 * ViewPager, which this build does not have), on androidx's ViewPager. Only the member the
 * callers use: pageSelections, which emits the current page on subscribe and each page selected
 * after it, until disposed.
 */
public final class RxViewPager {

    private RxViewPager() {
    }

    public static InitialValueObservable<Integer> pageSelections(final ViewPager view) {
        return new InitialValueObservable<Integer>() {
            @Override
            protected void subscribeListener(Observer<? super Integer> observer) {
                // No main-thread check here; RxBinding's version gives the observer an error when
                // subscribed off the main thread.
                PageListener listener = new PageListener(view, observer);
                observer.onSubscribe(listener);
                view.addOnPageChangeListener(listener);
            }

            @Override
            protected Integer getInitialValue() {
                return view.getCurrentItem();
            }
        };
    }

    static final class PageListener extends MainThreadDisposable implements ViewPager.OnPageChangeListener {
        private final ViewPager view;
        private final Observer<? super Integer> observer;

        PageListener(ViewPager view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        protected void onDispose() {
            view.removeOnPageChangeListener(this);
        }
    }
}
