package unnamed;

public class AdapterFactory extends XT5 {
    @Override
    public q83<? extends p83> a() {
        return new SettingsViewState();
    }
}
