/*
 * Reads an input stream into a byte array with a loose size cap and turns every failure into an
 * empty array. It also makes read-only copies of header maps.
 */
package io.appmetrica.analytics.network.impl;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class NetworkStreamUtils {

    @NonNull
    public static byte[] readBytesLimited(
        int sizeLimit,
        @NonNull Function0<InputStream> inputStreamProvider
    ) {
        try {
            InputStream stream = inputStreamProvider.invoke();
            if (stream != null) {
                byte[] result = null;
                int totalRead = 0;
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[8192];
                    // The cap is checked only after each read returns, so the kept bytes can pass
                    // sizeLimit by up to one 8192-byte buffer. With a limit of 10000 and full
                    // reads, 16384 bytes are kept, and one more read is consumed but not stored.
                    for (int bytesRead; -1 != (bytesRead = stream.read(buffer)) && totalRead <= sizeLimit; ) {
                        if (bytesRead > 0) {
                            totalRead += bytesRead;
                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    result = byteArrayOutputStream.toByteArray();
                } catch (Throwable ignored) {
                }
                // a failing close also yields an empty result
                stream.close();
                // result stays null if reading threw, so any partial data is dropped and an empty
                // array is returned. A null stream or a throwing provider gives the same empty
                // array.
                if (result != null) {
                    return result;
                }
            }
        } catch (Throwable ignored) {
        }
        return new byte[0];
    }

    @NonNull
    public static final Map<String, List<String>> unmodifiableCopy(@NonNull Map<String, List<String>> headers) {
        // The map itself is copied but its lists are shared, so later changes to those lists show
        // through the copy.
        return Collections.unmodifiableMap(new HashMap<String, List<String>>(headers));
    }

}
