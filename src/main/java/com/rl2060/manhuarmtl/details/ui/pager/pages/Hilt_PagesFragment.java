/*
 * Attaches a pages fragment to Hilt injection between BaseFragment and PagesFragment. On attach it
 * wraps the base context in a Hilt fragment context wrapper, lazily builds the fragment component
 * behind a double-checked lock, and copies a page-save helper factory into the subclass.
 * getContext and onGetLayoutInflater expose that wrapper, so views inflated here see bindings from
 * this fragment's component.
 */
package com.rl2060.manhuarmtl.details.ui.pager.pages;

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

public abstract class Hilt_PagesFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by generatedComponent; volatile so a thread passing the unlocked null check
   * sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /** The lock for the component. This ensures only one component is created. */
  public final Object componentManagerLock = new Object();

  /** The context wrapper that will be used in {@link #getContext()}. */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set before resolving bindings, so the attach path injects only once per instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once the manager exists; the inner check prevents two threads
    // from each creating one.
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
      // Only the first call creates the wrapper, so later attaches keep the one tied to the first
      // host activity.
      if (componentContext == null) {
        componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  public final void inject() {
    if (!injected) {
      injected = true;
      PagesFragment_GeneratedInjector injector = (PagesFragment_GeneratedInjector) this.generatedComponent();
      PagesFragment fragment = (PagesFragment) this;
      DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl component = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector;
      AppSettings settings = (AppSettings) component.singletonCImpl.appSettingsProvider.get();
      // The factory is taken from the activity-level provider; the runtime class must be
      // PagesFragment or the cast above fails.
      fragment.pageSaveHelperFactory = (DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator) component.activityCImpl.factoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach runs first so that super.getContext() is non-null when the wrapper is built.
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
    // A detached fragment yields null; with the platform fix disabled it instead returns the
    // wrapper kept from the previous attach.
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
    // Throws IllegalStateException if the fragment is reattached to a different activity than the
    // one its wrapper was built for.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
