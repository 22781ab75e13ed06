package com.rl2060.manhuarmtl.core.util.ext

import android.content.ContentResolver
import android.net.Uri
import okio.Source
import okio.source

/** The content at uri as an okio source. */
fun ContentResolver.openSource(uri: Uri): Source = requireNotNull(openInputStream(uri)) { "Cannot open $uri" }.source()
