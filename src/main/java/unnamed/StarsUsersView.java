package unnamed;

import androidx.annotation.StringRes;

import java.util.List;

import tr.com.sysabex.data.ui.StarsUserVo;

/**
 * Screen callbacks. Full and filtered user lists arrive through separate methods, and the title
 * comes as a string resource id.
 */
public interface StarsUsersView extends BaseView3 {
    @R25(value = fm3.class)
    public void showStarsUsers(@Jd3 List<StarsUserVo> starsUsers);

    @R25(value = fm3.class)
    public void showFilteredStarsUsers(@Jd3 List<StarsUserVo> starsUsers);

    @R25(value = fm3.class)
    public void showError(@Jd3 String message);

    @R25(value = fm3.class)
    public void showEmptyState();

    @R25(value = fm3.class)
    public void showInfoMessage(@Jd3 String message);

    @R25(value = fm3.class)
    public void showTitleRes(@StringRes int titleRes);

    @R25(value = fm3.class)
    public void setLoading(boolean loading);
}
