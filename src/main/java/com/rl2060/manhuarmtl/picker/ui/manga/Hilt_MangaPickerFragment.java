/*
 * Wires a manga list fragment to Hilt. On attach it wraps the host context once. Then inject()
 * runs a single time: it takes the fragment component from generatedComponent(), reaches the
 * singleton component through it, and sets the inherited settings field from its provider.
 * getContext() and onGetLayoutInflater() return the wrapper so lookups go through Hilt.
 */
package com.rl2060.manhuarmtl.picker.ui.manga;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.list.ui.MangaListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MangaPickerFragment extends MangaListFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  // Generated Component Injection Flag
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix is disabled. In that case it returns the wrapper
    // cached at the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; both use the context present
    // at that attach.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Both onAttach overloads call this, but the flag allows one injection per instance.
    if (!injected) {
      injected = true;
      MangaPickerFragment_GeneratedInjector injector = (MangaPickerFragment_GeneratedInjector) generatedComponent();
      MangaListFragment fragment = (MangaPickerFragment) this;
      // The injector is cast to the fragment component class to reach its singleton component
      // field.
      DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl;
      // The image loader is resolved but not kept
      singletonCImpl.provideCoilProvider.get();
      fragment.settings = (AppSettings) singletonCImpl.appSettingsProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when reattached to a different activity than the wrapper's.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
