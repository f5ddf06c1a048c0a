/*
 * Turns a View click into a Listener call that also passes the integer id fixed at construction,
 * so one listener can tell several click sources apart.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public ClickForwarder(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }

    public interface Listener {
        void onItemClick(int sourceId, View v);
    }
}
