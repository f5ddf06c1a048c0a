/*
 * Computes penalty scores for a QR module matrix by scanning its byte grid under four rules: runs
 * of five or more equal cells in a line, 2x2 blocks of one value, the 1,0,1,1,1,0,1 pattern beside
 * four light cells, and the balance of dark against light cells. calculatePenalty sums only the
 * run rule, scanned once along rows and once along columns; the other rules are called on their
 * own. isMaskPatternSet tells, for a mask number from 0 to 7 and a position, whether that mask
 * sets the cell. Every method is static and only reads the matrix.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class MaskPenaltyCalculator {
    private static final int PENALTY_BALANCE = 10;
    private static final int PENALTY_BLOCK = 3;
    private static final int PENALTY_CONSECUTIVE = 3;
    private static final int PENALTY_FINDER = 40;

    private MaskPenaltyCalculator() {
    }

    /**
     * Sum of the run penalty along every row (isHorizontal true) and every column (false).
     */
    static int calculatePenalty(ByteMatrix matrix) {
        return computeRunPenalty(matrix, true) + computeRunPenalty(matrix, false);
    }

    /**
     * Treats the grid as lines of cells: rows when isHorizontal, columns otherwise, with height as
     * the number of lines and width as their length. Each run of n equal cells with n at least 5
     * adds n - 5 + 3, so a run of 5 adds 3 and a run of 7 adds 5.
     */
    private static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        int height;
        int width;
        if (isHorizontal) {
            height = matrix.getHeight();
        } else {
            height = matrix.getWidth();
        }
        if (isHorizontal) {
            width = matrix.getWidth();
        } else {
            width = matrix.getHeight();
        }
        byte[][] array = matrix.getArray();
        int penalty = 0;
        for (int i = 0; i < height; i++) {
            // Starting each line at -1 means the first cell opens a new run of length 1 unless it
            // is itself -1; counts never carry over between lines.
            byte lastValue = -1;
            int numSameBitCells = 0;
            for (int j = 0; j < width; j++) {
                byte bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == lastValue) {
                    numSameBitCells++;
                } else {
                    // A run is scored only when it ends, either here at a change of value or after
                    // the loop at the end of the line.
                    if (numSameBitCells >= 5) {
                        penalty += numSameBitCells - 5 + 3;
                    }
                    lastValue = bit;
                    numSameBitCells = 1;
                }
            }
            // Scores a run that reaches the last cell, which the change test inside the loop never
            // sees.
            if (numSameBitCells >= 5) {
                penalty += numSameBitCells - 5 + 3;
            }
        }
        return penalty;
    }

    /**
     * Counts every 2x2 square whose four cells hold the same value, overlapping squares included,
     * and weights the count by 3; a 3x3 grid of one value has four such squares and scores 12.
     */
    static int computeBlockPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            int x = 0;
            while (x < width - 1) {
                byte value = arrayY[x];
                // x is advanced before the comparison, so x - 1 is the left column and x the right
                // column of the square; stopping the loop at width - 1 keeps the right column in
                // range.
                x++;
                if (value == arrayY[x] && value == array[y + 1][x - 1] && value == array[y + 1][x]) {
                    penalty++;
                }
            }
        }
        return penalty * 3;
    }

    /**
     * Tries each cell as the start of 1,0,1,1,1,0,1 running right and running down; a match counts
     * only if the four cells before it or the four after it, clipped at the edge, hold no 1. Each
     * match adds 40.
     */
    static int computeFinderPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                // x + 6 < width is tested first, so the && chain never reads past the end of the
                // row.
                if (x + 6 < width && arrayY[x] == 1 && arrayY[x + 1] == 0 && arrayY[x + 2] == 1 && arrayY[x + 3] == 1 && arrayY[x + 4] == 1 && arrayY[x + 5] == 0 && arrayY[x + 6] == 1 && (isRowLight(arrayY, x - 4, x) || isRowLight(arrayY, x + 7, x + 11))) {
                    penalty++;
                }
                if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 && (isColumnLight(array, x, y - 4, y) || isColumnLight(array, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        return penalty * 40;
    }

    /**
     * Penalizes distance from half dark cells in steps of 10, with integer division. For 441 cells
     * with 150 dark, |300 - 441| * 10 = 1410, 1410 / 441 = 3, giving 30; with 200 dark, 410 / 441
     * = 0, giving 0.
     */
    static int computeBalancePenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int numDarkCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        int totalCells = matrix.getHeight() * matrix.getWidth();
        return ((Math.abs((numDarkCells << 1) - totalCells) * 10) / totalCells) * 10;
    }

    /**
     * Mask conditions on position (i, j); any mask number outside 0 to 7 throws
     * IllegalArgumentException. For mask 4 at i = 4, j = 5: 5 / 2 + 4 / 3 = 2 + 1 = 3, which is
     * odd, so the cell is not set.
     */
    static boolean isMaskPatternSet(int maskPattern, int i, int j) {
        boolean isSet = false;
        switch (maskPattern) {
            case 0:
                if (((i + j) & 1) == 0) {
                    isSet = true;
                }
                return isSet;
            case 1:
                if ((j & 1) == 0) {
                    isSet = true;
                }
                return isSet;
            case 2:
                if (i % 3 == 0) {
                    isSet = true;
                }
                return isSet;
            case 3:
                if ((i + j) % 3 == 0) {
                    isSet = true;
                }
                return isSet;
            case 4:
                if ((((j / 2) + (i / 3)) & 1) == 0) {
                    isSet = true;
                }
                return isSet;
            case 5:
                if ((((i * j) & 1) + ((i * j) % 3)) == 0) {
                    isSet = true;
                }
                return isSet;
            case 6:
                if ((((((i * j) & 1) + ((i * j) % 3)) & 1) == 0) == true) {
                    isSet = true;
                }
                return isSet;
            case 7:
                if (((((i * j) % 3) + ((i + j) & 1)) & 1) == 0) {
                    isSet = true;
                }
                return isSet;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }

    /**
     * True when row holds no 1 in [from, to) after clamping the range to the row; cells past
     * either edge count as light, so for a pattern at x = 2 only cells 0 and 1 are checked on the
     * left. An empty range gives true.
     */
    private static boolean isRowLight(byte[] row, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, row.length);
        for (int x = start; x < end; x++) {
            if (row[x] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test down one column, clamping to the number of rows in array.
     */
    private static boolean isColumnLight(byte[][] array, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, array.length);
        for (int y = start; y < end; y++) {
            if (array[y][column] == 1) {
                return false;
            }
        }
        return true;
    }
}
