/*
 * Finds four extreme points of a region of set bits in a BitMatrix by walking outward from the
 * image centre. findCorner moves one line at a time in one direction and asks findEdgeRange for
 * the run of set bits on each line. When a line has no run, it returns an end of the previous
 * line's run. detect calls it in a fixed order (top, left, right, bottom), bounding each later
 * search by the earlier results, then repeats the top search inside all four bounds.
 * NotFoundException comes out when the first line has no run or a walk leaves its bounds.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;
import java.lang.Deprecated;

@Deprecated
public final class MatrixCornerFinder {

    /**
     * Divisor for the step size in detect: each dimension is divided by 256, and the step is never
     * below 1.
     */
    private static final int MAX_SKIP = 32;

    private final BitMatrix image;

    public MatrixCornerFinder(BitMatrix image) {
        this.image = image;
    }

    // Returns the [start, end] span of set bits around the middle of the scan line, tolerating gaps up to skip.
    private int[] findEdgeRange(int constAxis, int skip, int scanMin, int scanMax, boolean horizontal) {
        // The scan starts from the middle of the half-open range, not from the caller's start
        // point.
        int mid = (scanMin + scanMax) / 2;

        int start = mid;
        // Walks toward scanMin over set bits; at a clear bit it looks for the next set one and
        // jumps there only if the gap is at most skip. Example: mid 5, set bits at 1 and 3 to 5,
        // skip 2. Clear 2 finds set 1 one step away and jumps; clear 0 finds nothing before
        // scanMin, so the loop ends at 0.
        while (start >= scanMin) {
            if (horizontal ? image.get(start, constAxis) : image.get(constAxis, start)) {
                start--;
                continue;
            }

            int curr = start;
            while (--curr >= scanMin) {
                if (horizontal ? image.get(curr, constAxis) : image.get(constAxis, curr)) {
                    break;
                }
            }
            if (curr < scanMin || start - curr > skip) {
                break;
            }
            start = curr;
        }
        // The walk stops one step past the span, so this moves back onto its last set bit, 1 in
        // the example above.
        start++;

        int end = mid;
        // Mirror of the walk above, toward scanMax, which is exclusive.
        while (end < scanMax) {
            if (horizontal ? image.get(end, constAxis) : image.get(constAxis, end)) {
                end++;
                continue;
            }

            int curr = end;
            while (++curr < scanMax) {
                if (horizontal ? image.get(curr, constAxis) : image.get(constAxis, curr)) {
                    break;
                }
            }
            if (curr >= scanMax || curr - end > skip) {
                break;
            }
            end = curr;
        }
        end--;

        // A run of fewer than two pixels gives end <= start and counts as no edge.
        return end > start ? new int[] { start, end } : null;
    }

    private ResultPoint findCorner(int startX, int deltaX, int minX, int maxX,
                                                    int startY, int deltaY, int minY, int maxY, int skip)
            throws NotFoundException {
        int[] edgeRange = null;
        int x = startX;
        int y = startY;
        // A walk that leaves its bounds without reaching an empty line ends in the
        // NotFoundException below.
        while (y < maxY && y >= minY && x < maxX && x >= minX) {
            // A vertical walk (deltaX 0) scans rows across [minX, maxX); a horizontal walk scans
            // columns across [minY, maxY).
            final int[] nextEdgeRange = deltaX == 0
                ? findEdgeRange(y, skip, minX, maxX, true)
                : findEdgeRange(x, skip, minY, maxY, false);
            if (nextEdgeRange == null) {
                // An empty first line means the start point lies in no region.
                if (edgeRange == null) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (deltaX == 0) {
                    // The corner lies on the last line that had a run, one step back.
                    int lastY = y - deltaY;
                    // Picks the run end farther from startX; when the run straddles startX, a
                    // downward walk takes the left end and an upward walk the right end. Example:
                    // run [40, 90], startX 50, deltaY -3 returns x 90.
                    if (edgeRange[0] < startX) {
                        if (edgeRange[1] > startX) {
                            return new ResultPoint(edgeRange[deltaY > 0 ? 0 : 1], lastY);
                        }
                        return new ResultPoint(edgeRange[0], lastY);
                    }
                    return new ResultPoint(edgeRange[1], lastY);
                }
                int lastX = x - deltaX;
                // Same choice against startY for column scans: a straddling run gives its smaller
                // y when walking left and its larger y when walking right.
                if (edgeRange[0] < startY) {
                    if (edgeRange[1] > startY) {
                        return new ResultPoint(lastX, edgeRange[deltaX < 0 ? 0 : 1]);
                    }
                    return new ResultPoint(lastX, edgeRange[0]);
                }
                return new ResultPoint(lastX, edgeRange[1]);
            }
            edgeRange = nextEdgeRange;
            x += deltaX;
            y += deltaY;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public ResultPoint[] detect() throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        int halfHeight = height / 2;
        int halfWidth = width / 2;
        // Steps scale with the image: a height of 1000 gives 1000 / 256 = 3 rows per step, and any
        // height under 256 gives 1.
        int deltaY = Math.max(1, height / (MAX_SKIP * 8));
        int deltaX = Math.max(1, width / (MAX_SKIP * 8));

        // Walks up from the centre across the whole image. Only the Y is kept, one row higher, as
        // the top bound for the later searches.
        int top = (int) findCorner(halfWidth, 0, 0, width, halfHeight, -deltaY, 0, height, halfWidth / 2).getY() - 1;
        // The left and right searches cover only rows from top down, and the right search also
        // starts its x range at left.
        ResultPoint leftPoint = findCorner(halfWidth, -deltaX, 0, width, halfHeight, 0, top, height, halfHeight / 2);
        int left = (int) leftPoint.getX() - 1;
        ResultPoint rightPoint = findCorner(halfWidth, deltaX, left, width, halfHeight, 0, top, height, halfHeight / 2);
        int right = (int) rightPoint.getX() + 1;
        // The bottom search scans only the columns between left and right.
        ResultPoint bottomPoint = findCorner(halfWidth, 0, left, right, halfHeight, deltaY, top, height, halfWidth / 2);
        int bottom = (int) bottomPoint.getY() + 1;

        // A second, narrower top search inside all four bounds, tolerating half the gap of the
        // first.
        ResultPoint topPoint = findCorner(halfWidth, 0, left, right, halfHeight, -deltaY, top, bottom, halfWidth / 4);

        return new ResultPoint[] { topPoint, leftPoint, rightPoint, bottomPoint };
    }
}
