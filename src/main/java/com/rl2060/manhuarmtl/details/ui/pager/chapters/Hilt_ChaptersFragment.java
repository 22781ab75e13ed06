/*
 * Attaches a chapters fragment to Hilt injection between BaseFragment and ChaptersFragment.
 * Attaching first wraps the base context in a Hilt fragment context wrapper, then lazily builds
 * the fragment component and copies the entitlements repository from the singleton component into
 * the subclass. The wrapper is also what getContext returns and what the layout inflater is cloned
 * with.
 */
package com.rl2060.manhuarmtl.details.ui.pager.chapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.entitlements.EntitlementsRepository;
import com.rl2060.manhuarmtl.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChaptersFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Created on first use under componentManagerLock; volatile so the unlocked null check is
   * reliable across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /** The lock for the component. This ensures only one component is created. */
  public final Object componentManagerLock = new Object();

  /** The context wrapper that will be used in {@link #getContext()}. */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Flipped before resolving bindings, so injection runs at most once even when both onAttach
   * overloads fire.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
      // Builds the wrapper only once; it stays bound to the activity present at first attach.
      if (componentContext == null) {
        componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  public final void inject() {
    if (!injected) {
      injected = true;
      ChaptersFragment_GeneratedInjector injector = (ChaptersFragment_GeneratedInjector) this.generatedComponent();
      ((ChaptersFragment) this).entitlements = (EntitlementsRepository) ((DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.entitlementsRepositoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Base attach must complete first so super.getContext() is available for the wrapper.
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
    // Returns null once detached unless the platform fix is disabled, in which case the earlier
    // wrapper is still returned.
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
    // Throws IllegalStateException if the existing wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
