/*
 * Fills a double array fixed in size at construction; push stores each value at the position b()
 * reports and advances it through e, and toArray copies values through g into a new array of
 * length f().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DoubleBuffer extends h04<double[]> {

    @NotNull
    private final double[] values;

    public DoubleBuffer(int size) {
        super(size);
        this.values = new double[size];
    }

    /**
     * The array never grows, so pushes past the constructor size fail when the value is stored.
     */
    public final void push(double value) {
        double[] data = this.values;
        int position = b();
        e(position + 1);
        data[position] = value;
    }

    @Override
    protected int c(@NotNull double[] toArray) {
        Intrinsics.p(toArray, "<this>");
        return toArray.length;
    }

    @NotNull
    public final double[] toArray() {
        return g(this.values, new double[f()]);
    }
}
