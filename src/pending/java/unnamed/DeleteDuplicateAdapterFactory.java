package unnamed;

/**
 * Each call creates a new DeleteDuplicateState instance.
 */
public class DeleteDuplicateAdapterFactory extends XT5 {
    @Override
    public q83<? extends p83> a() {
        return new DeleteDuplicateState();
    }
}
