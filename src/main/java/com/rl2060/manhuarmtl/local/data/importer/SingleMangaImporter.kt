package com.rl2060.manhuarmtl.local.data.importer

import android.content.Context
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import kotlinx.coroutines.flow.MutableSharedFlow

/** Imports one manga file into local storage. */
class SingleMangaImporter(
    private val context: Context,
    private val storageManager: LocalStorageManager,
    private val localStorageChanges: MutableSharedFlow<Any?>,
)
