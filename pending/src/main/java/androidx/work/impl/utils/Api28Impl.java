/*
 * Builds a NetworkRequest from the requested capability and transport arrays and wraps it in
 * NetworkRequestCompat. It also gives thin access to the current process name and to capability
 * and transport checks on a request. Each requested capability is added first. Then each default
 * in RawQueries.defaultCapabilities is removed unless the caller listed it, so a default survives
 * only when requested. A capability the builder refuses with IllegalArgumentException is skipped
 * and logged as a warning instead of failing the whole request.
 */
package androidx.work.impl.utils;

import android.app.Application;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.work.Logger$LogcatLogger;

import kotlin.collections.ArraysKt___ArraysKt;

public abstract class Api28Impl {
    public static NetworkRequestCompat createNetworkRequestCompat$work_runtime_release(int[] networkCapabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capabilities : networkCapabilities) {
            // Each add and each remove has its own try, so a rejected value loses only itself and
            // the loop goes on with the rest.
            try {
                builder.addCapability(capabilities);
            } catch (IllegalArgumentException e) {
                Logger$LogcatLogger logger = Logger$LogcatLogger.get();
                String tag = NetworkRequestCompat.TAG;
                StringBuilder sb = new StringBuilder();
                sb.append("Ignoring adding capability '");
                sb.append(capabilities);
                sb.append('\'');
                // The warning is written only when the logger's level is at or below Log.WARN;
                // otherwise the failure passes silently.
                if (logger.mLoggingLevel <= Log.WARN) {
                    Log.w(tag, sb.toString(), e);
                }
            }
        }
        for (int capabilities2 : RawQueries.defaultCapabilities) {
            // Drop each default capability that was not requested explicitly
            if (!ArraysKt___ArraysKt.contains(networkCapabilities, capabilities2)) {
                // Removal failures are handled like add failures: logged as a warning and skipped.
                try {
                    builder.removeCapability(capabilities2);
                } catch (IllegalArgumentException e2) {
                    Logger$LogcatLogger logger = Logger$LogcatLogger.get();
                    String tag2 = NetworkRequestCompat.TAG;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Ignoring removing default capability '");
                    sb2.append(capabilities2);
                    sb2.append('\'');
                    if (logger.mLoggingLevel <= Log.WARN) {
                        Log.w(tag2, sb2.toString(), e2);
                    }
                }
            }
        }
        // Unlike capabilities, transport types are not wrapped in a try, so an exception from
        // addTransportType leaves this method and no request is built.
        for (int type : transportTypes) {
            builder.addTransportType(type);
        }
        NetworkRequest build = builder.build();
        return new NetworkRequestCompat(build);
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static boolean hasCapability$work_runtime_release(NetworkRequest request, int networkCapability) {
        return request.hasCapability(networkCapability);
    }

    public static boolean hasTransport$work_runtime_release(NetworkRequest request, int transportType) {
        return request.hasTransport(transportType);
    }
}
