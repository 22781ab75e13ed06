/*
 * Base for the double-page reader fragment that ties dependency injection to the fragment
 * lifecycle. Either onAttach overload first builds a context wrapper once. It then injects
 * networkState, pageLoader and settings once, from the component that generatedComponent() creates
 * lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated by the fragment see the same component. The concrete subclass must be
 * DoubleReaderFragment, because inject casts this to that type.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.doublepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl;
import com.rl2060.manhuarmtl.core.os.NetworkState;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.reader.domain.PageLoader;
import com.rl2060.manhuarmtl.reader.ui.pager.BaseReaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DoubleReaderFragment<B extends ViewBinding>
        extends BaseReaderFragment<B> implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call, then kept for the fragment's lifetime and
     * returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * The volatile field and componentManagerLock form double-checked locking: the unlocked read
     * skips synchronization once the manager is set, and the second check inside the lock stops
     * two threads from each building one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the unwrapped context when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context has gone null.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps fields from being assigned twice.
     */
    public boolean injected;
    public final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as the base fragment would, unless the flag above asks
        // to keep the wrapper.
        if ((super.getContext() == null) && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment are built by
        // the injection library's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Later calls skip this whole block because componentContext is already set, so the
            // flag is read only once.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The one component object serves both as the injector marker and as the fragment
            // component implementation; the casts below rely on that.
            DoubleReaderFragment_GeneratedInjector generatedInjector = (DoubleReaderFragment_GeneratedInjector) this.generatedComponent();
            DoubleReaderFragment fragment = (DoubleReaderFragment) this;
            DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) generatedInjector;
            DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            // networkState and settings come from the application-wide component, while pageLoader
            // comes from the activity-retained component reached through the fragment component.
            fragment.networkState = (NetworkState) singletonCImpl.provideNetworkStateProvider.get();
            fragment.pageLoader = (PageLoader) fragmentCImpl.activityRetainedCImpl.pageLoaderProvider.get();
            fragment.settings = (AppSettings) singletonCImpl.appSettingsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's own, tying them to this
        // fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = this.componentContext;
        // A fragment re-attached to an activity other than the one behind its existing wrapper
        // fails this check instead of injecting against the old activity.
        boolean isValid = fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public Hilt_DoubleReaderFragment() {
        // Starting with injected false makes the first attach perform injection.
        this.injected = false;
        this.componentManagerLock = new Object();
        this.disableGetContextFix = false;
    }
}
