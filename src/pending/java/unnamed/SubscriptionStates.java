package unnamed;

/** Checks on the state of a {@link SubscriptionHolder}. */
public final class SubscriptionStates {
    /**
     * Returns {@code true} if the holder's subscription is no longer active.
     * @param holder the subscription holder
     * @return see above
     */
    public static final boolean isInactive(SubscriptionHolder holder) {
        return isInactiveInternal(holder);
    }

    private static final boolean isInactiveInternal(SubscriptionHolder holder) {
        // A null holder or a null subscription field throws NullPointerException. No null check is
        // made here.
        return !holder.subscription.isActive();
    }
}
