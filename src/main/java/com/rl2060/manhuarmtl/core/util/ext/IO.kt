package com.rl2060.manhuarmtl.core.util.ext

import android.net.Uri
import java.io.File

fun Uri.isFileUri() = scheme == "file"

/**
 * The scheme match is case-sensitive, unlike the extension check below, which ignores case.
 */
fun Uri.isZipUri() = scheme == "cbz" || scheme == "zip"

val File.isZipArchive: Boolean
    get() = isFile && (extension.equals("cbz", true) || extension.equals("zip", true))

/** Characters that file systems reject become '_'. */
fun String.toFileNameSafe() = replace(Regex("[\\\\/:*?\"<>|\\x00-\\x1f]"), "_").trim()
