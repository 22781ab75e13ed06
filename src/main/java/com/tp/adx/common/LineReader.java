/*
 * Reads '\n'-terminated lines from a file stream through its own 8192-byte buffer, stripping an
 * optional '\r' before each terminator. readLine and close both lock on the stream, so they never
 * interleave; close nulls buf, which readLine treats as closed. Lines that span buffer refills are
 * collected in a LineBuffer, whose toString strips the '\r'.
 */
package com.tp.adx.common;

import com.tp.common.DiskLruCacheUtil;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 *         流需要readLine的自定义缓冲器和编码。
 */
public final class LineReader implements Closeable {
    public final FileInputStream stream;

    public final Charset charset;

    public byte[] buf;

    public int pos;

    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        // Only the charset held in DiskLruCacheUtil.a is accepted; anything else throws before the
        // stream is stored or the buffer allocated.
        if (!charset.equals(DiskLruCacheUtil.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * 读取一行文本。行终止符支持为“\n”或“\r\n”，返回的字符串不包含行终止符。
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // 搜索缓冲区中的行终止符
            int lineEnd = -1;
            // pos >= end means every buffered byte has been consumed. A read of -1 throws
            // EOFException, so bytes after the last '\n' are never returned as a line.
            if (pos >= end) {
                // 从流中填充缓冲区
                int read = stream.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    lineEnd = i;
                    break;
                }
            }
            // 从缓冲区返回一行
            if (lineEnd != -1) {
                int lineStart = pos;
                int lineLength = lineEnd - lineStart;
                // Example: buffer "ab\r\n" with pos 0 gives lineEnd 3 and length 3, which drops to
                // 2 because buf[2] is '\r', so the result is "ab" and pos becomes 4. The lineEnd
                // != lineStart check avoids reading before the line when it is empty.
                if (lineEnd != lineStart && buf[lineEnd - 1] == '\r'){
                    lineLength--;
                }
                String res = new String(buf, lineStart, lineLength, charset.name());
                pos = lineEnd + 1;
                return res;
            }
            // 没有直接在缓冲区中找到行,分配可变长度输出流，以填充多个缓冲区读取
            LineBuffer out = new LineBuffer(this, (end - pos) + 80);
            while (true) {
                out.write(buf, pos, end - pos);
                // Setting end to -1 keeps pos >= end, so if the read below throws, a later
                // readLine refills instead of copying these bytes a second time.
                end = -1; //缓冲区内容已写出，需重新填充

                int read = stream.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
                // If this refill holds no '\n', the outer loop copies the whole buffer and reads
                // again.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        lineEnd = i;
                        int lineStart = pos;
                        out.write(buf, lineStart, lineEnd - lineStart);
                        String res = out.toString();
                        pos = lineEnd + 1;
                        return res;
                    }
                }
            }
        }
    }

    /*
     * @see java.io.Closeable#close()
     */
    public void close() throws IOException {
        synchronized (stream) {
            // Later calls find buf null and do nothing.
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }
    }
}
