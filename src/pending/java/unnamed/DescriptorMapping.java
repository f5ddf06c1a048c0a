package unnamed;

/**
 * Eager singleton built during class initialization. The JVM runs that initialization only once.
 */
public final class DescriptorMapping {
    @NeverNull
    public static final DescriptorMapping instance;

    @StaticMember
    @NeverNull
    public static final DescriptorMapping getInstance() {
        return instance;
    }

    private DescriptorMapping() {
    }

    static {
        DescriptorMapping mapping = new DescriptorMapping();
        instance = mapping;
    }
}
