/*
 * Declares getters for a name, returned as a String or as a com.google.protobuf.o value.
 */
package unnamed;

public interface NameOrBuilder2 extends com.google.protobuf.p0 {

   String getName();

   com.google.protobuf.o
       getNameBytes();
}
