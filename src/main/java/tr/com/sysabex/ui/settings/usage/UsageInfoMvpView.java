/*
 * View contract for the usage screen: BaseMvpView plus setStats, which takes a non-null UsageVo.
 */
package tr.com.sysabex.ui.settings.usage;

import androidx.annotation.NonNull;

import tr.com.sysabex.common.mvp.BaseMvpView;
import tr.com.sysabex.data.ui.UsageVo;

public interface UsageInfoMvpView extends BaseMvpView {

    void setStats(@NonNull UsageVo usageVo);
}
