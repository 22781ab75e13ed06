package com.startapp.sdk.components

import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuppliersTest {
    @Test
    fun suppliersAskTheFactoryByClassId() {
        val context = RuntimeEnvironment.getApplication()
        val metadata = WvfMetadata()
        // Class ids 0 and 1 take different branches in each supplier; each branch gives its own
        // string.
        assertEquals(listOf("primary", "fallback"), listOf(0, 1).map { ContextSupplier(context, it).provide() })
        assertEquals(listOf("secondary", "default"), listOf(0, 1).map { ComponentContextSupplier(ComponentFactory(), context, it).provide() })
        assertEquals(listOf("fromMetadata", "fallbackFromMetadata"), listOf(0, 1).map { WvfMetadataSupplier(metadata, it).provide() })
        // BindingInflater's branch 0 merges two strings through the factory
        assertEquals("ab", BindingInflater(0).invoke("a", "b"))
    }
}
