/*
 * Immutable snapshot of a download's chapter and page counters. Equality, hashing and toString all
 * use the same four ints.
 */
package com.rl2060.manhuarmtl.download.domain;

public final class DownloadProgress {
    public final int totalChapters;
    public final int currentChapter;
    public final int totalPages;
    public final int currentPage;

    /**
     * Values are stored without range checks, so a current value may exceed its total or be
     * negative.
     */
    public DownloadProgress(int totalChapters, int currentChapter, int totalPages, int currentPage) {
        this.totalChapters = totalChapters;
        this.currentChapter = currentChapter;
        this.totalPages = totalPages;
        this.currentPage = currentPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadProgress)) return false;

        final DownloadProgress that = (DownloadProgress) o;

        if (this.totalChapters != that.totalChapters) return false;
        if (this.currentChapter != that.currentChapter) return false;
        if (this.totalPages != that.totalPages) return false;
        return this.currentPage == that.currentPage;
    }

    @Override
    public int hashCode() {
        // For (1,2,3,4) the result steps 1, 31*1+2=33, 31*33+3=1026, 31*1026+4=31810. Large
        // counters wrap around int silently, which only changes the hash spread.
        int result = this.totalChapters;
        result = 31 * result + this.currentChapter;
        result = 31 * result + this.totalPages;
        result = 31 * result + this.currentPage;
        return result;
    }

    @Override
    public String toString() {
        return "DownloadProgress(totalChapters=" + this.totalChapters
                + ", currentChapter=" + this.currentChapter + ", totalPages="
                + this.totalPages + ", currentPage=" + this.currentPage + ")";
    }
}
