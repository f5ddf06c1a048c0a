package unnamed;

public final class UncaughtHandler implements CrashHandler {
    @Jd3
    public static final Companion Companion = new Companion((vH0) null);
    @Jd3
    private static final String EMPTY = "";

    @Jd3
    public static final String getEmpty() {
        return EMPTY;
    }

    public static final class Companion {
        public Companion(vH0 marker) {
            this();
        }

        private Companion() {
        }

        @Jd3
        public final String getEmpty() {
            return UncaughtHandler.getEmpty();
        }

        @dl2
        @Jd3
        public final UncaughtHandler create() {
            return new UncaughtHandler();
        }
    }

    public final void uncaughtException(@Jd3 Thread thread, @Jd3 Throwable throwable) {
        // Ignores the exception.
    }
    @dl2
    @Jd3
    public static final UncaughtHandler create() {
        return Companion.create();
    }
}
