/*
 * Gathers small static helpers that the rest of the program calls through @JvmStatic. Several of
 * them work on file sizes: getMultiplier turns a unit code into a byte factor, and convert and
 * format build on it. Other helpers fill in and log a caller's StringBuilder, or wrap values into
 * ad errors, JSON objects, providers or flow events. Each method depends only on its arguments and
 * holds no state of its own, so they can be called in any order.
 */
package app.ads.banner

import android.content.ContentProviderClient
import android.content.Context
import android.util.Log

import androidx.appcompat.view.ActionMode

import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider` as SwitchingProvider
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.list.ListSelectionController
import com.rl2060.manhuarmtl.core.ui.util.ReversibleAction
import com.rl2060.manhuarmtl.core.ui.util.ReversibleHandle
import com.rl2060.manhuarmtl.core.util.ext.call
import com.tradplus.ads.base.adapter.TPLoadAdapterListener
import com.tradplus.ads.base.common.TPError
import com.tradplus.ads.common.serialization.asm.MethodWriter
import com.tradplus.ads.common.serialization.parser.JSONLexerBase
import com.tradplus.ads.common.serialization.parser.JSONScanner
import com.tradplus.ads.common.util.CustomLogUtils
import com.tradplus.ads.common.util.LogUtil
import com.tradplus.ads.mgr.autoload.AutoLoadManager
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.serialization.ParsingContext

import dagger.internal.DoubleCheck
import dagger.internal.Provider

import java.text.DecimalFormat
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

import org.conscrypt.OpenSSLProvider
import org.json.JSONObject
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.SortOrder

object SharedEnumUnboxingLocalUtility {
    @JvmStatic
    fun onPrepareActionMode(controller: ListSelectionController, actionMode: ActionMode?) {
        if (actionMode != null) {
            actionMode.setTitle((if (controller.focusedItemId != null) 1 else controller.decoration.selection.size).toString())
        }
    }

    @JvmStatic
    fun convert(sourceUnit: Int, targetUnit: Int, amount: Long): Long {
        return amount * getMultiplier(sourceUnit) / getMultiplier(targetUnit)
    }

    @JvmStatic
    fun format(context: Context, bytes: Long, sizeUnit: Int): String {
        val totalBytes = bytes * getMultiplier(sizeUnit)
        val units = context.getString(R.string.text_file_sizes).split('|')
        // A zero or negative total cannot go through log10, so it returns early with the first
        // unit name.
        if (totalBytes <= 0L) {
            return "0 " + units.first()
        }
        val value = totalBytes.toDouble()
        val digitGroups = (Math.log10(value) / Math.log10(1024.0)).toInt()
        val builder = StringBuilder()
        builder.append(DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, digitGroups.toDouble())))
        // When digitGroups goes past the last unit name, the number is returned without any unit.
        val unit = units.getOrNull(digitGroups)
        if (unit != null) {
            builder.append(' ')
            builder.append(unit)
        }
        return builder.toString()
    }

    @JvmStatic
    fun decodeNullableStringElement(decoder: CompositeDecoder, descriptor: SerialDescriptor, index: Int): String? {
        return decoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), null)
    }

    @JvmStatic
    suspend fun find(mangaRepository: MangaRepository, manga: Manga): Manga? {
        val items = mangaRepository.getList(0, SortOrder.RELEVANCE, MangaListFilter(manga.title))
        for (next in items) {
            if (next.id == manga.id) {
                return next
            }
        }
        return null
    }

    // Size units: 1 = bytes, 2 = kilobytes, 3 = megabytes
    @JvmStatic
    fun getMultiplier(sizeUnit: Int): Int {
        if (sizeUnit != 1) {
            if (sizeUnit != 2) {
                if (sizeUnit == 3) {
                    return 0x100000
                }
                throw NullPointerException()
            }
            return 0x400
        }
        return 0x1
    }

    @JvmStatic
    fun createError(message: String, s: String): TPError {
        val error = TPError(message)
        error.setErrorMessage(s)
        return error
    }

    @JvmStatic
    fun stringValueOf(decodeSequentially: Int): String {
        return when (decodeSequentially) {
            1 -> "SUSPEND"
            2 -> "DROP_OLDEST"
            3 -> "DROP_LATEST"
            else -> "null"
        }
    }

    @JvmStatic
    fun appendAndLogAutoLoad(
        builder: StringBuilder,
        str1: String,
        str2: String,
        customLogUtils: CustomLogUtils,
        tradPlusLog: CustomLogUtils.TradPlusLog,
    ): AutoLoadManager {
        builder.append(str1)
        builder.append(str2)
        customLogUtils.log(tradPlusLog, builder.toString())
        return AutoLoadManager.getInstance()
    }

    @JvmStatic
    fun <T> createSwitchingProvider(component: SingletonCImpl, id: Int): Provider<T> {
        return DoubleCheck.provider(SwitchingProvider(component, id) as Provider<T>)
    }

    @JvmStatic
    fun repeatEquals(count: Int): String {
        if (count < 0) {
            throw IllegalArgumentException("count is negative: $count")
        }
        if (count == 0) {
            return ""
        }
        if (count == 1) {
            return "="
        }
        if (1 > Int.MAX_VALUE / count) {
            throw OutOfMemoryError("Repeating 1 bytes String $count times will produce a String exceeding maximum size.")
        }
        val builder = StringBuilder(count)
        for (index in 0 until count) {
            builder.append("=")
        }
        return builder.toString()
    }

    @JvmStatic
    fun visitMethodInsnBuilder(methodWriter: MethodWriter, opcode: Int, str1: String, str2: String, str3: String): StringBuilder {
        methodWriter.visitMethodInsn(opcode, str1, str2, str3)
        return StringBuilder()
    }

    @JvmStatic
    fun putTwoEntries(provider: OpenSSLProvider, str1: String, str2: String, str3: String, str4: String): StringBuilder {
        provider.put(str1, str2)
        provider.put(str3, str4)
        return StringBuilder()
    }

    @JvmStatic
    fun writeJsonProperty(context: ParsingContext, str: String, jsonObject: String): JSONObject {
        val json = JSONObject()
        JsonPropertyParser.write(context, json, str, jsonObject)
        return json
    }

    @JvmStatic
    fun callReversibleAction(i: Int, handle: ReversibleHandle, flow: MutableStateFlow<ReversibleAction?>) {
        // Wraps i and handle into a ReversibleAction and hands it to the flow through the call
        // extension.
        flow.call(ReversibleAction(i, handle))
    }

    @JvmStatic
    @Throws(Exception::class)
    fun closeClient(client: ContentProviderClient) {
        if (client is AutoCloseable) {
            client.close()
        } else if (client is ExecutorService) {
            client.shutdown()
        } else {
            client.release()
        }
    }

    @JvmStatic
    fun failAssertion(s: String, value: Long, s1: String) {
        val builder = StringBuilder(s).append(value)
        Assert.fail(builder.append(s1).toString())
    }

    @JvmStatic
    fun notifyLoadFailed(message: String, listener: TPLoadAdapterListener) {
        listener.loadAdapterLoadFailed(TPError(message))
    }

    @JvmStatic
    fun logInfo(prefix: String, message: String, tag: String) {
        Log.i(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun logFlag(prefix: String, tag: String, flag: Boolean) {
        Log.i(tag, StringBuilder(prefix).append(flag).toString())
    }

    @JvmStatic
    fun building(builder: StringBuilder, str: String) {
        builder.append(str)
        LogUtil.ownShow(builder.toString())
    }

    @JvmStatic
    fun logBuilderTradPlus(
        builder: StringBuilder,
        str1: String,
        str2: String,
        customLogUtils: CustomLogUtils,
        tradPlusLog: CustomLogUtils.TradPlusLog,
    ) {
        builder.append(str1)
        builder.append(str2)
        customLogUtils.log(tradPlusLog, builder.toString())
    }

    @JvmStatic
    fun putBuiltEntry(builder: StringBuilder, str1: String, str2: String, provider: OpenSSLProvider, str3: String) {
        builder.append(str1)
        builder.append(str2)
        provider.put(str3, builder.toString())
    }

    @JvmStatic
    fun charAtLexer(index: Int, dimensions: Int, nullableArgument: Int, jSONLexerBase: JSONLexerBase): Char {
        // Reads at the sum of the three offsets; for example 10 + 2 + 1 reads position 13.
        return jSONLexerBase.charAt(index + dimensions + nullableArgument)
    }

    @JvmStatic
    fun charAtScanner(index: Int, dimensions: Int, nullableArgument: Int, jSONScanner: JSONScanner): Char {
        // Works the same way as charAtLexer, but reads from a JSONScanner.
        return jSONScanner.charAt(index + dimensions + nullableArgument)
    }
}
