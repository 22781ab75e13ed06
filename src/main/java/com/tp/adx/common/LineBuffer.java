package com.tp.adx.common;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * LineReader 使用的可变长度行缓冲区
 */
public final class LineBuffer extends ByteArrayOutputStream {
    /**
     * The owning reader supplies the charset used to decode the collected bytes.
     */
    public final LineReader thisOuter;

    public LineBuffer(LineReader lineReader, int size) {
        super(size);
        thisOuter = lineReader;
    }

    /**
     * Returns the contents of this {@code ByteArrayOutputStream} as a string,
     * without a trailing '\r'.
     *
     * 从流中返回一个字符串.
     */
    @Override
    public final String toString() {
        // A line whose "\r\n" was split across two buffer fills ends here with "\r"; it is trimmed
        // so "ab\r" returns "ab".
        int length = count;
        if (length > 0 && buf[length - 1] == '\r') {
            length--;
        }
        try {
            return new String(buf, 0, length, thisOuter.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
        }
    }
}
