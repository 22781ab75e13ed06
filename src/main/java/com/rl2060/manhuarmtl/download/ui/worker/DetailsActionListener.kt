package com.rl2060.manhuarmtl.download.ui.worker

import android.view.View
import com.rl2060.manhuarmtl.core.nav.AppRouter
import com.rl2060.manhuarmtl.download.ui.list.DownloadsActivity

/**
 * The "details" action of a download's message, merged for several messages; classId picks which.
 * 0: opens the downloads.
 */
class DetailsActionListener(private val router: AppRouter, private val classId: Int) : View.OnClickListener {

    /**
     * Every click opens the downloads screen, whatever classId holds.
     */
    override fun onClick(v: View) = router.startActivity(DownloadsActivity::class.java)
}
