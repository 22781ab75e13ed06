/*
 * Attaches a bookmarks fragment to Hilt injection, sitting between BaseFragment and
 * BookmarksFragment. On attach it wraps the base context in a Hilt fragment context wrapper, then
 * lazily builds the fragment component under a lock and copies a page-save helper factory into the
 * subclass. getContext and onGetLayoutInflater hand out that wrapper, so views inflated here
 * resolve bindings through this fragment.
 */
package com.rl2060.manhuarmtl.details.ui.pager.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator;
import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BookmarksFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Built lazily in generatedComponent; volatile so the unlocked first null check sees a fully
   * published manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /** The lock for the component. This ensures only one component is created. */
  public final Object componentManagerLock = new Object();

  /** The context wrapper that will be used in {@link #getContext()}. */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set before dependencies are resolved, so inject does its work once per instance although both
   * onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, the inner
    // one stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
      // Only the first call builds the wrapper, so a later attach reuses the wrapper tied to the
      // first host activity.
      if (componentContext == null) {
        componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  public final void inject() {
    if (!injected) {
      injected = true;
      BookmarksFragment_GeneratedInjector injector = (BookmarksFragment_GeneratedInjector) this.generatedComponent();
      BookmarksFragment fragment = (BookmarksFragment) this;
      DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl component = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector;
      AppSettings settings = (AppSettings) component.singletonCImpl.appSettingsProvider.get();
      // The factory comes from the activity-level provider; the runtime class must be
      // BookmarksFragment or the cast above fails.
      fragment.pageSaveHelperFactory = (DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator) component.activityCImpl.factoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // A detached fragment reports no context; with the platform fix disabled it instead falls
    // through and returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // A retained fragment reattached to a different activity would keep a wrapper for the old one;
    // this check throws IllegalStateException in that case.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
