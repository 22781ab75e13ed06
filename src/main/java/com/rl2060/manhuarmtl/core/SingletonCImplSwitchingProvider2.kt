/*
 * Implements the download notification Factory interface while holding the singleton switching
 * provider, and declares no members of its own.
 */
package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.download.ui.worker.DownloadNotificationFactory.Factory

internal class SingletonCImplSwitchingProvider2(
  val provider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
) : Factory
