/*
 * Extends SequenceCounter with fifteen volatile long fields that nothing in this class reads or
 * writes, so each instance just grows by fifteen longs.
 */
package unnamed;

class LongPaddingHolder extends SequenceCounter {

    volatile long padding0;
    volatile long padding1;
    volatile long padding2;
    volatile long padding3;
    volatile long padding4;
    volatile long padding5;
    volatile long padding6;
    volatile long padding7;
    volatile long padding8;
    volatile long padding9;
    volatile long padding10;
    volatile long padding11;
    volatile long padding12;
    volatile long padding13;
    volatile long padding14;
}
