/*
 * Adds Hilt wiring to a view-binding alert dialog fragment. On attach it wraps the host context
 * and lazily builds one fragment component. It then injects the dialog's storage manager from the
 * singleton component's provider. getContext and onGetLayoutInflater hand out the wrapped context,
 * and view models come from a factory tied to this fragment. The storage manager is set only
 * during onAttach, so any code that reads it must run after attach.
 */
package com.rl2060.manhuarmtl.local.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.ui.AlertDialogFragment;
import com.rl2060.manhuarmtl.local.data.LocalStorageManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ImportDialogFragment<B extends ViewBinding> extends AlertDialogFragment<B> implements GeneratedComponentManager {
    /**
     * Volatile, paired with the final lock, so generatedComponent can create the manager with
     * double-checked locking and all callers share one instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read when the wrapper is first built; when true, getContext keeps returning the wrapper
     * after the fragment's own context becomes null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public Hilt_ImportDialogFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids locking once the manager exists; the locked re-check keeps two
        // racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, and later calls leave both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: before attach, the super context is null and the flag is false, so null is
        // returned. With a wrapper built and the flag true, the wrapper comes back even if the
        // super context is null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, and view models requested through
        // this dialog are created with the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the concrete fragment component so the storage manager can
            // be taken from its singleton provider and written to the subclass field.
            ImportDialogFragment_GeneratedInjector injector = (ImportDialogFragment_GeneratedInjector) this.generatedComponent();
            ((ImportDialogFragment) this).storageManager = (LocalStorageManager) ((DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) injector).singletonCImpl.localStorageManagerProvider.get();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get the fragment component context instead of the plain
        // host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity fails here with this message, because the
        // wrapper stays bound to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
