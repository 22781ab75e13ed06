package com.my.kizzyrpc.entities.op;

import kotlinx.serialization.KSerializer;

// Stand-in for Kizzy's gateway op codes (Kizzy, a Discord RPC library, is not served), with the
// numbers of Discord's gateway protocol.
public enum OpCode {
    DISPATCH(0), HEARTBEAT(1), IDENTIFY(2), PRESENCE_UPDATE(3), RESUME(6), RECONNECT(7),
    INVALID_SESSION(9), HELLO(10), HEARTBEAT_ACK(11);

    public final int value;

    OpCode(int value) {
        this.value = value;
    }

    public static KSerializer<OpCode> serializer() {
        return new OpCodeSerializer();
    }
}
