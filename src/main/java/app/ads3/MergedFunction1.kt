/*
 * Bundles several unrelated single-argument lambdas into one Function1, choosing the body by
 * classId and using argument as the captured value. The cases match frequency configs against a
 * show record, unlock a mutex, and build descriptors for polymorphic and triple serializers.
 * Others store a JSON element in a tree encoder, flag a disk cache journal, or pass a path
 * through. The file-level suppressions let it reach library internals, and several cases use
 * reflection on private members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ads3

import java.util.ArrayList
import java.util.TimeZone

import ads.config.FrequencyConfig
import model.ShowRecord

import kotlin.Pair

import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeEncoder

import okhttp3.internal.UTC
import okhttp3.internal.cache.DiskLruCache

import okio.Path

/**
 * The expected type of argument depends on classId. A mismatch fails with ClassCastException when
 * invoke runs, not at construction.
 */
public class MergedFunction1(
    @JvmField public val argument: Any?,
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(input: Any?): Any? {
        var matched = false
        return when (this.classId) {
            // Expects argument to be a list of FrequencyConfig and input a Pair. Returns true only
            // when some entry's configId equals the pair's first value and its impression time and
            // per-user limit both equal the ShowRecord's timeOut and maxShow. An empty list
            // returns false.
            0 /* Pair */ -> {
                val arrayList = this.argument as ArrayList<*>
                val pair = input as Pair<*, *>
                if (!arrayList.isEmpty()) {
                    for (item in arrayList) {
                        val frequencyConfig = item as FrequencyConfig
                        if (pair.first == frequencyConfig.configId) {
                            // The ShowRecord cast happens only after an id match, so the second
                            // value of a pair whose id matches nothing is never checked.
                            val showRecord = pair.second as ShowRecord
                            if (showRecord.timeOut == frequencyConfig.maxImpressionTime && showRecord.maxShow == frequencyConfig.maxImpressionsPerUser) {
                                matched = true
                                break
                            }
                        }
                    }
                }
                matched
            }
            // Unlocks the captured mutex with a null owner. The secondary constructor builds this
            // case.
            1 /* MutexImpl */ -> {
                (this.argument as MutexImpl).unlock(null)
                Unit
            }
            2 /* PolymorphicSerializer */ -> {
                val polymorphicSerializer = this.argument as PolymorphicSerializer<*>
                val classSerialDescriptorBuilder = input as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder.element("type", StringSerializer.descriptor)
                // The value element is a contextual descriptor named after the base class's simple
                // name. For example, base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                classSerialDescriptorBuilder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
                Unit
            }
            3 /* TripleSerializer */ -> {
                val tripleSerializer = this.argument as TripleSerializer<*, *, *>
                val classSerialDescriptorBuilder2 = input as ClassSerialDescriptorBuilder
                // TripleSerializer keeps its element serializers private: read through reflection.
                val serializer = { name: String -> (TripleSerializer::class.java.getDeclaredField(name)
                    .apply { isAccessible = true }.get(tripleSerializer) as kotlinx.serialization.KSerializer<*>).descriptor }
                // The element names follow kotlin.Triple's properties. If a private field read
                // here is absent, getDeclaredField throws NoSuchFieldException.
                classSerialDescriptorBuilder2.element("first", serializer("aSerializer"))
                classSerialDescriptorBuilder2.element("second", serializer("bSerializer"))
                classSerialDescriptorBuilder2.element("third", serializer("cSerializer"))
                Unit
            }
            4 /* JsonTreeEncoder */ -> {
                val jsonTreeEncoder = this.argument as JsonTreeEncoder
                val jsonElement = input as JsonElement
                // The element is stored under the innermost tag. last() throws if tagStack is
                // empty.
                // TaggedEncoder keeps currentTag protected: read through reflection.
                jsonTreeEncoder.putElement(kotlinx.serialization.internal.TaggedEncoder::class.java.getDeclaredMethod("getCurrentTag")
                    .apply { isAccessible = true }.invoke(jsonTreeEncoder) as String, jsonElement)
                Unit
            }
            5 /* DiskLruCache */ -> {
                val diskLruCache = this.argument as DiskLruCache
                val timeZone: TimeZone = UTC
                // Flags the journal as having errors, and input is ignored.
                // okhttp keeps the flag private: set through reflection.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(diskLruCache, true)
                Unit
            }
            else /* ForwardingFileSystem */ -> {
                // Returns the input unchanged, failing with ClassCastException if it is not a
                // Path.
                input as Path
            }
        }
    }

    /**
     * Builds case 1. The owner continuation is accepted but not stored.
     */
    public constructor(mutexImpl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutexImpl, 1)
}
