/*
 * Base for PagerReaderFragment that ties dependency injection to attachment. Either onAttach
 * overload builds a context wrapper once, then injects networkState and pageLoader once, through
 * generatedComponent() from the parent type. Unlike the reversed and double-page bases, it assigns
 * no settings field. getContext and onGetLayoutInflater return wrapped contexts so views see this
 * fragment's component.
 */
package com.rl2060.manhuarmtl.reader.ui.pager.standard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.os.NetworkState;
import com.rl2060.manhuarmtl.reader.domain.PageLoader;
import com.rl2060.manhuarmtl.reader.ui.pager.BasePagerReaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PagerReaderFragment extends BasePagerReaderFragment {
    /**
     * Null until attachment or the first getContext call; reused afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Prevents a second assignment when both onAttach overloads run.
     */
    public boolean injected;
    /**
     * When true, getContext keeps returning the wrapper after the base context becomes null; it is
     * read once, when the wrapper is built.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // While detached, the fragment reports no context unless the flag keeps the wrapper alive.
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
            // Evaluated once, because componentContext is set on the first pass.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PagerReaderFragment_GeneratedInjector generatedInjector = (PagerReaderFragment_GeneratedInjector) this.generatedComponent();
            // The local is typed as BasePagerReaderFragment, so only fields reachable through that
            // type are assigned here.
            BasePagerReaderFragment fragment = (PagerReaderFragment) this;
            DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) generatedInjector;
            // networkState comes from the application-wide component and pageLoader from the
            // activity-retained one.
            fragment.networkState = (NetworkState) fragmentCImpl.singletonCImpl.provideNetworkStateProvider.get();
            fragment.pageLoader = (PageLoader) fragmentCImpl.activityRetainedCImpl.pageLoaderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() is non-null when the wrapper is
        // created.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater's context, bound to this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContext = this.componentContext;
        // Rejects re-attachment to an activity other than the one behind the existing wrapper.
        boolean isValid = fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public Hilt_PagerReaderFragment() {
        // Starting with injected false lets the first attach inject.
        this.injected = false;
        this.disableGetContextFix = false;
    }
}
