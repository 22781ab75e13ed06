/*
 * Record is an immutable value of a key, a name, a time and a size. Equality and the hash use all
 * four fields, so two records match only when every field matches.
 */
package com.mirorix.cache;

public final class Record {

    public final String key;
    public final String name;
    public final long time;
    public final long size;

    public Record(String key, String name, long time, long size) {
        this.key = key;
        this.name = name;
        this.time = time;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Record record = (Record) o;

        // The cheap long comparisons come first, so most unequal records are rejected before any
        // string comparison.
        if (time != record.time) return false;
        if (size != record.size) return false;
        if (!key.equals(record.key)) return false;
        return name.equals(record.name);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + name.hashCode();
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (int) (size ^ (size >>> 32));
        return result;
    }
}
