/*
 * Converts Heartbeat to and from a structure with one element, heartbeat_interval, through
 * kotlinx.serialization. The static block builds the single INSTANCE and the shared descriptor
 * once. deserialize walks element indices until the decoder reports the end and records in a bit
 * mask whether the field was read. It then passes the mask and the value to the Heartbeat
 * constructor, which rejects a missing field. serialize writes the one long element at index 0 on
 * every call.
 */
package com.my.kizzyrpc.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Heartbeat$$serializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor is also built with this object as its owning serializer.
     */
    public static final Heartbeat$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Heartbeat$$serializer heartbeatSerializer = new Heartbeat$$serializer();
        INSTANCE = heartbeatSerializer;
        // Element count 1; this descriptor is also passed to the missing-field check in the
        // Heartbeat constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.my.kizzyrpc.entities.Heartbeat", heartbeatSerializer, 1);
        // false marks the element as not optional, so it must be present in the input; its
        // position here makes it index 0.
        pluginGeneratedSerialDescriptor.addElement("heartbeat_interval", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One child serializer per element in element order, so index 0 is a long.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The 0 is only a placeholder: if the field is never read, seenMask stays 0 and the
        // constructor throws, so this default never reaches a Heartbeat.
        long heartbeatInterval = 0;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                // Only index 0 exists, so any other index is an element the descriptor lacks; it
                // raises UnknownFieldException rather than skipping the element.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                heartbeatInterval = beginStructure.decodeLongElement(serialDescriptor, 0);
                // Bit 0 marks the field as seen; a repeated field overwrites the value and leaves
                // the mask at 1.
                seenMask = 1;
            }
        }
        // Must follow the loop so the decoder can close the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        // For example, {"heartbeat_interval":41250} yields mask 1 and interval 41250, while {}
        // yields mask 0 and the constructor throws.
        return new Heartbeat(seenMask, heartbeatInterval);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Heartbeat heartbeat = (Heartbeat) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written even when zero, because the element is required on decode.
        beginStructure.encodeLongElement(serialDescriptor, 0, heartbeat.heartbeatInterval);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Heartbeat has no type parameters, so this returns an empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
