package com.rl2060.manhuarmtl.download.ui.list

/** A download in the downloads list; [progress] counts its chapters already saved. */
data class DownloadItemModel(val progress: Int)
