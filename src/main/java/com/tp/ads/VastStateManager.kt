/*
 * Bundles unrelated helpers behind one class, which also implements Android, Ktor and SDK callback
 * interfaces. The static helpers find or create local manga storage: getOrCreate runs getImpl on
 * the IO dispatcher, and getImpl picks a folder or .cbz output under a shared mutex. Other helpers
 * turn file and zip URIs into an okio file system plus a path, or find a parser by manga id. The
 * VAST helpers walk the tracker lists of a VastVideoConfig and pass each URL to
 * TrackingNotifier.trackProgress. The instance side is a page transformer chosen by classId, a
 * slider label formatter, a WebSockets plugin installer, a WorkManager cleanup enqueuer and SDK
 * init logging.
 */
package com.tp.ads

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.View
import androidx.core.net.toFile
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.await
import coil3.size.Dimension
import coil3.size.Scale
import coil3.util.MimeTypeMap.getMimeTypeFromExtension
import com.google.android.material.slider.LabelFormatter
import com.rl2060.manhuarmtl.core.prefs.DownloadFormat
import com.rl2060.manhuarmtl.core.util.ext.isFileUri
import com.rl2060.manhuarmtl.core.util.ext.isZipArchive
import com.rl2060.manhuarmtl.core.util.ext.isZipUri
import com.rl2060.manhuarmtl.core.util.ext.toFileNameSafe
import com.rl2060.manhuarmtl.local.data.input.LocalMangaParser
import com.rl2060.manhuarmtl.local.data.output.LocalMangaDirOutput
import com.rl2060.manhuarmtl.local.data.output.LocalMangaOutput
import com.rl2060.manhuarmtl.local.data.output.LocalMangaZipOutput
import com.rl2060.manhuarmtl.local.ui.LocalStorageCleanupWorker
import com.tp.vast.VastAbsoluteProgressTracker
import com.tp.vast.VastFractionalProgressTracker
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.websocket.WebSocketExtensionsCapability
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.http.format
import io.ktor.util.AttributeKey
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.openZip
import org.koitharu.kotatsu.parsers.model.Manga
import java.io.File
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

