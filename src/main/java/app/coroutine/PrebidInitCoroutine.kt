package app.coroutine

import android.app.DownloadManager
import android.content.Intent
import com.rl2060.manhuarmtl.settings.about.AppUpdateViewModel
import kotlinx.coroutines.CoroutineScope

/** The update screen's job for a finished download: it reads the download's id. */
class PrebidInitCoroutine(private val intent: Intent, private val viewModel: AppUpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This yields -1 when the intent carries no EXTRA_DOWNLOAD_ID.
        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
    }
}
