/*
 * Non-instantiable holder for one static method that takes a protobuf message.
 */
package unnamed;

final public class ProtoUtils6
{
    private ProtoUtils6() {
    }

    public static void clearMessage(com.google.protobuf.F message) {}
}
