package unnamed;

interface MutabilityGuard {

    /**
     * Shared guard for state that can never change. Every ensureMutable call throws.
     */
    MutabilityGuard IMMUTABLE = new MutabilityGuard() {
        @Override
        public void ensureMutable() {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * Assert that this component's mutable state can be changed.  Throws {@link java.lang.UnsupportedOperationException} if its state cannot be changed.
     *
     */
    void ensureMutable();
}
