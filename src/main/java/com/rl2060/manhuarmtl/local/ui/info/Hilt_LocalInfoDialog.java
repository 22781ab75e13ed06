/*
 * Adds Hilt wiring to a view-binding alert dialog. On attach it wraps the host context in a
 * component context and lazily builds one fragment component. It then fetches that component once;
 * no members are injected. getContext and onGetLayoutInflater return the wrapped context, and view
 * models come from a factory tied to this dialog. Because the wrapper is built in onAttach,
 * getContext and inflation only see it after attach.
 */
package com.rl2060.manhuarmtl.local.ui.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.AlertDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocalInfoDialog<B extends ViewBinding> extends AlertDialogFragment<B> implements GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext and kept, so a later attach reuses the first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext still
     * returns the wrapper once the dialog's own context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Volatile, paired with the final lock, so generatedComponent builds the manager with
     * double-checked locking and every caller shares it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_LocalInfoDialog() {
        this.disableGetContextFix = false;
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are both computed only on the first call.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the super context is null and the flag is false, so null comes
        // back. Once a wrapper exists and the flag is true, it is returned even with a null super
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, and view models requested through
        // this dialog are created with the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking after creation; the locked re-check stops concurrent
        // callers from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so this flag limits the component lookup
        // to once.
        if (!injected) {
            injected = true;
            // LocalInfoDialog has no injected members.
            LocalInfoDialog_GeneratedInjector injector = (LocalInfoDialog_GeneratedInjector) generatedComponent();
            LocalInfoDialog dialog = (LocalInfoDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the fragment component context instead of the plain host
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity fails with this message, since the wrapper is
        // never rebuilt for a new activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // LocalInfoDialog has no injected members.
            LocalInfoDialog_GeneratedInjector injector = (LocalInfoDialog_GeneratedInjector) generatedComponent();
            LocalInfoDialog dialog = (LocalInfoDialog) this;
        }
    }
}
