package unnamed;

/**
 * <p>Arithmetic over the prime field GF(size). Multiplication and division go through
 * exponent and logarithm tables built from a generator of the field.</p>
 *
 * <p>Elements of the field are represented as an {@code int}.</p>
 */
public final class GaloisField {

    /**
     * GF(929) with generator 3; 929 is prime, so every nonzero element has an inverse.
     */
    public static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);

    private final int[] expTable;
    private final int[] logTable;
    private final Polynomial zero;
    private final Polynomial one;
    private final int size;

    /**
     * Create a representation of GF(size).
     *
     * @param modulus the order of the field
     * @param generator the factor a to use in generating successive powers
     */
    private GaloisField(int modulus, int generator) {
        int x = 1;
        this.size = modulus;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Powers of the generator, always reduced below size. For 929 they start 1, 3, 9, 27.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= generator;
            x %= size;
        }
        // Stops at size - 2 because with a prime modulus generator^(size-1) is 1 again; writing it
        // would replace logTable[1] = 0 with size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        //logTable[0] == 0 but this should never be used
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    /**
     * @return the monomial representing coefficient * x<sup>degree</sup>
     */
    Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        // Only index 0 is set; degree 2 with coefficient 5 gives {5, 0, 0}.
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    /**
     * @return sum of a and b modulo size
     */
    int add(int a, int b) {
        // For example, add(900, 40) = 940 % 929 = 11.
        return (a + b) % size;
    }

    /**
     * @return generator<sup>a</sup>
     */
    int exp(int a) {
        // a must lie in [0, size); there is no range check.
        return expTable[a];
    }

    /**
     * @return logarithm of a to the generator's base in GF(size)
     */
    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int getSize() {
        return size;
    }

    Polynomial getZero() {
        return zero;
    }

    Polynomial getOne() {
        return one;
    }

    /**
     * @return multiplicative inverse of a
     */
    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses g^(size-1) = 1, so g^(size-1-log a) is the inverse. In GF(929), inverse(3) =
        // expTable[927] = 310, since 3 * 310 = 930, which is 1 mod 929.
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(size)
     */
    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size - 1, the order of the multiplicative group.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    int subtract(int a, int b) {
        //In Java, the sign of the left operand determines the sign of the result.
        //To avoid negative % -> negative result, add `size`
        return (a + size - b) % size;
    }

}
