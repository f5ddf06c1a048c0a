package unnamed;

public interface ValueChangeListener {
    /**
     * Either value may be null.
     */
    void onValueChanged(@Nullable2 String oldValue, @Nullable2 String newValue);
}