// classId selects which page transformation transformPage applies
class VastStateManager(@JvmField val classId: Int) : InitAdListener,
    CoroutineContext.Key<CoroutineContext.Element>, LabelFormatter, ViewPager2.PageTransformer,
    CreationExtras.Key<Any>, HttpClientPlugin<WebSockets.Config, WebSockets> {

    companion object {
        @JvmField
        var instance: VastStateManager? = null

        @JvmField
        var defaultInstance: VastStateManager? = null

        /**
         * The first call creates the instance with classId 0, which makes transformPage use its
         * vertical else-branch; later calls return that same object.
         */
        @JvmStatic
        fun getInstance(): VastStateManager {
            if (instance == null) {
                instance = VastStateManager(0)
            }
            return instance!!
        }

        @JvmStatic
        fun fileNameToTitle(name: String): String {
            // Turns a file name into a display title, e.g. "my_manga.cbz" becomes "my_manga", then
            // "my manga", then "My manga"; a name with no dot is kept whole before the same steps.
            return name.substringBeforeLast('.').replace('_', ' ').replaceFirstChar { it.uppercase(Locale.ROOT) }
        }

        @JvmStatic
        fun getBitmapSize(stream: InputStream): Size {
            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so
            // decodeStream normally returns null; recycle only runs if a bitmap was produced.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(stream, null, options)?.recycle()
            val height = options.outHeight
            val width = options.outWidth
            // Throws IllegalStateException when the stream gave no usable bounds, rather than
            // returning a zero or negative Size.
            check(height > 0 && width > 0)
            return Size(width, height)
        }

        @JvmStatic
        suspend fun getImpl(root: File, manga: Manga, onlyIfExists: Boolean, format: DownloadFormat): LocalMangaOutput? {
            // The lock serializes output selection, so two concurrent downloads can't both claim
            // the same free name.
            LocalMangaOutput.mutex.withLock {
                val baseName = manga.title.toFileNameSafe()
                var i = 0
                // Looks for an existing output of the same manga, trying numbered names on conflicts
                while (true) {
                    // Candidates run "Title", "Title_1", "Title_2" and so on; each name is checked
                    // both as a folder and as "name.cbz".
                    val name = if (i == 0) baseName else baseName + "_" + i
                    val dir = File(root, name)
                    val zip = File(root, "$name.cbz")
                    i++
                    if (dir.isDirectory) {
                        // An existing folder or archive is reused only when it holds the same
                        // manga id; otherwise the loop moves on to the next numbered name.
                        if (LocalMangaOutput.Companion.canWriteTo(dir, manga)) {
                            return LocalMangaDirOutput(dir, manga)
                        }
                    } else if (zip.isFile) {
                        if (LocalMangaOutput.Companion.canWriteTo(zip, manga)) {
                            return LocalMangaZipOutput(zip, manga)
                        }
                    } else {
                        // Reached at the first name with neither a folder nor a .cbz. For example,
                        // if "Foo" belongs to another manga and "Foo_1" is free, SINGLE_CBZ
                        // returns Foo_1.cbz, while onlyIfExists returns null.
                        return if (onlyIfExists) {
                            null
                        } else {
                            when (format) {
                                // AUTOMATIC creates nothing here, so a new output is only produced
                                // for an explicit single- or multi-archive format.
                                DownloadFormat.AUTOMATIC -> null
                                DownloadFormat.SINGLE_CBZ -> LocalMangaZipOutput(zip, manga)
                                DownloadFormat.MULTIPLE_CBZ -> LocalMangaDirOutput(dir, manga)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @OptIn(coil3.annotation.InternalCoilApi::class)
        fun isImage(path: Path): Boolean {
            // A name whose extension has no known MIME type is not an image.
            val mimeType = getMimeTypeFromExtension(path.name) ?: return false
            val type = mimeType.substringBefore('/', "")
            // Only the part before '/' is compared: "page.png" maps to "image/png", whose prefix
            // is "image", so it returns true; an empty prefix or a "*" prefix never matches.
            return (if (type.isEmpty() || type == "*") null else type) == "image"
        }

        @JvmStatic
        fun resolveFsAndPath(uri: Uri): Triple<FileSystem, Path, Boolean> {
            val resolved = resolve(uri)
            if (resolved.isZipUri()) {
                // A zip URI names the archive in its scheme-specific part and the entry in its
                // fragment, which is made absolute inside the archive.
                return Triple(
                    FileSystem.SYSTEM.openZip(resolved.schemeSpecificPart.toPath()),
                    toRootedPath(resolved.fragment ?: ""),
                    true,
                )
            }
            if (!uri.isFileUri()) {
                throw IllegalArgumentException("Unsupported uri $resolved")
            }
            val file = resolved.toFile()
            // A plain file URI that points at an archive is opened as a zip too, with the fragment
            // as the inner path.
            if (file.isZipArchive) {
                return Triple(
                    FileSystem.SYSTEM.openZip(file.toOkioPath()),
                    toRootedPath(resolved.fragment ?: ""),
                    true,
                )
            }
            // Anything else is read straight from the device file system, and the fragment is not
            // used.
            return Triple(FileSystem.SYSTEM, file.toOkioPath(), false)
        }

        @JvmStatic
        fun toPx(dimension: Dimension, scale: Scale): Int {
            if (dimension is Dimension.Pixels) {
                return dimension.px
            }
            return when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun sendCompanionImpressionNotification(videoConfig: VastVideoConfig?) {
            if (videoConfig != null && videoConfig.vastCompanionAdConfigs != null) {
                for (adConfig in videoConfig.vastCompanionAdConfigs) {
                    if (adConfig != null && adConfig.creativeViewTrackers != null) {
                        for (i in 0 until adConfig.creativeViewTrackers.size) {
                            Log.i("InnerVastNotification", "sendCompanionImpNotification companionImp i = $i url = " + adConfig.creativeViewTrackers[i].content)
                            TrackingNotifier.trackProgress(adConfig.creativeViewTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun sendPauseNotification(videoConfig: VastVideoConfig?) {
            if (videoConfig != null && videoConfig.pauseTrackers != null) {
                for (i in 0 until videoConfig.pauseTrackers.size) {
                    Log.i("InnerVastNotification", "sendPauseNotification pause i = $i url = " + videoConfig.pauseTrackers[i].content)
                    TrackingNotifier.trackProgress(videoConfig.pauseTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                }
            }
        }

        @JvmStatic
        fun sendResumeNotification(videoConfig: VastVideoConfig?) {
            if (videoConfig != null && videoConfig.resumeTrackers != null) {
                for (i in 0 until videoConfig.resumeTrackers.size) {
                    Log.i("InnerVastNotification", "sendResumeNotification resume i = $i url = " + videoConfig.resumeTrackers[i].content)
                    TrackingNotifier.trackProgress(videoConfig.resumeTrackers[i].content, VastManager.getVastNetworkMediaUrl(videoConfig))
                }
            }
        }

        @JvmStatic
        fun sendSkipNotification(videoConfig: VastVideoConfig?) {
            if (videoConfig != null && videoConfig.skipTrackers != null) {
                for (i in 0 until videoConfig.skipTrackers.size) {
                    Log.i("InnerVastNotification", "sendSkipNotification skip i = $i url = " + videoConfig.skipTrackers[i].content)
                    TrackingNotifier.trackProgress(videoConfig.skipTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                }
            }
        }

        @JvmStatic
        suspend fun find(files: Iterable<File>, manga: Manga): LocalMangaParser? {
            // firstOrNull cancels the remaining coroutines after the first send; if none match,
            // the flow ends once all have finished and the result is null.
            return channelFlow {
                for (file in files) {
                    launch {
                        // Files that are neither a readable folder nor a zip archive are skipped.
                        val parser = getOrNull(file) ?: return@launch
                        val info = parser.getMangaInfo()
                        if (info != null && info.id == manga.id) {
                            send(parser)
                        }
                    }
                }
            }.flowOn(Dispatchers.Default).firstOrNull()
        }

        @JvmStatic
        suspend fun getOrCreate(root: File, manga: Manga, format: DownloadFormat): LocalMangaOutput? {
            return withContext(Dispatchers.IO) {
                getImpl(root, manga, false, format)
            }
        }

        @JvmStatic
        fun getOrNull(file: File): LocalMangaParser? {
            // By operator precedence this reads as (not a folder and not a zip) or unreadable;
            // either case gives null.
            if (!file.isDirectory && !file.isZipArchive || !file.canRead()) {
                return null
            }
            return LocalMangaParser(file)
        }

        @JvmStatic
        fun resolve(uri: Uri): Uri {
            if (uri.isFileUri()) {
                val file = uri.toFile()
                if (!file.isZipArchive && file.isDirectory) {
                    return Uri.fromFile(file.resolve(uri.fragment ?: ""))
                }
            }
            return uri
        }

        @JvmStatic
        fun toRootedPath(path: String): Path {
            val separator = Path.DIRECTORY_SEPARATOR
            // Prefixes the separator only when missing, so "ch1/01.png" becomes "/ch1/01.png" and
            // "" becomes the root.
            return (if (!path.startsWith(separator)) separator + path else path).toPath()
        }

        @JvmStatic
        fun sendCompanionClickNotification(videoConfig: VastVideoConfig?) {
            if (videoConfig != null && videoConfig.vastCompanionAdConfigs != null) {
                for (adConfig in videoConfig.vastCompanionAdConfigs) {
                    if (adConfig != null && adConfig.clickTrackers != null) {
                        for (i in 0 until adConfig.clickTrackers.size) {
                            Log.i("InnerVastNotification", "sendCompanionClickNotification companionClick i = $i url = " + adConfig.clickTrackers[i].content)
                            TrackingNotifier.trackProgress(adConfig.clickTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun sendFractionalProgressNotification(fractiona: Float, fractionalTrackers: ArrayList<VastFractionalProgressTracker>, videoConfig: VastVideoConfig?) {
            for (i in 0 until fractionalTrackers.size) {
                if (fractionalTrackers[i] != null && fractionalTrackers[i].trackingFraction == fractiona) {
                    Log.i("InnerVastNotification", "sendProgressNotification " + (fractionalTrackers[i].trackingFraction.toString() + " = " + fractionalTrackers[i].content))
                    TrackingNotifier.trackProgress(fractionalTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                }
            }
        }

        @JvmStatic
        fun sendProgressNotification(progressValue: Int, videoConfig: VastVideoConfig?) {
            Log.i("InnerVastNotification", "sendProgressNotification = $progressValue")
            if (videoConfig != null) {
                // Progress 0 fires only the first absolute tracker, and the list entry is cast to
                // VastAbsoluteProgressTracker.
                if (progressValue == 0) {
                    if (videoConfig.absoluteTrackers != null && videoConfig.absoluteTrackers.size > 0) {
                        val tracker = videoConfig.absoluteTrackers[0] as VastAbsoluteProgressTracker
                        Log.i("InnerVastNotification", "sendProgressNotification start = " + tracker.content)
                        TrackingNotifier.trackProgress(tracker.content,VastManager.getVastNetworkMediaUrl(videoConfig))
                    }
                } else if (progressValue == 100) {
                    if (videoConfig.completeTrackers != null) {
                        for (i in 0 until videoConfig.completeTrackers.size) {
                            Log.i("InnerVastNotification", "sendProgressNotification complete i = $i url = " + videoConfig.completeTrackers[i].content)
                            TrackingNotifier.trackProgress(videoConfig.completeTrackers[i].content,VastManager.getVastNetworkMediaUrl(videoConfig))
                        }
                    }
                } else {
                    // Only 25, 50 and 75 reach the fractional trackers, and only when the list has
                    // more than 0, 1 or 2 entries respectively. For example, 50 with trackers
                    // [0.25, 0.5] sends the 0.5 one, while 50 with a single 0.5 tracker sends
                    // nothing; any other value only logs.
                    if (videoConfig.fractionalTrackers != null && videoConfig.fractionalTrackers.size > 0) {
                        if (progressValue == 25) {
                            if (videoConfig.fractionalTrackers.size > 0) {
                                sendFractionalProgressNotification(0.25f, videoConfig.fractionalTrackers, videoConfig)
                            }
                        } else if (progressValue == 50) {
                            if (videoConfig.fractionalTrackers.size > 1) {
                                sendFractionalProgressNotification(0.5f, videoConfig.fractionalTrackers, videoConfig)
                            }
                        } else if (progressValue == 75) {
                            if (videoConfig.fractionalTrackers.size > 2) {
                                sendFractionalProgressNotification(0.75f, videoConfig.fractionalTrackers, videoConfig)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the file parses to a manga with the same id. Parse failures count as false,
     * but interruption and cancellation are rethrown so they still stop the caller.
     */
    suspend fun canWriteTo(file: File, manga: Manga): Boolean {
        val info = try {
            LocalMangaParser(file).getMangaInfo()
        } catch (e: InterruptedException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (info == null) {
            return false
        }
        return info.id == manga.id
    }

    suspend fun current(): CoroutineContext.Element {
        // This object is its own context key, so it returns the element stored under it and throws
        // when the current coroutine has none.
        return coroutineContext[this] ?: throw IllegalStateException("PausingHandle not found in current context")
    }

    suspend fun enqueue(context: Context) {
        // Retries back off exponentially from 10 minutes, and the expedited request falls back to
        // ordinary work when the expedited quota is used up.
        val request = OneTimeWorkRequest.Builder(LocalStorageCleanupWorker::class.java)
            .addTag("cleanup")
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.MINUTES)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("cleanup", ExistingWorkPolicy.KEEP, request)
            .await()
    }

    override fun getFormattedValue(value: Float): String {
        // Shows the slider value shifted up by one, so a value of 0 is labelled as 1.
        return (value + 1).format()
    }

    override val key: AttributeKey<WebSockets>
        get() = WebSockets.key

    override fun install(plugin: WebSockets, client: HttpClient) {
        // Checked once at install, so whether requests carry the plugin depends on the engine's
        // capabilities at that moment.
        val extensionsSupported = client.engine.supportedCapabilities.contains(WebSocketExtensionsCapability)
        client.requestPipeline.intercept(HttpRequestPipeline.Render) {
            if (extensionsSupported) {
                // Stores the plugin in the request attributes only for engines that support
                // WebSocket extensions; every request then proceeds either way.
                context.attributes.put(WebSockets.key, plugin)
            }
            proceed()
        }
        client.responsePipeline.intercept(HttpResponsePipeline.Transform) {
            // The response interceptor passes everything on unchanged.
            proceed()
        }
    }

    override fun onDone() {
        // SDK init callbacks only log the outcome; failures log the error code's name and trigger
        // nothing else.
        Log.d("WeldeRo", "SDK Initialization Successful")
    }

    override fun onError(code: ErrorCode) {
        Log.e("WeldeRo", "SDK Initialization Failed: " + code.name)
    }

    // The impression and close trackers, sent like the other VAST notifications.
    fun onImpression(videoConfig: VastVideoConfig?) {
        videoConfig?.impressionTrackers?.forEach { TrackingNotifier.trackProgress(it.content, VastManager.getVastNetworkMediaUrl(videoConfig)) }
    }

    fun onCloseConfirmed(videoConfig: VastVideoConfig?) {
        videoConfig?.closeTrackers?.forEach { TrackingNotifier.trackProgress(it.content, VastManager.getVastNetworkMediaUrl(videoConfig)) }
    }

    /**
     * Applies the caller's block to a fresh config, but passes on only the ping interval and
     * maximum frame size to the plugin.
     */
    override fun prepare(block: WebSockets.Config.() -> Unit): WebSockets {
        val reader = WebSockets.Config()
        block(reader)
        return WebSockets(reader.pingIntervalMillis, reader.maxFrameSize)
    }

    override fun transformPage(page: View, position: Float) {
        // Cases 14 and 15 fold pages horizontally, and every other id, including 0 from
        // getInstance, folds them vertically.
        when (classId) {
            14 -> {
                // Cancelling the pager's own offset keeps every page in place, so motion comes
                // only from rotation. Pages farther than one position away are hidden and pushed
                // back.
                page.translationX = -position * page.width
                page.pivotX = page.width.toFloat()
                page.pivotY = page.height / 2.0f
                page.cameraDistance = 20000.0f
                if (position < -1.0f || position > 1.0f) {
                    page.alpha = 0.0f
                    page.rotationY = 0.0f
                    page.translationZ = -1.0f
                } else if (position <= 0.0f) {
                    page.alpha = 1.0f
                    page.rotationY = 0.0f
                    page.translationZ = 0.0f
                } else if (position > 0.0f) {
                    page.alpha = 1.0f
                    page.rotationY = 120 * position
                    page.translationZ = 2.0f
                }
            }
            15 -> {
                page.translationX = -position * page.width
                // Pivots on the left edge and reverses the sides: pages to the right stay flat,
                // and at position -0.5 the left page shows rotationY -60.
                page.pivotX = 0.0f
                page.pivotY = page.height / 2.0f
                page.cameraDistance = 20000.0f
                if (position < -1.0f || position > 1.0f) {
                    page.alpha = 0.0f
                    page.rotationY = 0.0f
                    page.translationZ = -1.0f
                } else if (position > 0.0f) {
                    page.alpha = 1.0f
                    page.rotationY = 0.0f
                    page.translationZ = 0.0f
                } else if (position <= 0.0f) {
                    page.alpha = 1.0f
                    page.rotationY = 120 * position
                    page.translationZ = 2.0f
                }
            }
            else -> {
                // Vertical variant: it cancels the vertical offset and pivots at 20% of the
                // height. At position -0.5 the page above tilts with rotationX 60, while pages
                // below stay flat.
                page.translationY = -position * page.height
                page.pivotX = page.width / 2.0f
                page.pivotY = page.height * 0.2f
                page.cameraDistance = 20000.0f
                if (position < -1.0f || position > 1.0f) {
                    page.alpha = 0.0f
                    page.rotationX = 0.0f
                    page.translationZ = -1.0f
                } else if (position > 0.0f) {
                    page.alpha = 1.0f
                    page.rotationX = 0.0f
                    page.translationZ = 0.0f
                } else if (position <= 0.0f) {
                    page.alpha = 1.0f
                    page.rotationX = -120 * position
                    page.translationZ = 2.0f
                }
            }
        }
    }
}
