package com.mirorix.cache;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import java.io.File;
import java.util.Comparator;

/**
 * Merged comparators, chosen by classId; 11 and 12 order coil's fetcher and decoder targets by
 * priority, highest first, as coil does; 27 orders ACRA's report files oldest first.
 */
public final class RecordComparator implements Comparator<Object> {
    private final int classId;

    public RecordComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public int compare(Object a, Object b) {
        // Any classId other than 11 or 12 falls through to the file order, so both arguments must
        // then be Files.
        switch (classId) {
            case 11:
                // b is compared before a to sort by descending priority. For example, priorities 2
                // and 5 put 5 first.
                return Integer.compare(((FetcherServiceLoaderTarget<?>) b).priority(), ((FetcherServiceLoaderTarget<?>) a).priority());
            case 12:
                return Integer.compare(((DecoderServiceLoaderTarget) b).priority(), ((DecoderServiceLoaderTarget) a).priority());
        }
        return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
    }
}
