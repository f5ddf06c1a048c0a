/*
 * Supplies a new SettingsViewState as the presenter on each call to a().
 */
package unnamed;

public class AdapterFactory extends XT5 {
    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new SettingsViewState();
    }
}
