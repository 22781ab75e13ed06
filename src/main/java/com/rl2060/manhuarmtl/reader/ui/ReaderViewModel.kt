package com.rl2060.manhuarmtl.reader.ui

import androidx.lifecycle.SavedStateHandle
import app.ads.banner.DeleteLocalMangaUseCase
import app.prebid.nativead.ReadingHistoryTracker
import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.core.QuickFilterFactory3
import com.rl2060.manhuarmtl.core.os.AppShortcutManager
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.details.domain.DetailsInteractor
import com.rl2060.manhuarmtl.details.domain.DetailsLoadUseCase
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.reader.domain.ChaptersLoader
import com.rl2060.manhuarmtl.reader.domain.DetectReaderModeUseCase
import com.rl2060.manhuarmtl.reader.domain.PageLoader
import com.rl2060.manhuarmtl.scrobbling.discord.ui.DiscordRpc
import com.rl2060.manhuarmtl.stats.domain.StatsCollector
import kotlinx.coroutines.flow.SharedFlow

/** The reader. */
class ReaderViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mangaDataRepository: MangaDataRepository,
    private val historyRepository: HistoryRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val settings: AppSettings,
    private val pageLoader: PageLoader,
    private val chaptersLoader: ChaptersLoader,
    private val appShortcutManager: AppShortcutManager,
    private val detailsLoadUseCase: DetailsLoadUseCase,
    private val readingTracker: ReadingHistoryTracker,
    private val mangaDetectRepository: DetectReaderModeUseCase,
    private val statsCollector: StatsCollector,
    private val discordRpc: DiscordRpc,
    private val appLocalChanges: SharedFlow<Any?>,
    private val interactor: DetailsInteractor,
    private val deleteLocalMangaUseCase: DeleteLocalMangaUseCase,
    private val scheduler: DownloadWorker.Scheduler,
    private val quickFilterProvider: QuickFilterFactory3,
) : BaseViewModel()
