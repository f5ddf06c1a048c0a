/*
 * Integer constants whose names state their own values; as interface fields they are implicitly
 * public, static and final, and VALUE_17 and VALUE_17_ALT both equal 17.
 */
package unnamed;

interface Codes {
        int VALUE_128 = 128;

        int VALUE_512 = 512;

        int VALUE_256 = 256;

        int VALUE_0 = 0;

        int VALUE_1 = 1;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_8 = 8;

        int VALUE_9 = 9;

        int VALUE_10 = 10;

        int VALUE_12 = 12;

        int VALUE_13 = 13;

        int VALUE_14 = 14;

        int VALUE_11 = 11;

        int VALUE_15 = 15;

        int VALUE_17 = 17;

        int VALUE_6 = 6;

        int VALUE_16 = 16;

        int VALUE_17_ALT = 17;
    }
