/*
 * Writes Reed-Solomon check symbols into a data array in place. The last ecBytes entries receive
 * the remainder of the data polynomial, shifted up by ecBytes, divided by a generator polynomial.
 * Generators are cached in a list indexed by degree, and each new degree extends the previous one
 * by one more linear factor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Reed-Solomon error correction encoder.</p>
 */
public final class ReedSolomonEncoder {

  private final GaloisField field;
  private final List<GaloisPoly> cachedGenerators;

  public ReedSolomonEncoder(GaloisField field) {
    this.field = field;
    cachedGenerators = new ArrayList<>();
    // Degree 0 is the constant 1, so the cache is never empty when buildGenerator reads its last
    // entry.
    cachedGenerators.add(new GaloisPoly(field, new int[]{1}));
  }

  private GaloisPoly buildGenerator(int degree) {
    if (degree >= cachedGenerators.size()) {
      GaloisPoly lastGenerator = cachedGenerators.get(cachedGenerators.size() - 1);
      for (int d = cachedGenerators.size(); d <= degree; d++) {
        GaloisPoly nextGenerator = lastGenerator.multiply(
          new GaloisPoly(field, new int[]{1, field.exp(d - 1 + field.getGeneratorBase())}));
        cachedGenerators.add(nextGenerator);
        lastGenerator = nextGenerator;
      }
    }
    return cachedGenerators.get(degree);
  }

  public void encode(int[] toEncode, int ecBytes) {
    if (ecBytes == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    int dataBytes = toEncode.length - ecBytes;
    if (dataBytes <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    GaloisPoly generator = buildGenerator(ecBytes);
    int[] infoCoefficients = new int[dataBytes];
    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
    GaloisPoly info = new GaloisPoly(field, infoCoefficients);
    info = info.multiplyByMonomial(ecBytes, 1);
    GaloisPoly[] divisionResult = info.divide(generator);
    GaloisPoly remainder = divisionResult[1];
    int[] coefficients = remainder.getCoefficients();
    // A remainder with leading zeros comes back shorter; for example, ecBytes 10 with 8
    // coefficients zero-fills two slots before the rest are copied.
    int numZeroCoefficients = ecBytes - coefficients.length;
    for (int i = 0; i < numZeroCoefficients; i++) {
      toEncode[dataBytes + i] = 0;
    }
    System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
  }
}
