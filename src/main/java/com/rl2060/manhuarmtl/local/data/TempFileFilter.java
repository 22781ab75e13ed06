/*
 * Accepts names ending in ".tmp" with any case, so "a.TMP" passes but "a.tmp.bak" does not.
 */
package com.rl2060.manhuarmtl.local.data;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class TempFileFilter implements FileFilter {
	@Override
	public final boolean accept(File pathname) {
		return StringsKt.endsWith(pathname.getName(), ".tmp", true);
	}
}
