/*
 * Adds no members; it only extends com.google.protobuf.p0 under this name.
 */
package unnamed;

public interface ProtoOrBuilder extends com.google.protobuf.p0 {}
