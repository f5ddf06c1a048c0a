/*
 * Pairs a one-byte subtype code with a byte array, cloning the array both on construction and in
 * getBytes so outside changes never reach the stored copy. Two instances are equal only with the
 * same class, the same code and the same array contents.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class TypedBytes implements Serializable {
    private static final long serialVersionUID = 7902997490338209467L;
    private final byte type;
    private final byte[] bytes;


    public TypedBytes(byte[] bytes) {
        // Uses BinarySubtype.BINARY as the subtype when none is given.
        this(BinarySubtype.BINARY, bytes);
    }

    public TypedBytes(BinarySubtype subtype, byte[] bytes) {
        this(subtype.getValue(), bytes);
    }

    public TypedBytes(byte type, byte[] bytes) {
        this.type = type;
        // A null array throws NullPointerException here.
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return this.bytes.clone();
    }

    public byte getType() {
        return this.type;
    }

    public int getLength() {
        return this.bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypedBytes typedBytes = (TypedBytes) obj;
        if (this.type != typedBytes.type) {
            return false;
        }
        return Arrays.equals(this.bytes, typedBytes.bytes);
    }

    @Override
    public int hashCode() {
        // type is a signed byte, so a type of -128 adds -3968, and an empty array adds 1.
        return (this.type * 31) + Arrays.hashCode(this.bytes);
    }
}
