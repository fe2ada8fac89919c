/*
 * Tracks a count and a byte total that decrement() lowers together, refusing any step that would
 * take numBytes below zero or count below zero; RangeTable reuses it as a range, with count as the
 * start and numBytes as the value.
 */
package app.fds.table;

public final class PoolCounter {

    public final int kind;

    public PoolCounter(int kind) {
        this.kind = kind;
    }

    public int count;
    public int numBytes;

    /**
     * Example: with count 1 and numBytes 100, decrement(40) leaves 0 and 60; a further
     * decrement(10) is logged through t1.a_2.w and changes nothing, because count is 0.
     */
    public void decrement(int deltaBytes) {
        if (this.numBytes < deltaBytes || this.count <= 0) {
            t1.a_2.w("com.facebook.imagepipeline.memory.BasePool.Counter", "Unexpected decrement of %d. Current numBytes = %d, count = %d", deltaBytes, this.numBytes, this.count);
            return;
        }
        this.count--;
        this.numBytes -= deltaBytes;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
               return PoolCounter.class.getName() + "[first=" + this.count + ", fd=" + this.numBytes + "]";

            default:
                break;
        }
        return super.toString();
    }
}
