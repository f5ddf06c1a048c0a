/*
 * Read-only accessors for a message's seconds, nanos, reserved and unit values.
 */
package unnamed;

public interface DurationOrBuilder extends com.google.protobuf.p0 {
  int getSeconds();

  int getNanos();

  int getReserved();

  int getUnitValue();
}
