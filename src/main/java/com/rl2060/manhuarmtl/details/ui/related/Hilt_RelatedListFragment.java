/*
 * Hooks a manga-list fragment into Hilt's fragment component. Either onAttach overload builds one
 * context wrapper bound to this fragment and then runs inject once, which fills the settings field
 * from the singleton component. getContext returns that cached wrapper, and onGetLayoutInflater
 * hands out inflaters cloned with a fragment-bound wrapper. As a result, context lookups and view
 * inflation both see this fragment's component.
 */
package com.rl2060.manhuarmtl.details.ui.related;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl;
import com.rl2060.manhuarmtl.core.prefs.AppSettings;
import com.rl2060.manhuarmtl.list.ui.MangaListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RelatedListFragment extends MangaListFragment {
    /**
     * Built once by initializeComponentContext and reused by getContext afterwards. It is never
     * cleared, so it outlives a detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built. When true, getContext keeps
     * returning the cached wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject, because both onAttach overloads can run during one attach and fields must be
     * set only once.
     */
    public boolean injected;

    public Hilt_RelatedListFragment() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, like a plain fragment, unless the fix was turned
        // off at wrapper creation.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // The first call wins, so the wrapper and flag reflect the first context the fragment was
        // attached with.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the lookups, so every later onAttach skips them.
            this.injected = true;
            RelatedListFragment fragment = (RelatedListFragment) this;
            RelatedListFragment_GeneratedInjector component = (RelatedListFragment_GeneratedInjector) generatedComponent();

            // Reads the injector as the concrete fragment component to reach the singleton
            // component's providers.
            DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl impl = (DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl) component;
            impl.singletonCImpl.provideCoilProvider.get();
            // Runs from onAttach, so settings is assigned before onCreate and anything after it.
            fragment.settings = (AppSettings) impl.singletonCImpl.appSettingsProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Builds the wrapper first, then injects; on repeat attaches both steps do nothing.
        this.initializeComponentContext();
        this.inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a fragment-bound context rather than the bare
        // activity context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when no wrapper exists yet, or when reattaching to the same
        // activity. A different activity means the fragment was retained, and checkState then
        // throws IllegalStateException with this message.
        boolean sameActivity = this.componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
