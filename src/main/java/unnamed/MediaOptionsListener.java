/*
 * Callback handed a media item together with the list of options newly selected for it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.OptionItemVo;

public interface MediaOptionsListener {

    void onMediaOptionsSelected(@NonNull MediaItemVo item, @NonNull List<OptionItemVo> newSelectedOptions);
}
