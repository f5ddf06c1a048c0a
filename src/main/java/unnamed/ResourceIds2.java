/*
 * Holds integer resource ids as static final constants in nested holder classes, one holder per
 * kind of resource, plus a Styleable holder whose int arrays list attribute ids with index
 * constants that point into them. Field names spell their value in hexadecimal, so res_7f050002 is
 * 0x7f050002 = 2131034114. The int fields are compile-time constants and are inlined into the code
 * that reads them, so a changed value reaches callers only when those callers are recompiled. In
 * Styleable, each index constant must stay equal to the position, within the array its prefix
 * names, of the id its suffix names.
 */
package unnamed;

public final class ResourceIds2 {
	/**
	 * The private constructor keeps the outer holder from being instantiated, and each nested
	 * holder has its own; members are only reached statically.
	 */
	private ResourceIds2() {
	}

	/**
	 * The names here carry the 0x7f05 prefix, and each value matches its name, e.g. 0x7f05000a =
	 * 2131034122.
	 */
	public static final class BoolIds {
		public static final int res_7f050002 = 2131034114;

		public static final int res_7f050003 = 2131034115;

		public static final int res_7f050004 = 2131034116;

		public static final int res_7f05000a = 2131034122;

		private BoolIds() {
		}
	}

	/**
	 * The ids here use the 0x7f06 prefix and need not be consecutive: res_7f060055 = 2131099733 is
	 * followed by res_7f06044d = 2131100749.
	 */
	public static final class ColorIds {
		public static final int res_7f06001f = 2131099679;

		public static final int res_7f060020 = 2131099680;

		public static final int res_7f060054 = 2131099732;

		public static final int res_7f060055 = 2131099733;

		public static final int res_7f06044d = 2131100749;

		public static final int res_7f06044e = 2131100750;

		private ColorIds() {
		}
	}

	/**
	 * The ids here use the 0x7f07 prefix and run in ascending order with gaps, e.g. 0x7f0703d8 is
	 * followed by 0x7f0703da; res_7f0703e5 = 2131166181.
	 */
	public static final class DimenIds {
		public static final int res_7f070052 = 2131165266;

		public static final int res_7f070053 = 2131165267;

		public static final int res_7f070097 = 2131165335;

		public static final int res_7f070098 = 2131165336;

		public static final int res_7f070099 = 2131165337;

		public static final int res_7f07009a = 2131165338;

		public static final int res_7f07009b = 2131165339;

		public static final int res_7f07009c = 2131165340;

		public static final int res_7f07009d = 2131165341;

		public static final int res_7f0703d5 = 2131166165;

		public static final int res_7f0703d6 = 2131166166;

		public static final int res_7f0703d7 = 2131166167;

		public static final int res_7f0703d8 = 2131166168;

		public static final int res_7f0703da = 2131166170;

		public static final int res_7f0703db = 2131166171;

		public static final int res_7f0703dc = 2131166172;

		public static final int res_7f0703dd = 2131166173;

		public static final int res_7f0703df = 2131166175;

		public static final int res_7f0703e0 = 2131166176;

		public static final int res_7f0703e1 = 2131166177;

		public static final int res_7f0703e2 = 2131166178;

		public static final int res_7f0703e3 = 2131166179;

		public static final int res_7f0703e4 = 2131166180;

		public static final int res_7f0703e5 = 2131166181;

		private DimenIds() {
		}
	}

	/**
	 * The ids here use the 0x7f08 prefix; res_7f0804fa = 0x7f0804fa = 2131231994.
	 */
	public static final class DrawableIds {
		public static final int res_7f0802d2 = 2131231442;

		public static final int res_7f0802d3 = 2131231443;

		public static final int res_7f0802d4 = 2131231444;

		public static final int res_7f0802d5 = 2131231445;

		public static final int res_7f0802d6 = 2131231446;

		public static final int res_7f0802d7 = 2131231447;

		public static final int res_7f080393 = 2131231635;

		public static final int res_7f0804ed = 2131231981;

		public static final int res_7f0804ee = 2131231982;

		public static final int res_7f0804ef = 2131231983;

		public static final int res_7f0804f0 = 2131231984;

		public static final int res_7f0804f1 = 2131231985;

		public static final int res_7f0804f2 = 2131231986;

		public static final int res_7f0804f3 = 2131231987;

		public static final int res_7f0804f5 = 2131231989;

