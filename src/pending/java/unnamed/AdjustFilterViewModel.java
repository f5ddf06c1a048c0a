/*
 * Backs one photo adjustment control with a ProgressAdjuster, a bindable progress value and a
 * bindable selected flag. Each bindable value sits in a BindableDelegate that is looked up with
 * the matching PROPERTIES entry. When the user moves a SeekBar, onProgressChanged applies the
 * value to the adjuster, copies it into progress and notifies the optional ProgressListener.
 * stepBack, stepForward and reset drive the adjuster directly. A locked model can still be
 * selected, but isSelectedAndUnlocked then reports false.
 */
package unnamed;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.net.Uri;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import android.widget.SeekBar;

import androidx.databinding.Bindable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdjustFilterViewModel extends PhotoEditChild {
	private final boolean locked;
	@NotNull
	private final BindableDelegate progressDelegate;
	@NotNull private final ProgressAdjuster<?> adjuster;
	@NotNull private final String title;
	/**
	 * Index 0 describes progress and index 1 describes isSelected, and the getters and setters
	 * pass these same entries to their delegates.
	 */
	static final KProperty<Object>[] PROPERTIES = new KProperty[]{
			Reflection.k(new MutablePropertyReference1Impl(AdjustFilterViewModel.class, "progress", "getProgress()I", 0)),
			Reflection.k(new MutablePropertyReference1Impl(AdjustFilterViewModel.class, "isSelected", "isSelected()Z", 0))};
	@NotNull
	private final BindableDelegate selectedDelegate;
	@Nullable
	private ProgressListener listener;
	@NotNull
	private Uri imageUri;
	/**
	 * A plain field with no delegate, so changing it raises no binding notification.
	 */
	private int viewProgress;
	
	public final boolean isLocked() {
		return this.locked;
	}
	
	@Bindable
	public final int getProgress() {
		return ((Number)this.progressDelegate.getValue(this, PROPERTIES[0])).intValue();
	}
	
	public final void setProgress(int progress) {
		this.progressDelegate.setValue(this, PROPERTIES[0], progress);
	}
	
	@Bindable
	public final boolean isSelected() {
		return ((Boolean)this.selectedDelegate.getValue(this, PROPERTIES[1])).booleanValue();
	}
	
	public final void setSelected(boolean selected) {
		this.selectedDelegate.setValue(this, PROPERTIES[1], selected);
	}
	
	@NotNull
	public final String getTitle() {
		return this.title;
	}
	
	@NotNull
	public final ProgressAdjuster<?> getAdjuster() {
		return this.adjuster;
	}
	
	@NotNull
	public final Scalable getAdjusterState() {
		return this.adjuster.getState();
	}
	
	public final int getViewProgress() {
		return this.viewProgress;
	}
	
	public final void setViewProgress(int viewProgress) {
		this.viewProgress = viewProgress;
	}
	
	@NotNull
	public final Uri getImageUri() {
		return this.imageUri;
	}
	
	public final void setImageUri(@NotNull Uri imageUri) {
		Intrinsics.p(imageUri, "<set-?>");
		this.imageUri = imageUri;
	}
	
	@Nullable
	public final ProgressListener getListener() {
		return this.listener;
	}
	
	public final void setListener(@Nullable ProgressListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Declared as dependent on selected, so bindings re-read it whenever selected changes; locked
	 * is final, so only selected can change the result.
	 */
	@Bindable("selected")
	public final boolean isSelectedAndUnlocked() {
		return this.isSelected() && !this.locked;
	}
	
	public AdjustFilterViewModel(@NotNull String title, @NotNull Uri imageUri, @NotNull ProgressAdjuster<?> adjuster, @Nullable ProgressListener listener, boolean locked) {
		super();
		Intrinsics.p(title, "title");
		Intrinsics.p(imageUri, "imageUri");
		Intrinsics.p(adjuster, "adjuster");
		this.title = title;
		this.imageUri = imageUri;
		this.adjuster = adjuster;
		this.listener = listener;
		this.locked = locked;
		// Progress starts at the adjuster's initial progress, and selected starts false.
		this.progressDelegate = BindableDelegateKt.bindable(adjuster.getInitialProgress(), 431);
		this.selectedDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 467);
	}
	
	// Default-arguments constructor: bits 4, 8 and 16 of mask choose the defaults for adjuster, listener and locked
	public AdjustFilterViewModel(String title, Uri imageUri, ProgressAdjuster adjuster, ProgressListener listener, boolean locked, int mask, DefaultConstructorMarker marker) {
		// For example, mask 24 (8 plus 16) keeps the given adjuster but uses a null listener and
		// locked false, ignoring the values passed in those positions.
		this(title, imageUri,
				(mask & 4) != 0 ? new DefaultAdjuster(new Scalable()) : adjuster,
				(mask & 8) != 0 ? null : listener,
				(mask & 16) != 0 ? false : locked);
	}
	
	public final void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
		Intrinsics.p(seekBar, "seekBar");
		// Changes not made by the user are ignored, so they are neither applied to the adjuster
		// nor reported to the listener.
		if (fromUser) {
			this.updateProgress(progress);
		}
		
	}
	
	private final void updateProgress(int progress) {
		// The adjuster applies the value first and the property is set next, so the listener is
		// called only after both hold the new value.
		this.adjuster.applyProgress(progress);
		this.setProgress(progress);
		ProgressListener listener = this.listener;
		if (listener != null) {
			listener.onProgressChanged();
		}

	}
	
	public final void reset() {
		this.adjuster.reset();
	}
	
	public final void stepBack() {
		this.adjuster.moveBack();
		// Copies the adjuster's current value into progress without calling applyProgress or the
		// listener.
		this.setProgress(this.adjuster.getCurrentValue());
	}
	
	public final void stepForward() {
		this.adjuster.moveForward();
		// Unlike stepBack, the new value goes through updateProgress, so it is applied to the
		// adjuster and reported to the listener.
		this.updateProgress(this.adjuster.getCurrentValue());
	}
}
