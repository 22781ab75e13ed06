/*
 * Immutable value holding one heartbeat interval as a long. It is built by Heartbeat$$serializer
 * through a constructor that also takes a bit mask of the fields seen. Equality and hashing depend
 * only on the interval.
 */
package com.my.kizzyrpc.entities;

import coil3.size.ViewSizeResolver$_CC;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Heartbeat {
    public static final Heartbeat$Companion Companion = new Heartbeat$Companion();
    public final long heartbeatInterval;

    /**
     * i is the seen-fields mask from the deserializer and bit 0 must be set; mask 1 stores the
     * value, and mask 0 throws a missing-field exception built from the serializer's descriptor.
     */
    public Heartbeat(int i, long heartbeatInterval) {
        if (1 == (i & 1)) {
            this.heartbeatInterval = heartbeatInterval;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Heartbeat$$serializer.INSTANCE.getDescriptor());
            // The helper always throws; this line only satisfies Java's definite-assignment rule
            // for the final field.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heartbeat)) {
            return false;
        }
        Heartbeat heartbeat = (Heartbeat) obj;
        return this.heartbeatInterval == heartbeat.heartbeatInterval;
    }

    @Override
    public final int hashCode() {
        long interval = this.heartbeatInterval;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; 41250 has zero high
        // bits, so its hash is 41250.
        return (int) (interval ^ (interval >>> 32));
    }

    @Override
    public final String toString() {
        return ViewSizeResolver$_CC.m("Heartbeat(heartbeatInterval=", this.heartbeatInterval, ")");
    }
}
