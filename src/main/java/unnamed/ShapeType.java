package unnamed;

public enum ShapeType {
    Rectangle,
    Circle;

    /**
     * Built once from values(), so callers share one list and avoid the array copy values() makes.
     */
    private static final EnumList<ShapeType> entries = j51.c(values());

    @Jd3
    public static EnumList<ShapeType> getEntries() {
        return entries;
    }
}
