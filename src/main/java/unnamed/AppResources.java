/*
 * Groups fixed integer resource identifiers by kind in nested holder classes, along with attribute
 * lists and their positions for styled attributes. Every field is a static final int or int array.
 * The int fields are compile-time constants, which the Java compiler copies into each class that
 * reads them, so changing a value here does not reach callers until they are recompiled. The int
 * arrays are not constants and are read at run time. None of these classes can be instantiated,
 * and none holds any state beyond these values.
 */
package unnamed;

/**
 * Final with a private constructor, so it serves only as a namespace for the nested holders.
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * The values form two consecutive pairs, boolA with boolB and boolC with boolD. No value is
     * derived from another, so each must be edited on its own.
     */
    public static final class Bool {
        public static final int boolA = 2131099679;
        public static final int boolB = 2131099680;
        public static final int boolC = 2131100749;
        public static final int boolD = 2131100750;

        private Bool() {
        }
    }

    /**
     * The values are not contiguous. dimenA to dimenG run in steps of one, dimenH starts a new
     * run, and dimenL and dimenP each skip one value, so no code may treat these fields as a range
     * to iterate.
     */
    public static final class Dimen {
        public static final int dimenA = 2131165335;
        public static final int dimenB = 2131165336;
        public static final int dimenC = 2131165337;
        public static final int dimenD = 2131165338;
        public static final int dimenE = 2131165339;
        public static final int dimenF = 2131165340;
        public static final int dimenG = 2131165341;
        public static final int dimenH = 2131166165;
        public static final int dimenI = 2131166166;
        public static final int dimenJ = 2131166167;
        public static final int dimenK = 2131166168;
        public static final int dimenL = 2131166170;
        public static final int dimenM = 2131166171;
        public static final int dimenN = 2131166172;
        public static final int dimenO = 2131166173;
        public static final int dimenP = 2131166175;
        public static final int dimenQ = 2131166176;
        public static final int dimenR = 2131166177;
        public static final int dimenS = 2131166178;
        public static final int dimenT = 2131166179;
        public static final int dimenU = 2131166180;
        public static final int dimenV = 2131166181;

        private Dimen() {
        }
    }

    /**
     * drawableA to drawableG are consecutive, but drawableH and drawableI each skip one value, so
     * these fields must be used by name rather than by offset.
     */
    public static final class Drawable2 {
        public static final int drawableA = 2131231981;
        public static final int drawableB = 2131231982;
        public static final int drawableC = 2131231983;
        public static final int drawableD = 2131231984;
        public static final int drawableE = 2131231985;
        public static final int drawableF = 2131231986;
        public static final int drawableG = 2131231987;
        public static final int drawableH = 2131231989;
        public static final int drawableI = 2131231991;
        public static final int drawableJ = 2131231992;
        public static final int drawableK = 2131231993;
        public static final int drawableL = 2131231994;

        private Drawable2() {
        }
    }

    /**
     * Declaration order does not follow value order: each letter field is followed by its
     * zero-suffixed partner from a separate, higher block. idA through idUpperG form one unbroken
     * run of consecutive values, and from idUpperH on the values jump irregularly.
     */
    public static final class Id {
        public static final int idA = 2131361829;
        public static final int idA0 = 2131363086;
        public static final int idB = 2131361830;
        public static final int idB0 = 2131363245;
        public static final int idC = 2131361831;
        public static final int idC0 = 2131363246;
        public static final int idD = 2131361832;
        public static final int idD0 = 2131363448;
        public static final int idE = 2131361833;
        public static final int idE0 = 2131363449;
        public static final int idF = 2131361834;
        public static final int idF0 = 2131363450;
        public static final int idG = 2131361835;
        public static final int idG0 = 2131363451;
        public static final int idH = 2131361836;
        public static final int idH0 = 2131363456;
        public static final int idI = 2131361837;
        public static final int idI0 = 2131363459;
        public static final int idJ = 2131361838;
        public static final int idJ0 = 2131363460;
        public static final int idK = 2131361839;
        public static final int idK0 = 2131363461;
        public static final int idL = 2131361840;
        public static final int idL0 = 2131363465;
        public static final int idM = 2131361841;
        public static final int idM0 = 2131363466;
        public static final int idN = 2131361842;
        public static final int idN0 = 2131363500;
        public static final int idO = 2131361843;
        public static final int idO0 = 2131363501;
        public static final int idP = 2131361844;
        public static final int idQ = 2131361845;
        public static final int idR = 2131361846;
        public static final int idS = 2131361847;
        public static final int idT = 2131361848;
        public static final int idU = 2131361849;
        public static final int idV = 2131361850;
        public static final int idW = 2131361851;
        public static final int idX = 2131361852;
        public static final int idY = 2131361853;
        public static final int idZ = 2131361854;
        public static final int idUpperA = 2131361855;
        public static final int idUpperB = 2131361856;
        public static final int idUpperC = 2131361857;
        public static final int idUpperD = 2131361858;
        public static final int idUpperE = 2131361859;
        public static final int idUpperF = 2131361860;
        public static final int idUpperG = 2131361861;
        public static final int idUpperH = 2131361873;
        public static final int idUpperI = 2131361875;
        public static final int idUpperJ = 2131361876;
        public static final int idUpperK = 2131361914;
        public static final int idUpperL = 2131361915;
        public static final int idUpperM = 2131361943;
        public static final int idUpperN = 2131361985;
        public static final int idUpperO = 2131362100;
        public static final int idUpperP = 2131362230;
        public static final int idUpperQ = 2131362425;
        public static final int idUpperR = 2131362492;
        public static final int idUpperS = 2131362495;
        public static final int idUpperT = 2131362650;
        public static final int idUpperU = 2131362665;
        public static final int idUpperV = 2131362841;
        public static final int idUpperW = 2131362842;
        public static final int idUpperX = 2131363081;
        public static final int idUpperY = 2131363084;
        public static final int idUpperZ = 2131363085;

        private Id() {
        }
    }

    public static final class Layout {
        public static final int layoutA = 2131427403;

        private Layout() {
        }
    }

    /**
     * mipmapA stands apart from the rest, which come in consecutive pairs: B and C, D and E, F and
     * G.
     */
    public static final class Mipmap {
        public static final int mipmapA = 2131558469;
        public static final int mipmapB = 2131559068;
        public static final int mipmapC = 2131559069;
        public static final int mipmapD = 2131559076;
        public static final int mipmapE = 2131559077;
        public static final int mipmapF = 2131559081;
        public static final int mipmapG = 2131559082;

        private Mipmap() {
        }
    }

    public static final class StringRes2 {
        public static final int stringA = 2131954365;

        private StringRes2() {
        }
    }

    /**
     * styleA and styleB are consecutive, C, D and E are spaced apart, and F and G form a separate
     * consecutive pair.
     */
    public static final class Style {
        public static final int styleA = 2132017808;
        public static final int styleB = 2132017809;
        public static final int styleC = 2132017811;
        public static final int styleD = 2132017814;
        public static final int styleE = 2132017816;
        public static final int styleF = 2132018191;
        public static final int styleG = 2132018192;

        private Style() {
        }
    }

    /**
     * The index constants are positions into the int arrays below, and their numbering restarts at
     * zero for each array. B to F cover the five entries of styleableArray1, H to O the eight of
     * styleableArray2, Q to Z the ten of styleableArray3, UpperB to UpperM the twelve of
     * styleableArray4, and UpperO to UpperP the two of styleableArray5.
     */
    public static final class Styleable {
        public static final int styleableIndexB = 0;
        public static final int styleableIndexC = 1;
        public static final int styleableIndexD = 2;
        public static final int styleableIndexE = 3;
        public static final int styleableIndexF = 4;
        public static final int styleableIndexH = 0;
        public static final int styleableIndexI = 1;
        public static final int styleableIndexJ = 2;
        public static final int styleableIndexK = 3;
        public static final int styleableIndexL = 4;
        public static final int styleableIndexM = 5;
        public static final int styleableIndexN = 6;
        public static final int styleableIndexO = 7;
        public static final int styleableIndexQ = 0;
        public static final int styleableIndexR = 1;
        public static final int styleableIndexS = 2;
        public static final int styleableIndexT = 3;
        public static final int styleableIndexU = 4;
        public static final int styleableIndexV = 5;
        public static final int styleableIndexW = 6;
        public static final int styleableIndexX = 7;
        public static final int styleableIndexY = 8;
        public static final int styleableIndexZ = 9;
        public static final int styleableIndexUpperB = 0;
        public static final int styleableIndexUpperC = 1;
        public static final int styleableIndexUpperD = 2;
        public static final int styleableIndexUpperE = 3;
        public static final int styleableIndexUpperF = 4;
        public static final int styleableIndexUpperG = 5;
        public static final int styleableIndexUpperH = 6;
        public static final int styleableIndexUpperI = 7;
        public static final int styleableIndexUpperJ = 8;
        public static final int styleableIndexUpperK = 9;
        public static final int styleableIndexUpperL = 10;
        public static final int styleableIndexUpperM = 11;
        public static final int styleableIndexUpperO = 0;
        public static final int styleableIndexUpperP = 1;
        /**
         * Every array lists its values in ascending order. Here attrA's value sits at position 3,
         * which is styleableIndexE. Adding, removing or reordering an entry shifts every later
         * position, so the matching index constants must be renumbered in the same change.
         */
        public static final int[] styleableArray1 = {16843173, 16843551, 16844359, 2130968624, 2130969351};
        /**
         * Holds attrC, attrD, attrE, attrF, attrG and attrH at positions 0, 1, 3, 4, 5 and 6, so
         * styleableIndexH points at attrC's slot and styleableIndexK at attrE's. Positions 2 and 7
         * hold values that have no Attr field.
         */
        public static final int[] styleableArray2 = {2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218};
        /**
         * attrB sits at position 5 (styleableIndexV), attrI to attrK at positions 6 to 8 (W to Y),
         * and attrL at position 9 (Z).
         */
        public static final int[] styleableArray3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969209, 2130969219, 2130969220, 2130969221, 2130970020};
        public static final int[] styleableArray4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first value matches the first entry of styleableArray1. The two arrays are separate
         * objects, so changing one leaves the other as it is.
         */
        public static final int[] styleableArray5 = {16843173, 16844052};

        private Styleable() {
        }
    }

    /**
     * Each value here is written again as a literal inside the Styleable arrays rather than
     * referenced. Changing an Attr constant therefore does not update the arrays, and the two must
     * be kept in step by hand.
     */
    public static final class Attr {
        public static final int attrA = 2130968624;
        public static final int attrB = 2130969209;
        public static final int attrC = 2130969211;
        public static final int attrD = 2130969212;
        public static final int attrE = 2130969214;
        public static final int attrF = 2130969215;
        public static final int attrG = 2130969216;
        public static final int attrH = 2130969217;
        public static final int attrI = 2130969219;
        public static final int attrJ = 2130969220;
        public static final int attrK = 2130969221;
        public static final int attrL = 2130970020;

        private Attr() {
        }
    }
}
