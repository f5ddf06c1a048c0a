/*
 * Extends RequestCounter with two volatile counters, sequence and cursor, each placed among
 * volatile long padding fields that add space around them in the object.
 */
package unnamed;

class BaseCounter extends RequestCounter {

    volatile long padding01;
    volatile long padding02;
    volatile long padding03;
    volatile long padding04;
    volatile long padding05;
    volatile long padding06;
    volatile long padding07;
    volatile long padding08;
    volatile long sequence;
    volatile long padding09;
    volatile long cursor;
    volatile long padding10;
    volatile long padding11;
    volatile long padding12;
    volatile long padding13;
}
