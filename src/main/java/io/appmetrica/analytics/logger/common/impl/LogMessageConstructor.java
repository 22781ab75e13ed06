/*
 * Builds a log line from the prefix, a space, "[threadId-threadName] " for the calling thread, and
 * then the formatted message. If formatting fails, the error is logged and a description of the
 * bad input replaces the message.
 */
package io.appmetrica.analytics.logger.common.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;

public final class LogMessageConstructor {

    @NonNull
    public static String constructMessage(@NonNull String prefix,
                                          @Nullable String messageFormat,
                                          Object... messageArgs) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(" ");
        // A null format becomes an empty message. Formatting runs only when arguments are given,
        // so "50%" with no arguments passes through unchanged.
        if (messageFormat == null) {
            messageFormat = "";
        } else if (messageArgs != null && messageArgs.length > 0) {
            try {
                messageFormat = String.format(Locale.US, messageFormat, messageArgs);
            }
            catch (Throwable exception) {
                final String errorMessage = "Attention!!! Invalid log format. See exception details above." +
                    " Message: " + messageFormat + "; arguments: " + Arrays.toString(messageArgs);
                Log.e("[LogMessageConstructor]", errorMessage, exception);
                messageFormat = errorMessage;
            }
        }

        // For example, prefix "P", format "n=%d" and args {3} on thread 2 named "main" give "P
        // [2-main] n=3".
        stringBuilder.append(String.format(
            Locale.US,
            "[%s-%s] ",
            Thread.currentThread().getId(),
            Thread.currentThread().getName()
        ) + messageFormat);

        return stringBuilder.toString();
    }
}
