/*
 * Empty marker type that the bookmarks fragment's component is cast to before injection.
 */
package com.rl2060.manhuarmtl.details.ui.pager.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
}
