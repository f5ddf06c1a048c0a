/*
 * Groups int constants into four nested holders named for bool, string, view and style resources;
 * nothing here computes or changes them. Every constant is a public static final int set from a
 * literal, so Java inlines the value into each class that reads it. A changed number here
 * therefore takes effect in a caller only after that caller is recompiled.
 */
package unnamed;

/**
 * Each holder, like this outer class, has only a private constructor, so none can be instantiated
 * and they serve purely as namespaces.
 */
public final class ResourceIds4 {
    private ResourceIds4() {
    }

    /**
     * Despite the holder's name, its two fields are called animResource1 and animResource2, and
     * their values differ by exactly one.
     */
    public static final class BoolResIds {
        private BoolResIds() {
        }

        public static final int animResource1 = 2131100876;
        public static final int animResource2 = 2131100877;
    }

    /**
     * The seventeen values rise in order but with gaps, for example from 2131952290 to 2131952475,
     * so no constant can be derived from another by adding a fixed offset.
     */
    public static final class StringResIds {
        private StringResIds() {
        }

        public static final int stringResource1 = 2131951998;
        public static final int stringResource2 = 2131951999;
        public static final int stringResource3 = 2131952288;
        public static final int stringResource4 = 2131952290;
        public static final int stringResource5 = 2131952475;
        public static final int stringResource6 = 2131953049;
        public static final int stringResource7 = 2131953050;
        public static final int stringResource8 = 2131953499;
        public static final int stringResource9 = 2131953608;
        public static final int stringResource10 = 2131953618;
        public static final int stringResource11 = 2131953627;
        public static final int stringResource12 = 2131954030;
        public static final int stringResource13 = 2131954031;
        public static final int stringResource14 = 2131954142;
        public static final int stringResource15 = 2131954414;
        public static final int stringResource16 = 2131954429;
        public static final int stringResource17 = 2131954447;
    }

    /**
     * viewResource1 to viewResource32 form one run rising by one each time, since 2131361830 + 31
     * = 2131361861. From viewResource33 on the values jump, so only that first run can be walked
     * by offset.
     */
    public static final class ViewResIds {
        public static final int viewResource1 = 2131361830;
        public static final int viewResource2 = 2131361831;
        public static final int viewResource3 = 2131361832;
        public static final int viewResource4 = 2131361833;
        public static final int viewResource5 = 2131361834;
        public static final int viewResource6 = 2131361835;
        public static final int viewResource7 = 2131361836;
        public static final int viewResource8 = 2131361837;
        public static final int viewResource9 = 2131361838;
        public static final int viewResource10 = 2131361839;
        public static final int viewResource11 = 2131361840;
        public static final int viewResource12 = 2131361841;
        public static final int viewResource13 = 2131361842;
        public static final int viewResource14 = 2131361843;
        public static final int viewResource15 = 2131361844;
        public static final int viewResource16 = 2131361845;
        public static final int viewResource17 = 2131361846;
        public static final int viewResource18 = 2131361847;
        public static final int viewResource19 = 2131361848;
        public static final int viewResource20 = 2131361849;
        public static final int viewResource21 = 2131361850;
        public static final int viewResource22 = 2131361851;
        public static final int viewResource23 = 2131361852;
        public static final int viewResource24 = 2131361853;
        public static final int viewResource25 = 2131361854;
        public static final int viewResource26 = 2131361855;
        public static final int viewResource27 = 2131361856;
        public static final int viewResource28 = 2131361857;
        public static final int viewResource29 = 2131361858;
        public static final int viewResource30 = 2131361859;
        public static final int viewResource31 = 2131361860;
        public static final int viewResource32 = 2131361861;
        public static final int viewResource33 = 2131361933;
        public static final int viewResource34 = 2131362163;
        public static final int viewResource35 = 2131362169;
        public static final int viewResource36 = 2131362475;
        public static final int viewResource37 = 2131362659;
        public static final int viewResource38 = 2131363931;

        private ViewResIds() {
        }
    }

    /**
     * Of the three style values, styleResource2 and styleResource3 are consecutive, and
     * styleResource1 lies 43 below styleResource2.
     */
    public static final class StyleResIds {
        public static final int styleResource1 = 2132017480;
        public static final int styleResource2 = 2132017523;
        public static final int styleResource3 = 2132017524;

        private StyleResIds() {
        }
    }
}
