/*
 * Ties a BaseAdaptiveSheet subclass into Hilt. The sheet owns a FragmentComponentManager, created
 * lazily under a lock and exposed through generatedComponent. Either onAttach overload builds a
 * fragment-bound context wrapper once and then runs inject, which casts the component to
 * ScrobblingInfoSheet_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, inflated views and view-model creation
 * through that component.
 */
package com.rl2060.manhuarmtl.details.ui.scrobbling;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ScrobblingInfoSheet<B extends ViewBinding> extends BaseAdaptiveSheet<B> implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Lock used only for the first creation of componentManager.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ScrobblingInfoSheet() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The second check inside stops
        // two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // One manager exists per sheet; the manager produces the component itself.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix was disabled when the wrapper was created;
        // in that case the stale wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first attach creates the wrapper and reads the flag; later calls keep both.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Unlike the other overrides it is protected and not final, so subclasses may override it. The
     * injected flag limits its body to one run per instance.
     */
    protected void inject() {
        if (!this.injected) {
            // The cast throws ClassCastException if the component lacks the injector interface. No
            // fields are assigned.
            this.injected = true;
            ((ScrobblingInfoSheet_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, and both run again harmlessly on the second
        // onAttach overload.
        this.initializeComponentContext();
        this.inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the sheet's component context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or for the same activity. Reattaching to another activity
        // makes checkState throw IllegalStateException.
        boolean sameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models from the default provider go through Hilt's
        // factory, which falls back to the wrapped one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
