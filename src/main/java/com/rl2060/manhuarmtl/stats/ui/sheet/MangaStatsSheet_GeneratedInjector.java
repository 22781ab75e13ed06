/*
 * Empty injector type that MangaStatsSheet's generated component is cast to on attach.
 */
package com.rl2060.manhuarmtl.stats.ui.sheet;

public interface MangaStatsSheet_GeneratedInjector {
}
