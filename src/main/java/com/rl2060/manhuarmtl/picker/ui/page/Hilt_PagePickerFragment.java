/*
 * Gives a view-binding fragment Hilt support. It lazily creates one fragment component and wraps
 * the host context on first attach. On that first attach it also asks the component's singleton
 * side for the settings. getContext() and onGetLayoutInflater() expose the wrapper, and view
 * models are built by Hilt's fragment factory layered over the inherited one.
 */
package com.rl2060.manhuarmtl.picker.ui.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PagePickerFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
  // Generated Component
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the one-time creation of componentManager; the volatile field lets later reads skip
   * it.
   */
  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  // Generated Component Injection Flag
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When detached with the fix active, this yields null; with the fix disabled it returns the
    // wrapper made at an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited factory, which is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: concurrent first callers end up sharing one
    // FragmentComponentManager.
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
    // Runs its body once per instance; the wrapper keeps the context from the first attach.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guarded so that a second onAttach overload in the same attachment does not repeat the
    // lookup.
    if (!injected) {
      injected = true;
      PagePickerFragment_GeneratedInjector injector = (PagePickerFragment_GeneratedInjector) generatedComponent();
      // The settings are resolved but not kept
      ((DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.appSettingsProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to another activity with IllegalStateException, since the wrapper
    // points at the earlier one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      PagePickerFragment_GeneratedInjector injector = (PagePickerFragment_GeneratedInjector) generatedComponent();
      // The settings are resolved but not kept
      ((DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.appSettingsProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone keeps the base inflater's settings but swaps in a wrapper context for inflated
    // views.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
