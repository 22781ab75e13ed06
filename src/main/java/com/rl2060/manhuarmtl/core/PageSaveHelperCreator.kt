/*
 * Each create call builds a new PageSaveHelper for the given caller. It takes the
 * localizedAppContextContext() context and settings from the singleton component, and the page
 * loader provider, unresolved, from the activity-retained component.
 */
package com.rl2060.manhuarmtl.core

import androidx.activity.result.ActivityResultCaller

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.reader.ui.PageSaveHelper

class `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator`(
  @JvmField val switchingProvider: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<*>
) {
    fun create(caller: ActivityResultCaller): PageSaveHelper =
        PageSaveHelper(caller, switchingProvider.singletonCImpl.localizedAppContextContext(),
        switchingProvider.singletonCImpl.appSettingsProvider.get() as AppSettings, switchingProvider.activityRetainedCImpl.pageLoaderProvider)
}
