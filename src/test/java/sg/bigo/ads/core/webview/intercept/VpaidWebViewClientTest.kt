package sg.bigo.ads.core.webview.intercept

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VpaidWebViewClientTest {
    @Test
    fun servesItsThreeAssetsLocally() {
        val creative = File.createTempFile("creative", ".js").apply { writeText("var VPAIDCreative = {};") }
        // The creative is read from this path when it is requested, not when the client is built.
        val client = VpaidWebViewClient(creative.path)
        val view = WebView(RuntimeEnvironment.getApplication())
        // Gives the MIME type and body, or null when the request is not intercepted.
        fun serve(url: String) = client.shouldInterceptRequest(view, url)?.let { it.mimeType to it.data.reader().readText() }

        val page = serve("https://cdn.example/ad/VPAID_IFRAME.html")!!
        assertEquals("text/html", page.first)
        assertTrue(page.second.contains("<script src=\"vpaid_creative.js\""))
        assertTrue(serve("https://cdn.example/ad/vpaid.js")!!.second.contains("VPAIDWrapper.prototype.getAdIcons"))
        assertEquals("text/javascript" to "var VPAIDCreative = {};", serve("https://cdn.example/ad/vpaid_creative.js"))
        // Everything else, and the creative once its file is gone, is left to the WebView
        assertNull(serve("https://cdn.example/ad/other.js"))
        // The same file name under a file URL is not served, so matching takes more than the last
        // path segment.
        assertNull(serve("file:///android_asset/vpaid.js"))
        creative.delete()
        assertNull(serve("https://cdn.example/ad/vpaid_creative.js"))
    }
}
