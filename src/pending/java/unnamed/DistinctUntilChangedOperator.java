/*
 * Passes on an item only when its key, from keySelector, differs from the previous item's key
 * according to comparer; the first item always passes. In normal mode the filtering runs in onNext
 * as items are pushed. When the base class negotiates fusion, onNext forwards directly and the
 * same filtering runs in poll as downstream pulls from the upstream queue.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class DistinctUntilChangedOperator<T, K> extends AbstractObservableOperator<T, T> {
  final Function<? super T, K> keySelector;
  final BiPredicate<? super K, ? super K> comparer;

  public DistinctUntilChangedOperator(ObservableSource<T> source, Function<? super T, K> keySelector,
      BiPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new DistinctUntilChangedObserver<T, K>(observer, keySelector, comparer));
  }

  static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {
    final Function<? super T, K> keySelector;
    final BiPredicate<? super K, ? super K> comparer;
    /**
     * Key of the most recent item seen, not of the last one emitted; hasNext stays false until the
     * first key is stored.
     */
    K last;
    boolean hasNext;

    DistinctUntilChangedObserver(Observer<? super T> actual,
        Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
      super(actual);
      this.keySelector = keySelector;
      this.comparer = comparer;
    }

    @Override
    public void onNext(T t) {
      if (!done) {
        // fused mode: values are pulled and filtered in poll()
        if (sourceMode != 0) {
          downstream.onNext(t);
          return;
        }

        K key;
        try {
          key = keySelector.apply(t);
          if (hasNext) {
            // Example with equals as comparer: keys 1, 1, 2 emit the first item, drop the second
            // and emit the third; last is updated before the early return.
            boolean equal = comparer.test(last, key);
            last = key;
            if (equal) {
              return;
            }
          } else {
            hasNext = true;
            last = key;
          }
        } catch (Throwable ex) {
          // An exception from keySelector or comparer goes to fail instead of emitting the item.
          fail(ex);
          return;
        }

        downstream.onNext(t);
      }
    }

    @Override
    public int requestFusion(int mode) {
      return transitiveBoundaryFusion(mode);
    }

    @Nullable
    @Override
    public T poll() throws Exception {
      for (;;) {
        T v = qs.poll();
        // A null from the queue means no value is available now, and it is passed on as such.
        if (v == null) {
          return null;
        }

        K key = keySelector.apply(v);
        if (!hasNext) {
          hasNext = true;
          last = key;
          return v;
        }

        if (!comparer.test(last, key)) {
          last = key;
          return v;
        }
        // Duplicates are skipped inside the loop, with last still tracking each key so the next
        // comparison is against the immediate predecessor.
        last = key;
      }
    }
  }
}
