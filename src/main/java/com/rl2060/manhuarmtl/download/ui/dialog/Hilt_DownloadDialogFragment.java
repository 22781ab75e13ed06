/*
 * Ties an AlertDialogFragment subclass into Hilt. The dialog owns a lazily created
 * FragmentComponentManager and, on either onAttach overload, builds one fragment-bound context
 * wrapper and then runs inject once. Inject reads the component as the concrete fragment component
 * and assigns settings from the singleton component's provider. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory send the context, inflated views and view-model creation
 * through the same component.
 */
package com.rl2060.manhuarmtl.download.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.core.ui.AlertDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DownloadDialogFragment<B extends ViewBinding> extends AlertDialogFragment<B> implements
        GeneratedComponentManager {
    /**
     * Volatile, so a manager created on one thread is seen fully built by others.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Used only while first creating componentManager.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_DownloadDialogFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // This unlocked check is the fast path after the first call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // double-checked locking for thread safety
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call reaches the same manager, so the dialog gets a single component.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached dialog returns null unless the fix was disabled at wrapper creation; it then
        // returns the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first context seen builds the wrapper and sets the flag; it is never rebuilt.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so a later onAttach skips them.
            this.injected = true;
            DownloadDialogFragment fragment = (DownloadDialogFragment) this;
            DownloadDialogFragment_GeneratedInjector component = (DownloadDialogFragment_GeneratedInjector) generatedComponent();

            // Read as the concrete fragment component to reach singletonCImpl's providers.
            DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl impl = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) component;
            // Assigned during onAttach, so settings is available from onCreate onward.
            fragment.settings = (AppSettings) impl.singletonCImpl.appSettingsProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds the wrapper first, then injects; both are no-ops when the second onAttach
        // overload repeats them.
        this.initializeComponentContext();
        this.inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get a fragment-bound context, not the bare activity one.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default and falls back to it for view models it does
        // not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach (no wrapper) or when the same activity attaches again.
        boolean sameActivity = this.componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity;

        // Throws IllegalStateException when a retained dialog reattaches to a new activity, since
        // the cached wrapper still points at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.inject();
    }
}
