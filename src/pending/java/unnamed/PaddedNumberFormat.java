/*
 * Formats a numeric field read between two bit positions: the subclass appends a prefix, converts
 * the value, and the result is zero-padded.
 */
package unnamed;

abstract class PaddedNumberFormat extends BaseFormatter {
	protected abstract void appendPrefix(StringBuilder result, int value);

	protected abstract int convert(int value);

	PaddedNumberFormat(BitRow row) {
		super(row);
	}

	final void format(StringBuilder result, int start, int end) {
		int row = this.getDecoder().extractNumericValue(start, end);
		this.appendPrefix(result, row);
		int number = this.convert(row);

		// left-pad the number with zeros to six digits
		for (int i = 100000; i > 1; i /= 10) {
			// Each power of ten from 100000 down to 10 that exceeds the number adds one zero; 4521
			// gives 004521.
			if (number / i == 0) {
				result.append('0');
			}
		}

		result.append(number);
	}
}
