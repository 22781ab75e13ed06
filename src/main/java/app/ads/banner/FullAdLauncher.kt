package app.ads.banner

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.weldero.mobile.adapter.direct.ads.FullDirectAdActivity
import java.lang.ref.WeakReference

/** Shows a rendered full-screen house ad in FullDirectAdActivity, which takes the view from adRef. */
object FullAdLauncher {
    /** kind: 1 interstitial, 2 rewarded, 3 app open; its name fills a test ad's body. */
    fun launch(context: Context, view: FullAdView, kind: Int, adUnit: String?) {
        // Set before the activity starts, since the activity takes its view from this reference.
        FullDirectAdActivity.adRef = WeakReference(view)
        val intent = Intent(context, FullDirectAdActivity::class.java)
            .putExtra("type", when (kind) { 1 -> "Interstitial"; 2 -> "Rewarded"; else -> "App Open" })
        // A context that is not an Activity needs a new task to start one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
