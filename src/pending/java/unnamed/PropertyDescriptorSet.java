/*
 * Subscriber info built from a fixed array of entries. toDescriptors turns each entry, in array
 * order, into a descriptor through the inherited createSubscriberMethod, and an empty array gives
 * an empty result.
 */
package unnamed;

public class PropertyDescriptorSet extends SubscriberMethodInfo {
    private final PropertyEntry[] properties;

    public PropertyDescriptorSet(Class subscriberClass, boolean checkSuperClasses,
                                 PropertyEntry[] properties) {
        super(subscriberClass, null, checkSuperClasses);
        this.properties = properties;
    }

    @Override
    public synchronized RequestHolder[] toDescriptors() {
        // A null properties array fails here.
        int size = properties.length;
        RequestHolder[] descriptors = new RequestHolder[size];
        for (int i = 0; i < size; i++) {
            PropertyEntry entry = properties[i];
            descriptors[i] = createSubscriberMethod(entry.name, entry.eventType, entry.threadMode, entry.priority, entry.sticky);
        }
        return descriptors;
    }

}
