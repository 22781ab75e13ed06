/*
 * Base for ReversedReaderFragment that ties dependency injection to attachment. Either onAttach
 * overload builds a fragment context wrapper once, then injects networkState, pageLoader and
 * settings once. It keeps no component manager of its own; generatedComponent() and the inject
 * method it overrides belong to the parent type. getContext and onGetLayoutInflater expose wrapped
 * contexts so inflated views see this fragment's component.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.reversed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl;
import com.rl2060.manhuarmtl.core.os.NetworkState;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.reader.domain.PageLoader;
import com.rl2060.manhuarmtl.reader.ui.pager.BasePagerReaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ReversedReaderFragment extends BasePagerReaderFragment {
    /**
     * Set on the first inject call, so the second onAttach overload or a repeated attach does not
     * reassign fields.
     */
    public boolean injected;
    /**
     * Stays null until attachment or the first getContext call, then is reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the unwrapped context when the wrapper is built; when true, getContext returns
     * the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // A detached fragment normally reports no context rather than a wrapper around null.
        if ((super.getContext() == null) && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Runs only on the first call, because componentContext is non-null afterwards.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The same object is cast to the marker interface and then to the fragment component
            // implementation, so both casts must hold.
            ReversedReaderFragment_GeneratedInjector generatedInjector = (ReversedReaderFragment_GeneratedInjector) this.generatedComponent();
            ReversedReaderFragment fragment = (ReversedReaderFragment) this;
            DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) generatedInjector;
            DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            // Application-wide providers supply networkState and settings; the activity-retained
            // component supplies pageLoader.
            fragment.networkState = (NetworkState) singletonCImpl.provideNetworkStateProvider.get();
            fragment.pageLoader = (PageLoader) fragmentCImpl.activityRetainedCImpl.pageLoaderProvider.get();
            fragment.settings = (AppSettings) singletonCImpl.appSettingsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach must run first so super.getContext() is available to build the wrapper.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapping the inflater's, linked to
        // this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = this.componentContext;
        // Throws if an existing wrapper points at a different activity than the one now attaching.
        boolean isValid = fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public Hilt_ReversedReaderFragment() {
        // injected starts false so the first attach performs injection.
        this.injected = false;
        this.disableGetContextFix = false;
    }
}
