package com.tradplus.ads.common.serialization.parser;

// Stand-in for TradPlus's shaded copy of fastjson 1.x's string scanner (not served).
public class JSONScanner extends JSONLexerBase {
    private final String text;

    public JSONScanner(String text) {
        this.text = text;
    }

    @Override
    public char charAt(int index) {
        return index >= text.length() ? (char) 0x1A : text.charAt(index);
    }
}
