package sdk

import com.mirorix.cache.Record
import com.tp.adx.common.LineReader
import io.appmetrica.analytics.logger.common.impl.LogMessageConstructor
import io.appmetrica.analytics.network.impl.NetworkStreamUtils
import io.noties.markwon.Markwon
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.factory.CodeSpanFactory
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.CodeBlockSpan
import io.noties.markwon.core.spans.CodeSpan
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import io.noties.markwon.core.spans.ThematicBreakSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.commonmark.node.Node
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yads.MediaFileInfo
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Robolectric supplies the Android context that Markwon and WebView need.
 */
@RunWith(RobolectricTestRunner::class)
class SmallUtilitiesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appMetricaLogLineAndBoundedRead() {
        // The expected prefix is built from the running thread, so it holds whichever thread the
        // runner uses.
        val thread = Thread.currentThread()
        assertEquals("AppMetrica [${thread.id}-${thread.name}] sent 3 events",
            LogMessageConstructor.constructMessage("AppMetrica", "sent %d events", 3))
        // The limit is checked after each 8192-byte read: 20000 bytes under a limit of 10000 give two reads
        assertEquals(16384, NetworkStreamUtils.readBytesLimited(10000) { ByteArrayInputStream(ByteArray(20000)) }.size)
        // A stream source that throws gives an empty array, not an exception.
        assertEquals(0, NetworkStreamUtils.readBytesLimited(10) { throw IOException() }.size)
    }

    @Test
    fun markwonBuildsCodeSpansWithTheProjectsFactory() {
        // Set in afterRender during toMarkdown, so it is ready before the factory checks below use
        // its configuration and render props.
        lateinit var visitor: MarkwonVisitor
        val text = Markwon.builder(context).usePlugin(object : AbstractMarkwonPlugin() {
            override fun afterRender(node: Node, v: MarkwonVisitor) { visitor = v }
        }).build().toMarkdown("a `code` b")
        // single() fails if the inline code gives no CodeSpan or more than one.
        val span = text.getSpans(0, text.length, CodeSpan::class.java).single()
        // Markwon pads inline code with no-break spaces
        assertEquals("\u00a0code\u00a0", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        // The id picks the span type, so this factory builds more than code spans; each listed id
        // must give exactly that class.
        val kinds = mapOf(1 to BlockQuoteSpan::class, 2 to CodeBlockSpan::class, 3 to EmphasisSpan::class,
            7 to StrongEmphasisSpan::class, 8 to ThematicBreakSpan::class)
        kinds.forEach { (id, kind) -> assertEquals(kind.java, CodeSpanFactory(id).getSpans(visitor.configuration(), visitor.renderProps())!!.javaClass) }
    }

    @Test
    fun journalLinesEndAtNewline() {
        // The long line checks that a line comes back whole, however long it is.
        val long = "R".repeat(9000)
        // The first line ends in "\r\n" and must come back without the '\r'; the empty second line
        // ends in a bare '\n'.
        val journal = File.createTempFile("journal", null).apply { writeText("libcore.io.DiskLruCache\r\n\n$long\r\nDIRTY k") }
        LineReader(FileInputStream(journal), Charsets.US_ASCII).use { reader ->
            assertEquals(listOf("libcore.io.DiskLruCache", "", long), List(3) { reader.readLine() })
            // A last line without '\n' is never returned
            assertThrows(EOFException::class.java) { reader.readLine() }
        }
        // Building the reader with UTF-8 throws at once, before any read.
        assertThrows(IllegalArgumentException::class.java) { LineReader(FileInputStream(journal), Charsets.UTF_8) }
    }

    @Test
    fun valueTypesCompareByAllFields() {
        assertEquals("MediaFileInfo(width=1280, height=720, bitrate=900)", MediaFileInfo(1280, 720, 900).toString())
        assertEquals(MediaFileInfo(1280, 720, 900).hashCode(), MediaFileInfo(1280, 720, 900).hashCode())
        // Swapping width and height gives a different value, so each field counts on its own in
        // equals.
        assertNotEquals(MediaFileInfo(1280, 720, 900), MediaFileInfo(720, 1280, 900))
        assertEquals(Record("k", "n", 1, 2), Record("k", "n", 1, 2))
        // Records differing only in the last field are unequal.
        assertNotEquals(Record("k", "n", 1, 2), Record("k", "n", 1, 3))
    }
}
