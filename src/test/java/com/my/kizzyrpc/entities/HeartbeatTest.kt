package com.my.kizzyrpc.entities

import com.my.kizzyrpc.entities.op.OpCode
import com.my.kizzyrpc.entities.op.OpCodeSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HeartbeatTest {
    @Test
    fun heartbeatAndOpCodesTravelAsDiscordWritesThem() {
        // Uses the generated serializer directly rather than looking it up.
        val serializer = `Heartbeat$$serializer`.INSTANCE
        // The JSON key heartbeat_interval maps to the property heartbeatInterval.
        val heartbeat = Json.decodeFromString(serializer, """{"heartbeat_interval":41250}""") as Heartbeat
        assertEquals("Heartbeat(heartbeatInterval=41250)", heartbeat.toString())
        assertEquals("""{"heartbeat_interval":41250}""", Json.encodeToString(serializer, heartbeat))
        // The interval has no default, so an object without it is rejected.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, "{}") }

        // OpCodes travel as bare numbers: 10 is HELLO and 1 is HEARTBEAT.
        assertEquals(OpCode.HELLO, Json.decodeFromString(OpCodeSerializer(), "10"))
        assertEquals("1", Json.encodeToString(OpCodeSerializer(), OpCode.HEARTBEAT))
        // A number with no OpCode fails, and the message names that number.
        val unknown = assertThrows(IllegalArgumentException::class.java) { Json.decodeFromString(OpCodeSerializer(), "5") }
        assertEquals("Unknown OpCode 5", unknown.message)
    }
}
