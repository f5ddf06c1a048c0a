/*
 * The delegate behind RecognitionActivityVo's showOptionsBar: it stores the value through Kotlin's
 * ObservableProperty and reports each change to the owning BaseObservable.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 RecognitionActivityVo.kt\ntr/com/sysabex/data/ui/RecognitionActivityVo\n*L\n1#1,34:1\n19#2,2:35\n*E\n")
public final class RecognitionActivityVo$special$$inlined$observable$1 extends ObservableProperty {
	/**
	 * The owner whose listeners are notified; set once in the constructor.
	 */
	final RecognitionActivityVo recognitionActivityVo;

	public RecognitionActivityVo$special$$inlined$observable$1(Object initialValue, RecognitionActivityVo activityVo) {
		super(initialValue);
		this.recognitionActivityVo = activityVo;
	}

	@Override
	protected void afterChange(KProperty property, Object oldValue, Object newValue) {
		Intrinsics.checkNotNullParameter(property, "property");
		// Tell data binding that showOptionsBar changed.
		this.recognitionActivityVo.notifyPropertyChanged(504);
	}
}
