/*
 * Three speed levels, each carrying a fixed multiplier: 0.5 for LOW, 1.0 for NORMAL, 1.5 for HIGH.
 */
package unnamed;

public enum SpeedLevel {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);
    private final float multiplier;
    SpeedLevel(float multiplier) {
        this.multiplier = multiplier;
    }
    public float getMultiplier() {
        return multiplier;
    }
}
