@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads3

import java.util.ArrayList
import java.util.TimeZone

import ads.config.FrequencyConfig
import ads.tracking.ShowRecord
import com.tp.ads.PrimitiveSerialDescriptors

import kotlin.Pair

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeEncoder

import okhttp3.internal.UTC
import okhttp3.internal.cache.DiskLruCache

import okio.Path

/**
 * Dispatches on classId; the type of argument depends on the branch chosen.
 */
public class tExternalSyntheticLambda3(
    @JvmField public val argument: Any?,
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(input: Any?): Any? {
        var z = false
        return when (this.classId) {
            0 /* Pair */ -> {
                // argument holds FrequencyConfig items, and input pairs a config id with its
                // ShowRecord.
                val arrayList = this.argument as ArrayList<*>
                val pair = input as Pair<*, *>
                if (!arrayList.isEmpty()) {
                    for (item in arrayList) {
                        val frequencyConfig = item as FrequencyConfig
                        if (pair.first == frequencyConfig.configId) {
                            val showRecord = pair.second as ShowRecord
                            // Both time and count must equal the config limits exactly. The first
                            // match ends the search.
                            if (showRecord.time == frequencyConfig.maxImpressionTime && showRecord.count == frequencyConfig.maxImpressionsPerUser) {
                                z = true
                                break
                            }
                        }
                    }
                }
                z
            }
            1 /* MutexImpl */ -> {
                (this.argument as MutexImpl).unlock(null)
                Unit
            }
            2 /* PolymorphicSerializer */ -> {
                val polymorphicSerializer = this.argument as PolymorphicSerializer<*>
                val classSerialDescriptorBuilder = input as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder.element("type", StringSerializer.descriptor)
                // The name embeds the base class simple name, e.g.
                // "kotlinx.serialization.Polymorphic<Foo>" for base class Foo.
                classSerialDescriptorBuilder.element("value", PrimitiveSerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.simpleName + ">", SerialKind.ENUM))
                Unit
            }
            3 /* TripleSerializer */ -> {
                val tripleSerializer = this.argument as TripleSerializer<*, *, *>
                val classSerialDescriptorBuilder2 = input as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder2.element("first", tripleSerializer.aSerializer.descriptor)
                classSerialDescriptorBuilder2.element("second", tripleSerializer.bSerializer.descriptor)
                classSerialDescriptorBuilder2.element("third", tripleSerializer.cSerializer.descriptor)
                Unit
            }
            4 /* JsonTreeEncoder */ -> {
                val jsonTreeEncoder = this.argument as JsonTreeEncoder
                val jsonElement = input as JsonElement
                // The element is stored under the innermost tag. last() throws if tagStack is
                // empty.
                jsonTreeEncoder.putElement(jsonTreeEncoder.tagStack.last(), jsonElement)
                Unit
            }
            5 /* DiskLruCache */ -> {
                val diskLruCache = this.argument as DiskLruCache
                val timeZone: TimeZone = UTC
                // Flags the journal as having errors, and input is ignored.
                diskLruCache.hasJournalErrors = true
                Unit
            }
            else /* ForwardingFileSystem */ -> {
                // The Path is returned unchanged.
                input as Path
            }
        }
    }

    /**
     * owner is discarded, so this builds branch 1, which only unlocks mutexImpl.
     */
    public constructor(mutexImpl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutexImpl, 1)
}
