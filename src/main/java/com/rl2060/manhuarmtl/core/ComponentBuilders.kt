package com.rl2060.manhuarmtl.core

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions

/** Builds the activity-retained component that hilt-android keeps for each activity. */
class `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCBuilder`(
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
) : ActivityRetainedComponentBuilder {
    /**
     * Stays null until savedStateHandleHolder() is called, and build() fails while it is null.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * checkNotNull rejects null at once with NullPointerException, so a null holder never reaches
     * build().
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder)
        return this
    }

    // No binding of the retained component reads the holder, so only its presence is checked.
    override fun build(): ActivityRetainedComponent {
        // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
        // called.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
        return `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`(singletonCImpl)
    }
}

/** Builds the component of one activity. */
class `DaggerBaseApp_HiltComponents_SingletonC$ActivityCBuilder`(
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
) : ActivityComponentBuilder {
    /**
     * Required: build() throws IllegalStateException until activity() sets it.
     */
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = Preconditions.checkNotNull(activity)
        return this
    }

    override fun build(): ActivityComponent {
        Preconditions.checkBuilderRequirement(activity, Activity::class.java)
        // The !! cannot fail here, because the requirement check above already threw if activity
        // was null.
        return `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl, activity!!)
    }
}

/** Builds the component of one fragment. */
class `DaggerBaseApp_HiltComponents_SingletonC$FragmentCBuilder`(
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`,
) : FragmentComponentBuilder {
    /**
     * Required only as a precondition: build() throws until fragment() sets it, even though the
     * component never receives it.
     */
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = Preconditions.checkNotNull(fragment)
        return this
    }

    // The fragment component has no binding that reads the fragment itself.
    override fun build(): FragmentComponent {
        Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
        // The new component reuses the singleton, retained and activity components it was built
        // under, so their scoped objects are shared.
        return `DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl`(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
}

/** Builds the component of one view of an activity. */
class `DaggerBaseApp_HiltComponents_SingletonC$ViewCBuilder`(
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
    private val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    private val activityCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`,
) : ViewComponentBuilder {
    /**
     * Required: build() throws IllegalStateException until view() sets it.
     */
    private var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
        this.view = Preconditions.checkNotNull(view)
        return this
    }

    override fun build(): ViewComponent {
        Preconditions.checkBuilderRequirement(view, View::class.java)
        // The !! is reached only after the requirement check passes, so view is non-null here.
        return `DaggerBaseApp_HiltComponents_SingletonC$ViewCImpl`(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
    }
}

/** Builds the component of one service. */
class `DaggerBaseApp_HiltComponents_SingletonC$ServiceCBuilder`(
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
) : ServiceComponentBuilder {
    /**
     * Required only as a precondition, because the built component receives just the singleton
     * component.
     */
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = Preconditions.checkNotNull(service)
        return this
    }

    // The service component has no binding that reads the service itself.
    override fun build(): ServiceComponent {
        Preconditions.checkBuilderRequirement(service, Service::class.java)
        // Each build makes a new service component over the same singleton component.
        return ServiceCImpl(singletonCImpl)
    }
}