		public static final int res_7f0804f6 = 2131231990;

		public static final int res_7f0804f7 = 2131231991;

		public static final int res_7f0804f8 = 2131231992;

		public static final int res_7f0804f9 = 2131231993;

		public static final int res_7f0804fa = 2131231994;

		private DrawableIds() {
		}
	}

	/**
	 * The ids here use the 0x7f0a prefix and are listed in ascending order, from res_7f0a0025 =
	 * 2131361829 to res_7f0a083e = 2131363902.
	 */
	public static final class IdIds {
		public static final int res_7f0a0025 = 2131361829;

		public static final int res_7f0a0026 = 2131361830;

		public static final int res_7f0a0027 = 2131361831;

		public static final int res_7f0a0028 = 2131361832;

		public static final int res_7f0a0029 = 2131361833;

		public static final int res_7f0a002a = 2131361834;

		public static final int res_7f0a002b = 2131361835;

		public static final int res_7f0a002c = 2131361836;

		public static final int res_7f0a002d = 2131361837;

		public static final int res_7f0a002e = 2131361838;

		public static final int res_7f0a002f = 2131361839;

		public static final int res_7f0a0030 = 2131361840;

		public static final int res_7f0a0031 = 2131361841;

		public static final int res_7f0a0032 = 2131361842;

		public static final int res_7f0a0033 = 2131361843;

		public static final int res_7f0a0034 = 2131361844;

		public static final int res_7f0a0035 = 2131361845;

		public static final int res_7f0a0036 = 2131361846;

		public static final int res_7f0a0037 = 2131361847;

		public static final int res_7f0a0038 = 2131361848;

		public static final int res_7f0a0039 = 2131361849;

		public static final int res_7f0a003a = 2131361850;

		public static final int res_7f0a003b = 2131361851;

		public static final int res_7f0a003c = 2131361852;

		public static final int res_7f0a003d = 2131361853;

		public static final int res_7f0a003e = 2131361854;

		public static final int res_7f0a003f = 2131361855;

		public static final int res_7f0a0040 = 2131361856;

		public static final int res_7f0a0041 = 2131361857;

		public static final int res_7f0a0042 = 2131361858;

		public static final int res_7f0a0043 = 2131361859;

		public static final int res_7f0a0044 = 2131361860;

		public static final int res_7f0a0045 = 2131361861;

		public static final int res_7f0a0051 = 2131361873;

		public static final int res_7f0a0053 = 2131361875;

		public static final int res_7f0a0054 = 2131361876;

		public static final int res_7f0a007a = 2131361914;

		public static final int res_7f0a007b = 2131361915;

		public static final int res_7f0a0097 = 2131361943;

		public static final int res_7f0a00c1 = 2131361985;

		public static final int res_7f0a0134 = 2131362100;

		public static final int res_7f0a01b6 = 2131362230;

		public static final int res_7f0a01e2 = 2131362274;

		public static final int res_7f0a0279 = 2131362425;

		public static final int res_7f0a02aa = 2131362474;

		public static final int res_7f0a02bc = 2131362492;

		public static final int res_7f0a02bf = 2131362495;

		public static final int res_7f0a035a = 2131362650;

		public static final int res_7f0a0369 = 2131362665;

		public static final int res_7f0a0419 = 2131362841;

		public static final int res_7f0a041a = 2131362842;

		public static final int res_7f0a0509 = 2131363081;

		public static final int res_7f0a050c = 2131363084;

		public static final int res_7f0a050d = 2131363085;

		public static final int res_7f0a050e = 2131363086;

		public static final int res_7f0a05ad = 2131363245;

		public static final int res_7f0a05ae = 2131363246;

		public static final int res_7f0a0678 = 2131363448;

		public static final int res_7f0a0679 = 2131363449;

		public static final int res_7f0a067a = 2131363450;

		public static final int res_7f0a067b = 2131363451;

		public static final int res_7f0a067d = 2131363453;

		public static final int res_7f0a067e = 2131363454;

		public static final int res_7f0a067f = 2131363455;

		public static final int res_7f0a0680 = 2131363456;

		public static final int res_7f0a0681 = 2131363457;

		public static final int res_7f0a0683 = 2131363459;

		public static final int res_7f0a0684 = 2131363460;

		public static final int res_7f0a0685 = 2131363461;

		public static final int res_7f0a0686 = 2131363462;

