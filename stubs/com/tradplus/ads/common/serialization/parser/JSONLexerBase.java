package com.tradplus.ads.common.serialization.parser;

// Stand-in for TradPlus's shaded copy of fastjson 1.x's lexer (not served; fastjson 2.x lacks charAt).
public abstract class JSONLexerBase {
    public abstract char charAt(int index);
}
