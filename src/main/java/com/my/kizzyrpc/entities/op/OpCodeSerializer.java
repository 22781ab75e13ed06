/*
 * Maps OpCode enum constants to and from their int value field, so they appear as plain numbers
 * instead of names. Decoding scans all constants for a matching number and fails on any number
 * that is not found.
 */
package com.my.kizzyrpc.entities.op;

import androidx.collection.SieveCache$$ExternalSyntheticOutline0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OpCodeSerializer implements KSerializer {
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeInt = decoder.decodeInt();
        // Linear scan on each call; the first constant with a matching value wins, so if two
        // constants share a value, the earlier one is always returned.
        for (OpCode opCode : OpCode.values()) {
            if (opCode.value == decodeInt) {
                return opCode;
            }
        }
        // A number with no matching constant fails here, with the prefix and the number passed in
        // to build the message.
        throw new IllegalArgumentException(SieveCache$$ExternalSyntheticOutline0.m(decodeInt, "Unknown OpCode "));
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // A new descriptor is built on each call, with serial name OpCode and kind INT.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("OpCode", PrimitiveKind.INT.INSTANCE);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Writes only the number, so a round trip depends on that number mapping back to the same
        // constant.
        encoder.encodeInt(((OpCode) obj).value);
    }
}
