package com.gallavio.client.engine;

/** How far a transfer is: bytes done out of the total. */
public class Progress {

    private final long transferred;
    private final long total;

    public Progress(long transferred, long total) {
        this.transferred = transferred;
        this.total = total;
    }

    public long getTransferred() {
        return transferred;
    }

    public long getTotal() {
        return total;
    }

    /** Percentage done, 0 to 100; 0 while the total is unknown. */
    public int getPercentage() {
        if (total <= 0) {
            return 0;
        }
        // Capped at 100 when more than the total has moved. For example, 512 of 2048 gives 25.
        return (int) Math.min(100, transferred * 100 / total);
    }
}
