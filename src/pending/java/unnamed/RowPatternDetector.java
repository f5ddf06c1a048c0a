/*
 * Locates a start run pattern and a stop run pattern in a BitMatrix and follows each one down
 * through consecutive rows, returning each hit as an eight-slot array of corner points inside a
 * RecordBatch. detect calls findCandidates, which calls findPatternsAt for each search position.
 * findPatternsAt runs scanPatternPair for the start pattern and then for the stop pattern,
 * beginning where the start pattern ends. scanPatternPair matches single rows with
 * matchRunPattern, which scores run widths with patternVariance. All state is local or constant,
 * so calls share nothing.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

public final class RowPatternDetector {
  /**
   * scanPatternPair discards a pattern whose tracked bottom row is fewer than 10 rows below its
   * top row.
   */
  private static final int MIN_PATTERN_HEIGHT = 10;
  /**
   * While a pattern is tracked downward, each edge may move at most 4 columns (strictly less than
   * 5) from the previous accepted row.
   */
  private static final int MOVE_STEP = 5;
  /**
   * Row stride when scanning for a first match, and the gap left below finished results before
   * findCandidates searches again.
   */
  private static final int SEARCH_STEP = 5;

  /**
   * Tracking stops on the 27th consecutive miss, because the check runs before the counter is
   * incremented and the counter only reaches 26.
   */
  private static final int MAX_MISS_COUNT = 25;

  /**
   * matchRunPattern steps left at most 3 columns from x, and never below column 0.
   */
  private static final int MIN_RUN_COUNT = 3;

  /**
   * Passed to patternVariance as the largest deviation allowed for one run, measured in module
   * widths.
   */
  private static final float SCALE_FACTOR = 0.8f;
  /**
   * Exclusive upper bound on patternVariance's average deviation per pixel for a row to count as a
   * match.
   */
  private static final float MAX_VARIANCE = 0.42f;

  /**
   * scanPatternPair returns top start, top end, bottom start and bottom end, in that order. These
   * arrays pick the result slots that receive them: the start pattern fills slots 0, 4, 1 and 5,
   * and the stop pattern fills slots 6, 2, 7 and 3.
   */
  private static final int[] LEFT_INDEXES = {0, 4, 1, 5};
  private static final int[] RIGHT_INDEXES = {6, 2, 7, 3};


  /**
   * Relative run widths in modules, 17 in total, alternating and starting with a run where e
   * returns true.
   */
  private static final int[] START_PATTERN = {
      8, 1, 1, 1, 1, 1, 1, 3
  };

  /**
   * Nine runs totalling 18 modules, also starting with a run where e returns true.
   */
  private static final int[] STOP_PATTERN = {
      7, 1, 1, 3, 1, 1, 1, 2, 1
  };

  private RowPatternDetector() {
  }

  /**
   * numResults must be at least as long as numIndexes.
   */
  private static void placeResults(ResultPoint[] paddedRun, ResultPoint[] numResults, int[] numIndexes) {
    for (int i = 0; i < numIndexes.length; i++) {
      paddedRun[numIndexes[i]] = numResults[i];
    }
  }

  /**
   * The batch holds whichever matrix produced the results: the original, or on a retry the clone.
   * o() is called only on the clone, never on the image's own matrix. An empty result list is
   * returned inside the batch rather than signalled.
   */
  public static RecordBatch detect(BinarizedImage binarizedImage, Map<HintType, ?> hints, boolean ifaqStyle) throws NotFoundException {
    BitMatrix matrix = binarizedImage.getBlackMatrix();
    List<ResultPoint[]> results = findCandidates(ifaqStyle, matrix);
    if (results.isEmpty()) {
      matrix = matrix.clone();
      matrix.o();
      results = findCandidates(ifaqStyle, matrix);
    }
    return new RecordBatch(matrix, results);
  }

  /**
   * Returns at most one hit unless ifaqStyle is set. In that mode each hit moves the search to a
   * point of that hit. A miss after a hit jumps below every hit found so far and restarts at
   * column 0. Two misses in a row end the loop, and a miss on the very first search returns an
   * empty list.
   */
  private static List<ResultPoint[]> findCandidates(boolean ifaqStyle, BitMatrix matrix) {
    List<ResultPoint[]> results = new ArrayList<>();
    int row = 0;
    int column = 0;
    boolean lastWasStacked = false;
    while (row < matrix.h()) {
      ResultPoint[] rowPattern = findPatternsAt(matrix, row, column);
      // A position counts as a miss only when both slot 0 (start top-left) and slot 3 (stop
      // bottom-right) are empty, so a hit with just one of the two patterns is kept.
      if (rowPattern[0] == null && rowPattern[3] == null) {
        if (!lastWasStacked) {
          break;
        }
        lastWasStacked = false;
        // Continue below the rows already taken by found codes
        for (ResultPoint[] result : results) {
          if (result[1] != null) {
            row = (int) Math.max(row, result[1].d());
          }
          if (result[3] != null) {
            row = Math.max(row, (int) result[3].d());
          }
        }
        // Adding the step makes the row advance even when no hit has bottom points.
        row += SEARCH_STEP;
        column = 0;
        continue;
      }
      results.add(rowPattern);
      if (!ifaqStyle) {
        break;
      }
      lastWasStacked = true;
      // One of these two slots is always set: a hit has slot 0, which comes with slot 4, or slot
      // 3, which comes with slot 2.
      if (rowPattern[2] != null) {
        column = (int) rowPattern[2].c();
        row = (int) rowPattern[2].d();
      } else {
        column = (int) rowPattern[4].c();
        row = (int) rowPattern[4].d();
      }
    }

    return results;
  }

  /**
   * Slides a window of startIndex.length alternating runs along row y from x up to xEnd. It
   * returns {window start, window end} for the first window that patternVariance accepts, or null
   * if none does. internalBars is scratch space that is cleared on entry and reused by the caller,
   * and it must have room for startIndex.length counts.
   */
  private static int[] matchRunPattern(BitMatrix matrix, int x, int y, int xEnd, boolean rFrom, int[] startIndex, int[] internalBars) {
    Arrays.fill(internalBars, 0, internalBars.length, 0);
    int limit = 0;
    // Step back over a few set pixels so the run starts at its left edge
    while (matrix.e(x, y)) {
      if (limit++ < MIN_RUN_COUNT && x > 0) {
        x--;
      } else {
        break;
      }
    }
    int kFlag = startIndex.length;
    int limitExternalBars = x;
    boolean rTo = rFrom;
    int kFromIndex = 0;

    int iterator = x;
    for (; iterator < xEnd; iterator++) {
       // rTo is the opposite of the run being counted: a pixel that differs from it widens the
       // run, and a pixel equal to it closes the run and opens the next one at width 1.
       if (matrix.e(iterator, y) != rTo) {
        internalBars[kFromIndex]++;
      } else {
        if (kFromIndex == kFlag - 1) {
          if (patternVariance(internalBars, startIndex, SCALE_FACTOR) < MAX_VARIANCE) {
            return new int[]{
                limitExternalBars, iterator
            };
          }

          // A full window that failed drops its first two runs, a pair, so the colours still
          // alternate. The start moves right by their widths and the counts shift left by two:
          // with 8 runs, counts 2..7 move to 0..5 and the new run takes index 6.
          limitExternalBars += internalBars[0] + internalBars[1];
          System.arraycopy(internalBars, 2, internalBars, 0, kFromIndex - 1);
          internalBars[kFromIndex - 1] = 0;
          internalBars[kFromIndex] = 0;
          kFromIndex--;
        } else {
          kFromIndex++;
        }
        internalBars[kFromIndex] = 1;
        rTo = !rTo;
      }
    }
    // A window that runs into xEnd is tested too. Its end is iterator - 1, the last column
    // scanned, whereas matches inside the loop end at the first column of the following run.
    if (kFromIndex == kFlag - 1 && patternVariance(internalBars, startIndex, SCALE_FACTOR) < MAX_VARIANCE) {
      return new int[]{
          limitExternalBars, iterator - 1
      };
    }
    return null;
  }

  /**
   * Scans down from startRow at column offset every SEARCH_STEP rows until a row matches needle,
   * walks up to the pattern's first row, then follows it down row by row. Returns {top start, top
   * end, bottom start, bottom end}, each built from a column and a row. All four are null when
   * nothing matches or the pattern spans fewer than MIN_PATTERN_HEIGHT rows.
   */
  private static ResultPoint[] scanPatternPair(
      BitMatrix matrix,
      int matrixHeight,
      int matrixWidth,
      int startRow,
      int offset,
      int[] needle) {
    ResultPoint[] resTop = new ResultPoint[4];
    int[] counters = new int[needle.length];
    int resultFrom = startRow;
    boolean finished = false;

    while (resultFrom < matrixHeight) {
      int[] loc = matchRunPattern(matrix, offset, resultFrom, matrixWidth, false, needle, counters);
      if (loc != null) {
        // Walk up while the pattern still matches to find its top row
        int[] newLoc;
        int union = resultFrom;
        while (union > 0
            && (newLoc = matchRunPattern(matrix, offset, union - 1, matrixWidth, false, needle, counters)) != null) {
          union--;
          loc = newLoc;
        }
        resultFrom = union;

        resTop[0] = new ResultPoint(loc[0], resultFrom);
        resTop[1] = new ResultPoint(loc[1], resultFrom);
        finished = true;
        break;
      }
      resultFrom += SEARCH_STEP;
    }
    int stopRow = resultFrom + 1;

    if (finished) {
      int[] lastStart = {
          (int) resTop[0].c(), (int) resTop[1].c()
      };
      int badRowStart = 0;
      // Each row is searched from the last accepted start column. A match counts only if both of
      // its ends lie within MOVE_STEP of the last accepted ends, and any accepted row resets the
      // miss counter.
      while (stopRow < matrixHeight) {
        int[] loc = matchRunPattern(matrix, lastStart[0], stopRow, matrixWidth, false, needle, counters);

        if (loc != null && Math.abs(lastStart[0] - loc[0]) < MOVE_STEP && Math.abs(lastStart[1] - loc[1]) < MOVE_STEP) {
          lastStart = loc;
          badRowStart = 0;
        } else {
          if (badRowStart > MAX_MISS_COUNT) {
            break;
          }
          badRowStart++;
        }
        stopRow++;
      }
      // Backs off the trailing misses plus one, so stopRow lands on the last accepted row.
      // Example: last hit at row 40, then misses on rows 41 to 67 stop the loop at 67 with
      // badRowStart 26, and 67 - 27 = 40.
      stopRow -= badRowStart + 1;
      resTop[2] = new ResultPoint(lastStart[0], stopRow);
      resTop[3] = new ResultPoint(lastStart[1], stopRow);
    }

    // Also covers the case with no match, where stopRow - resultFrom is 1.
    if (stopRow - resultFrom < MIN_PATTERN_HEIGHT) {
      Arrays.fill(resTop, null);
    }

    return resTop;
  }

  /**
   * The stop search begins at the start pattern's top-end point (slot 4). With no start pattern,
   * it uses the same row and column as the start search.
   */
  private static ResultPoint[] findPatternsAt(BitMatrix matrix, int startRow, int startColumn) {
    int matrixHeight = matrix.h();
    int matrixWidth = matrix.l();

    ResultPoint[] result = new ResultPoint[8];
    ResultPoint[] startPatterns = scanPatternPair(matrix, matrixHeight, matrixWidth, startRow, startColumn, START_PATTERN);
    placeResults(result, startPatterns, LEFT_INDEXES);

    int secondStartRow = startRow;
    int secondStartColumn = startColumn;

    if (result[4] != null) {
      secondStartColumn = (int) result[4].c();
      secondStartRow = (int) result[4].d();
    }

    ResultPoint[] stopPatterns = scanPatternPair(matrix, matrixHeight, matrixWidth, secondStartRow, secondStartColumn, STOP_PATTERN);
    placeResults(result, stopPatterns, RIGHT_INDEXES);

    return result;
  }

  /**
   * Scales the expected module widths to the measured total and returns the summed absolute
   * deviation per measured pixel. It returns infinity if there are fewer pixels than modules or if
   * any one run deviates by more than maxIndividualVariance modules. Example: 34 pixels against
   * START_PATTERN's 17 modules gives 2 pixels per module and a limit of 1.6. A first run of 17
   * pixels against the expected 16 deviates by 1 and passes; 19 pixels would fail.
   */
  private static float patternVariance(int[] problemPattern, int[] patternToFind, float maxIndividualVariance) {
    int size = problemPattern.length;
    int t = 0;
    int total = 0;
    for (int index = 0; index < size; index++) {
      t += problemPattern[index];
      total += patternToFind[index];
    }
    if (t < total) {
      return Float.POSITIVE_INFINITY;
    }
    float s = (float) t / total;

    float surplus = maxIndividualVariance * s;
    float sum = 0.0f;
    for (int j = 0; j < size; j++) {
      float counter = (float) problemPattern[j];
      float scaledPattern = patternToFind[j] * s;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > surplus) {
        return Float.POSITIVE_INFINITY;
      } else {
        sum += variance;
      }
    }
    return sum / t;
  }
}
