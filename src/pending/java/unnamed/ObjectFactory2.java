/*
 * Static factories that return new item instances, one for each item kind.
 */
package unnamed;

public class ObjectFactory2 {
    public static Item createSized(int capacity) {
        return new SizedItem(capacity);
    }

    public static Item createDefault() {
        // The default item is a sized item with capacity 1.
        return createSized(1);
    }

    public static Item createIndexed(int size) {
        return new IndexedItem(size);
    }

    public static CountedItem createCounted(int size) {
        return new CountedItem(size);
    }

    /**
     * The delegate and the name are passed to NamedItem as given, with no checks here.
     */
    public static Item createWrapped(Item delegate, String name) {
        return new NamedItem(delegate, name);
    }

    public static EmptyItem createEmpty() {
        return new EmptyItem();
    }

    public static Item createRaw() {
        return new RawItem();
    }

    public static RangedItem createRanged(int size) {
        return new RangedItem(size);
    }
}
