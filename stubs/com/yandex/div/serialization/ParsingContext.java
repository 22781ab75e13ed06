package com.yandex.div.serialization;

// Stand-in for DivKit's parsing context (not served).
public interface ParsingContext {
}