		public static final int res_7f0a0689 = 2131363465;

		public static final int res_7f0a068a = 2131363466;

		public static final int res_7f0a06ac = 2131363500;

		public static final int res_7f0a06ad = 2131363501;

		public static final int res_7f0a083e = 2131363902;

		private IdIds() {
		}
	}

	/**
	 * The single constant here is 0x7f0b004b = 2131427403.
	 */
	public static final class LayoutIds {
		public static final int res_7f0b004b = 2131427403;

		private LayoutIds() {
		}
	}

	/**
	 * The ids here use the 0x7f0d prefix; res_7f0d02aa = 2131559082.
	 */
	public static final class RawIds {
		public static final int res_7f0d0045 = 2131558469;

		public static final int res_7f0d0141 = 2131558721;

		public static final int res_7f0d0142 = 2131558722;

		public static final int res_7f0d029c = 2131559068;

		public static final int res_7f0d029d = 2131559069;

		public static final int res_7f0d02a4 = 2131559076;

		public static final int res_7f0d02a5 = 2131559077;

		public static final int res_7f0d02a9 = 2131559081;

		public static final int res_7f0d02aa = 2131559082;

		private RawIds() {
		}
	}

	/**
	 * The ids here use the 0x7f13 prefix; res_7f130abd = 2131954365.
	 */
	public static final class StringIds {
		public static final int res_7f1300db = 2131951835;

		public static final int res_7f1300dd = 2131951837;

		public static final int res_7f130128 = 2131951912;

		public static final int res_7f130129 = 2131951913;

		public static final int res_7f13012a = 2131951914;

		public static final int res_7f13012b = 2131951915;

		public static final int res_7f13012c = 2131951916;

		public static final int res_7f13012d = 2131951917;

		public static final int res_7f13012e = 2131951918;

		public static final int res_7f130abd = 2131954365;

		private StringIds() {
		}
	}

	/**
	 * The ids here use the 0x7f14 prefix; res_7f140410 = 2132018192.
	 */
	public static final class StyleIds {
		public static final int res_7f14000f = 2132017167;

		public static final int res_7f140010 = 2132017168;

		public static final int res_7f140290 = 2132017808;

		public static final int res_7f140291 = 2132017809;

		public static final int res_7f140293 = 2132017811;

		public static final int res_7f140296 = 2132017814;

		public static final int res_7f140298 = 2132017816;

		public static final int res_7f14040f = 2132018191;

		public static final int res_7f140410 = 2132018192;

		private StyleIds() {
		}
	}

	/**
	 * Several of these ids reappear as Styleable array elements, e.g. res_7f040030 = 2130968624 is
	 * attrsSecond[3] and res_7f0405a4 = 2130970020 is attrsFourth[9].
	 */
	public static final class AttrIds {
		private AttrIds() {
		}

		public static final int res_7f040030 = 2130968624;

		public static final int res_7f040279 = 2130969209;

		public static final int res_7f04027b = 2130969211;

		public static final int res_7f04027c = 2130969212;

		public static final int res_7f04027e = 2130969214;

		public static final int res_7f04027f = 2130969215;

		public static final int res_7f040280 = 2130969216;

		public static final int res_7f040281 = 2130969217;

		public static final int res_7f040282 = 2130969218;

		public static final int res_7f040283 = 2130969219;

		public static final int res_7f040284 = 2130969220;

		public static final int res_7f040285 = 2130969221;

		public static final int res_7f040307 = 2130969351;

		public static final int res_7f04040b = 2130969611;

		public static final int res_7f040451 = 2130969681;

		public static final int res_7f04048e = 2130969742;

		public static final int res_7f0405a4 = 2130970020;
	}

	/**
	 * Styleable.
	 */
	public static final class Styleable {
		/**
		 * The two ids are 0x7f040451 and 0x7f04048e in ascending order, and attrsFirst_7f040451 =
		 * 0 and attrsFirst_7f04048e = 1 index them.
		 */
		public static final int[] attrsFirst = { 2130969681, 2130969742 };

		/**
		 * These index constants can be declared before attrsThird because they are plain int
		 * constants; attrsThird_7f04027b = 0 selects attrsThird[0] = 2130969211 = 0x7f04027b.
		 */
		public static final int attrsThird_7f04027b = 0;

		public static final int attrsThird_7f04027c = 1;

		public static final int attrsThird_7f04027d = 2;

