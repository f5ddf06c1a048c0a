/*
 * Holds two shared TypeFactory constants, for ObjectId and Record; each create call returns a
 * fresh instance, and getType returns the matching class.
 */
package unnamed;

import org.bson.types.ObjectId;

public final class TypeFactories {
    /**
     * Private constructor: the class only holds the constants.
     */
    private TypeFactories() {
    }
    public static final TypeFactory<ObjectId> objectIdFactory = new TypeFactory<ObjectId>() {

        @Override
        public ObjectId create() {
            return new ObjectId();
        }

        @Override
        public Class<ObjectId> getType() {
            return ObjectId.class;
        }
    };

    public static final TypeFactory<Record> recordFactory = new TypeFactory<Record>() {

        @Override
        public Record create() {
            return new Record();
        }

        @Override
        public Class<Record> getType() {
            return Record.class;
        }
    };
}
