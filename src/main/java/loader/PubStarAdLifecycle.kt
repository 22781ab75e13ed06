package loader

import android.content.Context
import io.weldero.mobile.core.api.WeldeRoAd

/** What AppLifecycleObserver needs of the SDK: a context to start activities and the deactivation listeners. */
data class PubStarAdLifecycle(@JvmField val context: Context, @JvmField val holder: WeldeRoAd)
