package com.rl2060.manhuarmtl.download.ui.worker

/**
 * Builds the notifications that show a download's progress.
 */
class DownloadNotificationFactory {

    /** Makes the notification factory of one download. */
    interface Factory
}
