package com.rl2060.manhuarmtl.local.domain;

import coil3.memory.MemoryCacheService;

public final class MangaLock extends MemoryCacheService {
	/**
	 * The argument is passed straight to the superclass.
	 */
	public MangaLock(int v) {
		super(v);
	}
}
