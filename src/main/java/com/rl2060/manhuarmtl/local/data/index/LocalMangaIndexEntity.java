/*
 * Immutable pair of a manga id and its path, the row upserted into the local index.
 */
package com.rl2060.manhuarmtl.local.data.index;

public final class LocalMangaIndexEntity {
    public final long mangaId;
    public final String path;

    public LocalMangaIndexEntity(long mangaId, String path) {
        super();
        this.mangaId = mangaId;
        this.path = path;
    }
}
