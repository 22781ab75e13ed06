package com.tp.adx.common

import android.os.Binder
import android.os.Parcel
import binding.BinderQueueHolder
import oaid.OaidClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OaidLookupTest {
    @Test
    fun withoutVendorServiceTheLookupAnswersEmpty() {
        val context = RuntimeEnvironment.getApplication()
        // No vendor's com.android.id.impl.IdProviderImpl on this device
        assertNull(IdProviderHelper(context).oaid)
        // nor Nubia's identity provider
        assertEquals("", DeviceIdentifierAdapter(context).oaid)

        // Records each callback's arguments in call order, so a single list compares the whole
        // exchange.
        val heard = mutableListOf<Any?>()
        val client = OaidClient(context, object : OaidClient.Callback {
            override fun setOaid(oaid: String?, supported: Boolean) { heard.addAll(listOf(oaid, supported)) }
            override fun handleJump(message: String?) { heard += message }
        })
        val connection = MultiServiceConnection(client, 2)
        // A null binder leaves the client without a device binder and fires no callback.
        connection.onServiceConnected(null, null)
        assertNull(client.openDeviceBinder)
        assertTrue(heard.isEmpty())
        // A remote service with no OAID to give, asked through OpenDeviceProxy
        connection.onServiceConnected(null, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                // Transaction 1 answers an empty id string; every other transaction answers 0,
                // which reaches the callback as false.
                if (code == 1) reply.writeString("") else reply.writeInt(0)
                return true
            }
        })
        assertEquals(listOf("", false), heard)
        // After the disconnect, the client holds no device binder.
        connection.onServiceDisconnected(null)
        assertNull(client.openDeviceBinder)

        // Kind 0 and BlockingServiceConnection hand the binder to the reader waiting for it
        val binder = Binder()
        val holder = BinderQueueHolder()
        MultiServiceConnection(holder, 0).onServiceConnected(null, binder)
        // take() would block on an empty queue, so this returns only if onServiceConnected has
        // already queued the binder.
        assertSame(binder, holder.queue.take())
        val blocking = BlockingServiceConnection().apply { onServiceConnected(null, binder) }
        assertSame(binder, blocking.takeBinder())
    }
}
