package com.tp.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for TradPlus's DiskLruCache helpers (not served): the journal's charset.
public final class DiskLruCacheUtil {
    public static final Charset a = StandardCharsets.US_ASCII;
}
