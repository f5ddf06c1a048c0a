/*
 * Factory that supplies a string from StringModule.provideString and fails with
 * NullPointerException if it is null; getInstance returns one lazily created shared instance
 * through the holder class.
 */
package unnamed;

@InjectType
@ScopeMarker2
@QualifierInfo("javax.inject.Named")
public final class StringProvider implements Factory<String> {
    private static final class InstanceHolder {
        private static final StringProvider INSTANCE = new StringProvider();
    }

    public static StringProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return getNameValue();
    }

    public static String getNameValue() {
        return java.util.Objects.requireNonNull(StringModule.provideString(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
