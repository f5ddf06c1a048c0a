/*
 * Adapts RadioGroup selection changes to a Callback that also receives a fixed integer given at
 * construction, so one handler can serve several groups and tell them apart by that number.
 */
package unnamed;

import android.widget.RadioGroup;

/** Passes checked changes on to the callback together with the source id. */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    final Callback listener;
    final int sourceId;

    public RadioCheckListener(Callback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        listener.onRadioChecked(sourceId, group, checkedId);
    }

    public interface Callback {

        void onRadioChecked(int sourceId, RadioGroup group, int checkedId);
    }
}
