/*
 * Adds Hilt wiring to a view-binding fragment base. On attach it wraps the host context in a
 * component context and lazily builds one fragment component. It then looks the component up once;
 * no members are injected. getContext and onGetLayoutInflater hand out the wrapped context, and
 * view models come from a factory tied to this fragment. The wrapper must exist before getContext
 * or inflation can return it, so each onAttach creates it first.
 */
package com.rl2060.manhuarmtl.list.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PreviewFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext and never replaced there, so a later attach keeps the
     * first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the fragment's own context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Volatile, paired with the final lock below, so generatedComponent can create the manager
     * with double-checked locking and all callers share one instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_PreviewFragment() {
        this.disableGetContextFix = false;
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values
        // as they are.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the super context is null and the flag is false, so null is
        // returned. If a wrapper exists and the flag is true, the wrapper is returned even when
        // the super context is null.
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
        // this fragment are created with the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager is set; the locked re-check stops two
        // threads from each creating a manager.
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
        // Both onAttach overloads can run for one attach, and this flag makes the component lookup
        // happen only once.
        if (!injected) {
            injected = true;
            // PreviewFragment has no injected members.
            PreviewFragment_GeneratedInjector injector = (PreviewFragment_GeneratedInjector) generatedComponent();
            PreviewFragment fragment = (PreviewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the fragment component context instead of the plain
        // host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity fails here with this message, because the
        // wrapper is tied to the first activity and is never rebuilt.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // PreviewFragment has no injected members.
            PreviewFragment_GeneratedInjector injector = (PreviewFragment_GeneratedInjector) generatedComponent();
            PreviewFragment fragment = (PreviewFragment) this;
        }
    }
}
