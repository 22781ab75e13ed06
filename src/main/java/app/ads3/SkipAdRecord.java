/*
 * Holds four mutable long fields, maxCount, intervalMillis, shownCount and lastShownTime, as a
 * value type whose equals, hashCode and toString each use all four.
 */
package app.ads3;

public final class SkipAdRecord {
    public long maxCount;
    public long intervalMillis;
    public long shownCount;
    public long lastShownTime;

    public SkipAdRecord(long maxCount, long intervalMillis, long shownCount, long lastShownTime) {
        this.maxCount = maxCount;
        this.intervalMillis = intervalMillis;
        this.shownCount = shownCount;
        this.lastShownTime = lastShownTime;
    }

    @Override
    public final boolean equals(final Object object) {
        // The same reference is equal at once; null or any object that is not a SkipAdRecord fails
        // the instanceof test and is unequal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SkipAdRecord)) {
            return false;
        }

        final SkipAdRecord other = (SkipAdRecord) object;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.maxCount != other.maxCount) {
            return false;
        }
        if (this.intervalMillis != other.intervalMillis) {
            return false;
        }
        if (this.shownCount != other.shownCount) {
            return false;
        }

        return this.lastShownTime == other.lastShownTime;
    }

    @Override
    public final int hashCode() {
        final long maxCount = this.maxCount;
        final long intervalMillis = this.intervalMillis;
        final long shownCount = this.shownCount;
        final long lastShownTime = this.lastShownTime;

        // Each long is folded to an int by XOR of its high and low halves, then combined as
        // maxCount, intervalMillis, shownCount, lastShownTime with factor 31. For example, maxCount=1 with the
        // rest 0 gives 1*31*31*31 = 29791.
        return ((int) (lastShownTime ^ (lastShownTime >>> 32))) + ((int) (shownCount ^ (shownCount >>> 32)) + ((int) (intervalMillis ^ (intervalMillis >>> 32)) + (int) (maxCount ^ (maxCount >>> 32)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text begins with "SkipAdUnit(" rather than the class name, then lists each field as
        // name=value.
        return "SkipAdUnit(maxCount=" + this.maxCount + ", intervalMillis=" + this.intervalMillis + ", shownCount=" + this.shownCount + ", lastShownTime=" + this.lastShownTime + ')';
    }
}
