/*
 * A data-binding model with a single boolean, showOptionsBar, whose value lives in an observable
 * delegate that starts at false. Reads and writes go through that delegate with the property
 * reference at index 0 of $$delegatedProperties, and each write makes the delegate notify bound
 * views.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRecognitionActivityVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecognitionActivityVo.kt\ntr/com/sysabex/data/ui/RecognitionActivityVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,23:1\n33#2,3:24\n*S KotlinDebug\n*F\n+ 1 RecognitionActivityVo.kt\ntr/com/sysabex/data/ui/RecognitionActivityVo\n*L\n18#1:24,3\n*E\n")
public final class RecognitionActivityVo extends BaseObservable {
	@NotNull
	private final ReadWriteProperty showOptionsBar$delegate = new RecognitionActivityVo$special$$inlined$observable$1(false, this);
	/**
	 * The reflective handle for showOptionsBar, passed to the delegate on every get and set.
	 */
	static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecognitionActivityVo.class, "showOptionsBar", "getShowOptionsBar()Z", 0))};

	@Bindable
	public final boolean getShowOptionsBar() {
		// The delegate stores an Object, so the value is unboxed from Boolean here.
		return ((Boolean)this.showOptionsBar$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
	}

	public final void setShowOptionsBar(boolean showOptionsBar) {
		this.showOptionsBar$delegate.setValue(this, $$delegatedProperties[0], showOptionsBar);
	}
}
