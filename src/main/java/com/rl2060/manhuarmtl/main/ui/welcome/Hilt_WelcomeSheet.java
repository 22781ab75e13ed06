/*
 * Hooks an adaptive bottom sheet into Hilt. On attach it builds a wrapped fragment context once
 * and fetches the lazily created fragment component once, setting no fields. getContext() and
 * onGetLayoutInflater() hand out that wrapper, and view models come from Hilt's fragment factory
 * with the inherited factory as fallback.
 */
package com.rl2060.manhuarmtl.main.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WelcomeSheet<B extends ViewBinding> extends BaseAdaptiveSheet<B> implements GeneratedComponentManager {
  // Generated Component
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the first creation of componentManager; reads outside the lock rely on that field being
   * volatile.
   */
  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Starts false and is set only in initializeComponentContext, so when it is true the wrapper
   * already exists.
   */
  public boolean disableGetContextFix;

  // Generated Component Injection Flag
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: when detached with the fix active, super returns null and so does this; with the
    // fix disabled, the cached wrapper is returned instead.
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
  public final Object generatedComponent() {
    // Double-checked so that concurrent first callers build one FragmentComponentManager; later
    // calls skip the lock.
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
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag stops a second pass when both onAttach overloads run for one attachment.
    if (!injected) {
      injected = true;
      // WelcomeSheet has no injected members
      WelcomeSheet_GeneratedInjector injector = (WelcomeSheet_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper exists whose activity is not this one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // WelcomeSheet has no injected members
      WelcomeSheet_GeneratedInjector injector = (WelcomeSheet_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so inflated views see the Hilt context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
