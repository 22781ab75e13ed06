package app.ads3;

/**
 * Plain value holder; every field is public and mutable, and equals and hashCode read all four
 * fields.
 */
public final class SkipAdRecord {
    public long maxShow;
    public long maxTime;
    public long currentShow;
    public long startTime;

    public SkipAdRecord(long maxShow, long maxTime, long currentShow, long startTime) {
        this.maxShow = maxShow;
        this.maxTime = maxTime;
        this.currentShow = currentShow;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // A subclass instance can compare equal here, because instanceof accepts it.
        if (!(object instanceof SkipAdRecord)) {
            return false;
        }

        final SkipAdRecord other = (SkipAdRecord) object;
        if (this.maxShow != other.maxShow) {
            return false;
        }
        if (this.maxTime != other.maxTime) {
            return false;
        }
        if (this.currentShow != other.currentShow) {
            return false;
        }

        return this.startTime == other.startTime;
    }

    @Override
    public final int hashCode() {
        final long maxShow = this.maxShow;
        final long maxTime = this.maxTime;
        final long currentShow = this.currentShow;
        final long startTime = this.startTime;

        // Each long is folded to an int by XOR of its high and low halves, then combined as
        // maxShow, maxTime, currentShow, startTime with factor 31. For example, maxShow=1 with the
        // rest 0 gives 1*31*31*31 = 29791.
        return ((int) (startTime ^ (startTime >>> 32))) + ((int) (currentShow ^ (currentShow >>> 32)) + ((int) (maxTime ^ (maxTime >>> 32)) + (int) (maxShow ^ (maxShow >>> 32)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SkipAdUnit(maxShow=" + this.maxShow + ", maxTime=" + this.maxTime + ", currentShow=" + this.currentShow + ", startTime=" + this.startTime + ')';
    }
}
