/*
 * Counting semaphore built with the given number of permits, adding nothing else.
 */
package com.rl2060.manhuarmtl.local.domain;

import java.util.concurrent.Semaphore;

public final class MangaLock extends Semaphore {
	public MangaLock(int v) {
		super(v);
	}
}
