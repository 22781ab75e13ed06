package com.mirorix.cache;

import java.io.File;
import java.util.Comparator;

/** Merged comparators, chosen by classId; 27 orders ACRA's report files oldest first. */
public final class RecordComparator implements Comparator<Object> {
    private final int classId;

    public RecordComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
    }
}
