/*
 * Holds the activity-retained component, which sits between the app-wide component and the
 * per-activity components. Both of its providers use DoubleCheck, so each yields one instance per
 * retained component. activityComponentBuilder passes this instance down, so every activity
 * component built from it shares those instances, including the page loader.
 */
package com.rl2060.manhuarmtl.core

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

class `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(@JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`) :
    ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  @JvmField val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl` = this

  @JvmField val provideActivityRetainedLifecycleProvider: Provider<*> =
      DoubleCheck.provider(ServiceCImplSwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, 0, 1))

  /**
   * Handed to PageSaveHelper as a provider rather than a resolved value, so helpers created under
   * this component reach the same loader.
   */
  @JvmField val pageLoaderProvider: Provider<*> =
      DoubleCheck.provider(ServiceCImplSwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, 1, 1))

  override fun activityComponentBuilder(): ActivityComponentBuilder =
      `DaggerBaseApp_HiltComponents_SingletonC$ActivityCBuilder`(singletonCImpl, activityRetainedCImpl)

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
}
