/*
 * Rounds a value of a numeric type X to a double under a RoundingMode. Subclasses supply
 * conversion both ways, sign and subtraction. roundToDouble converts once, converts the result
 * back to X and compares it with x to learn whether that double lies below, above or on x. The
 * comparison then decides between the double and its neighbour from nextUp or nextDown. Values
 * whose conversion overflows to infinity are clamped per mode in a separate branch.
 */
package unnamed;

import static java.lang.Double.MAX_VALUE;
import static java.lang.Double.NEGATIVE_INFINITY;
import static java.lang.Double.POSITIVE_INFINITY;
import static java.lang.Math.nextUp;
import static java.math.RoundingMode.CEILING;
import static java.math.RoundingMode.FLOOR;
import static java.math.RoundingMode.UNNECESSARY;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

@GwtCompatible
@Injectable
abstract class DoubleRounder<X extends Number & Comparable<X>> {
	abstract double toDouble(X x);

	abstract int signum(X x);

	abstract X toX(double d, RoundingMode roundingMode);

	abstract X subtract(X x, X y);

	final double roundToDouble(X x, RoundingMode mode) {
		Preconditions.checkNotNull(x, "x");
		Preconditions.checkNotNull(mode, "mode");
		// This conversion may round in either direction; the comparison below reveals which.
		double roundArbitrarily = toDouble(x);
		if (!Double.isInfinite(roundArbitrarily)) {
			// A finite double is expected to convert back to X exactly, hence UNNECESSARY.
			X roundArbitrarilyX = toX(roundArbitrarily, UNNECESSARY);
			// Positive means x is above the double and negative means below; for example, if x is
			// just above d, FLOOR keeps d and CEILING takes nextUp(d).
			int cmpXToRoundArbitrarily = x.compareTo(roundArbitrarilyX);
			switch (mode) {
				case UNNECESSARY:
					MathChecks.checkRoundingUnnecessary(cmpXToRoundArbitrarily == 0);
					return roundArbitrarily;
				case FLOOR:
					if (cmpXToRoundArbitrarily >= 0) {
						return roundArbitrarily;
					} else {
						return FloatingPointUtil.nextDown(roundArbitrarily);
					}
				case CEILING:
					if (cmpXToRoundArbitrarily <= 0) {
						return roundArbitrarily;
					} else {
						return nextUp(roundArbitrarily);
					}
				// DOWN rounds toward zero, so it acts as floor for non-negative x and as ceiling
				// for negative x.
				case DOWN:
					if (signum(x) >= 0) {
						if (cmpXToRoundArbitrarily >= 0) {
							return roundArbitrarily;
						} else {
							return FloatingPointUtil.nextDown(roundArbitrarily);
						}
					} else {
						if (cmpXToRoundArbitrarily <= 0) {
							return roundArbitrarily;
						} else {
							return nextUp(roundArbitrarily);
						}
					}
				// UP rounds away from zero, the mirror of DOWN.
				case UP:
					if (signum(x) >= 0) {
						if (cmpXToRoundArbitrarily <= 0) {
							return roundArbitrarily;
						} else {
							return nextUp(roundArbitrarily);
						}
					} else {
						if (cmpXToRoundArbitrarily >= 0) {
							return roundArbitrarily;
						} else {
							return FloatingPointUtil.nextDown(roundArbitrarily);
						}
					}
				case HALF_DOWN:
				case HALF_UP:
				case HALF_EVEN:
					// Pick the nearer of the two neighbouring doubles; ties are resolved per mode.
					X roundFloor;
					X roundCeiling;
					double roundFloorAsDouble;
					double roundCeilingAsDouble;
					// The converted double becomes one end of the bracket around x and its
					// neighbour becomes the other end.
					if (cmpXToRoundArbitrarily >= 0) {
						roundFloor = roundArbitrarilyX;
						roundFloorAsDouble = roundArbitrarily;
						roundCeilingAsDouble = nextUp(roundArbitrarily);
						// If the neighbour overflows, break leaves the switch and the converted
						// double is returned as is.
						if (Double.isInfinite(roundCeilingAsDouble)) {
							break;
						}
						roundCeiling = toX(roundCeilingAsDouble, CEILING);
					} else {
						roundCeiling = roundArbitrarilyX;
						roundFloorAsDouble = FloatingPointUtil.nextDown(roundArbitrarily);
						roundCeilingAsDouble = roundArbitrarily;
						if (Double.isInfinite(roundFloorAsDouble)) {
							break;
						}
						roundFloor = toX(roundFloorAsDouble, FLOOR);
					}

					X deltaToFloor = subtract(x, roundFloor);
					X deltaToCeiling = subtract(roundCeiling, x);

					// Distances are compared in X, not in double, so a true tie is detected
					// exactly.
					int cmpDeltas = deltaToFloor.compareTo(deltaToCeiling);
					if (cmpDeltas < 0) {
						return roundFloorAsDouble;
					} else if (cmpDeltas > 0) {
						return roundCeilingAsDouble;
					}
					switch (mode) {
						case HALF_DOWN:
							if (signum(x) >= 0) {
								return roundFloorAsDouble;
							} else {
								return roundCeilingAsDouble;
							}
						case HALF_UP:
							if (signum(x) >= 0) {
								return roundCeilingAsDouble;
							} else {
								return roundFloorAsDouble;
							}
						case HALF_EVEN:
							// On a tie, the neighbour whose lowest significand bit is zero wins,
							// which is the even one.
							return ((Double.doubleToRawLongBits(roundFloorAsDouble) & 0x1L)) == 0
									? roundFloorAsDouble
									: roundCeilingAsDouble;
						default:
							throw new AssertionError("impossible");
					}
				default:
					throw new AssertionError("impossible");
			}
			return roundArbitrarily;
		} else {
			switch (mode) {
				case HALF_UP:
				case HALF_DOWN:
				case HALF_EVEN:
				case DOWN:
					// Half modes and DOWN clamp to the largest finite double with x's sign; the
					// sign is never zero here, because x overflowed.
					return signum(x) * MAX_VALUE;
				case FLOOR:
					// FLOOR pulls positive overflow down to MAX_VALUE and keeps negative infinity.
					return (roundArbitrarily == POSITIVE_INFINITY)
							? MAX_VALUE
							: NEGATIVE_INFINITY;
				case CEILING:
					// CEILING keeps positive infinity and lifts negative overflow to -MAX_VALUE.
					return (roundArbitrarily == POSITIVE_INFINITY)
							? POSITIVE_INFINITY
							: -MAX_VALUE;
				case UP:
					return roundArbitrarily;
				case UNNECESSARY:
					// An overflowing value has no exact double, so UNNECESSARY fails.
					throw new ArithmeticException(x + " cannot be represented precisely as a double");
				default:
					break;
			}
		}
		throw new AssertionError("impossible");
	}
}
