/*
 * Inflates a divider view holder through its companion's inflate method, with an
 * application-context inflater and a detached FrameLayout as the parent. It then checks that the
 * holder carries the generated binding implementation class and that its item view is a
 * FrameLayout.
 */
package tr.com.sysabex.ui.contacts.details.adapter;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.data.ui.contacts.details.ItemDividerBindingImpl;

/** The divider row inflates its linked layout and gets its binding through the data binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class DividerViewHolderTest {
    @Test
    public void inflatesTheDividerLayoutWithItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DividerViewHolder holder = DividerViewHolder.Companion.inflate(inflater, new FrameLayout(inflater.getContext()));
        assertTrue(holder.getBinding() instanceof ItemDividerBindingImpl);
        assertTrue(holder.itemView instanceof FrameLayout);
    }
}