		public static final int attrsThird_7f04027e = 3;

		public static final int attrsThird_7f04027f = 4;

		public static final int attrsThird_7f040280 = 5;

		public static final int attrsThird_7f040281 = 6;

		public static final int attrsThird_7f040282 = 7;

		/**
		 * The elements are kept in ascending order: three ids in the 0x0101 range come first, then
		 * two in the 0x7f04 range.
		 */
		public static final int[] attrsSecond = { 16843173, 16843551,
				// ^indices 0->1
				16844359, 2130968624, 2130969351 };

		public static final int attrsFirst_7f040451 = 0;

		public static final int attrsFirst_7f04048e = 1;

		/**
		 * Eight consecutive ids run from 0x7f04027b to 0x7f040282, so the index constants run 0 to
		 * 7 in the same order; attrsThird_7f04027d = 2 reads 2130969213.
		 */
		public static final int[] attrsThird = { 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
				2130969217, 2130969218 };

		/**
		 * Each suffix names the element its index selects, e.g. attrsSecond_0101031f = 1 points at
		 * 16843551 = 0x0101031f. Reordering or inserting into attrsSecond needs these values
		 * renumbered to match.
		 */
		public static final int attrsSecond_010101a5 = 0;

		public static final int attrsSecond_0101031f = 1;

		public static final int attrsSecond_01010647 = 2;

		public static final int attrsSecond_7f040030 = 3;

		public static final int attrsSecond_7f040307 = 4;

		/**
		 * Ten ascending ids: five in the 0x0101 range, then five in the 0x7f04 range. The trailing
		 * comma after the last element is legal Java and adds no element.
		 */
		public static final int[] attrsFourth = { 16844082, 16844083, // indices 0->1
				16844095, // index 2
				16844143, // index 3
				16844144, // index 4
				2130969209, 2130969219, 2130969220, 2130969221, 2130970020, };

		/**
		 * These index constants are declared from highest to lowest; declaration order has no
		 * effect and only the values must match positions. For example, attrsFourth_7f0405a4 = 9
		 * selects 2130970020 = 0x7f0405a4.
		 */
		public static final int attrsFourth_7f040285 = 8;

		public static final int attrsFourth_7f0405a4 = 9;

		public static final int attrsFourth_7f040284 = 7;

		public static final int attrsFourth_7f040283 = 6;

		public static final int attrsFourth_7f040279 = 5;

		public static final int attrsFourth_01010570 = 4;

		public static final int attrsFourth_0101056f = 3;

		public static final int attrsFourth_0101053f = 2;

		public static final int attrsFourth_01010533 = 1;

		public static final int attrsFourth_01010532 = 0;

		/**
		 * Twelve ascending ids, all in the 0x0101 range; the trailing comments mark each element's
		 * index.
		 */
		public static final int[] attrsFifth = { 16843165, // 0
				16843166, // 1
				16843169, // 2
				16843170, // 3
				16843171, // 4
				16843172, // 5
				16843265, // 6
				16843275, // 7
				16844048, // 8
				16844049, // 9
				16844050, // 10
				16844051 }; // 11

		/**
		 * These constants are also declared out of index order; attrsFifth_0101020b = 7 selects
		 * 16843275 = 0x0101020b, and attrsFifth_0101019d = 0 selects 16843165.
		 */
		public static final int attrsFifth_0101020b = 7;

		public static final int attrsFifth_01010510 = 8;

		public static final int attrsFifth_01010511 = 9;

		public static final int attrsFifth_01010512 = 10;

		public static final int attrsFifth_01010513 = 11;

		public static final int attrsFifth_01010201 = 6;

		public static final int attrsFifth_010101a4 = 5;

		public static final int attrsFifth_010101a3 = 4;

		public static final int attrsFifth_010101a2 = 3;

		public static final int attrsFifth_010101a1 = 2;

		public static final int attrsFifth_0101019e = 1;

		public static final int attrsFifth_0101019d = 0;

		/**
		 * The first element, 16843173, is also attrsSecond[0], so attrsSixth_010101a5 and
		 * attrsSecond_010101a5 are both 0 even though they index different arrays.
		 */
		public static final int[] attrsSixth = { 16843173, // 0
				16844052, // 1
		};

		public static final int attrsSixth_010101a5 = 0;

		public static final int attrsSixth_01010514 = 1;

		private Styleable() {
		}
	}
}
