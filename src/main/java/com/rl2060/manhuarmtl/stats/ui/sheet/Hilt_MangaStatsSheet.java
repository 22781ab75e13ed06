/*
 * Base for the manga stats sheet that connects Hilt to a fragment. It wraps the fragment's context
 * in a component-aware wrapper, creates the fragment component lazily, and runs injection once on
 * attach. Either onAttach variant first builds the wrapper through initializeComponentContext,
 * then sets injected and fetches the component cast to the sheet's injector interface. getContext
 * and onGetLayoutInflater hand out the wrapper, so views inflated by the sheet see it, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.rl2060.manhuarmtl.stats.ui.sheet;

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

public abstract class Hilt_MangaStatsSheet<B extends ViewBinding> extends BaseAdaptiveSheet<B> implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public boolean disableGetContextFix;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_MangaStatsSheet() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.disableGetContextFix = false;
   }

   @Nullable
   @Override
   public final Context getContext() {
      // Once detached, null is returned unless the flag read at attach time disabled the fix, in
      // which case the wrapper built earlier is still returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      // Rejects reattaching to a different activity: a wrapper left from an earlier attach must
      // belong to the same activity, otherwise checkState throws.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         MangaStatsSheet_GeneratedInjector injector = (MangaStatsSheet_GeneratedInjector)this.generatedComponent();
         MangaStatsSheet sheet = (MangaStatsSheet)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(@NonNull Context context) {
      // Same steps as the Activity overload; the injected flag keeps injection to one run if both
      // overloads are reached.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         MangaStatsSheet_GeneratedInjector injector = (MangaStatsSheet_GeneratedInjector)this.generatedComponent();
         MangaStatsSheet sheet = (MangaStatsSheet)this;
         injector.getClass();
      }

   }

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper, and the get-context flag is read from that same
      // base context at that moment.
      if (this.componentContext == null) {
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
      // ensures at most one FragmentComponentManager is created per sheet.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory receives the fragment's own default factory to combine with.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
