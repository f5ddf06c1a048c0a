/*
 * Joins two listener contracts for RecognitionItemVo lists and adds a position-selected callback.
 */
package unnamed;

import tr.com.sysabex.data.ui.RecognitionItemVo;

public interface RecognitionItemCallback extends BecomePremiumHandler, SortableListListener<RecognitionItemVo> {
    public void onPositionSelected(int position);
}
