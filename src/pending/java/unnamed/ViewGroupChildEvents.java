package unnamed;

import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observables} of {@link ViewGroup}
 * events.
 */
public final class ViewGroupChildEvents {

	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private ViewGroupChildEvents() {
		throw new AssertionError("No instances.");
	}

	/**
	 * Create an observable of child events for {@code viewGroup}.
	 *
	 * @param viewGroup to observe
	 * @return an {@linkplain Observable observable} of child events for {@code viewGroup}
	 */
	@CheckResult
	@NonNull
	public static Observable<BaseViewHolder2> childAttachEvents(@NonNull ViewGroup viewGroup) {
		// A null viewGroup fails here, before any observable is built.
		ObserverValidator.checkNotNull(viewGroup, "viewGroup == null");
		return new ViewGroupChildAttachObservable(viewGroup);
	}
}
