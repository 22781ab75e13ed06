package injection

import androidx.lifecycle.SavedStateHandle
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`
import com.rl2060.manhuarmtl.core.ViewModelCImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Preconditions

/**
 * Hilt's view-model helpers merged into one class: classId 4 is the view-model component builder,
 * classId 8 makes hilt-android's InternalFactoryFactory from the view-model keys and such a builder.
 */
class HiltInternalFactoryFactory private constructor(
    private val classId: Int,
    private val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`?,
    private val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`?,
    private val viewModelKeys: Map<Class<*>, Boolean>?,
    private val viewModelCBuilder: HiltInternalFactoryFactory?,
) : ViewModelComponentBuilder {

    /**
     * Builder form (classId 4): it holds the components, and get() on it throws
     * IllegalStateException.
     */
    constructor(
        classId: Int,
        singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    ) : this(classId, singletonCImpl, activityRetainedCImpl, null, null)

    /**
     * Factory form (classId 8): it holds the keys and a builder, and build() on it throws
     * IllegalStateException.
     */
    constructor(classId: Int, viewModelKeys: Map<Class<*>, Boolean>, viewModelCBuilder: HiltInternalFactoryFactory) :
        this(classId, null, null, viewModelKeys, viewModelCBuilder)

    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        // A null handle throws NullPointerException here rather than later at build().
        savedStateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
        return this
    }

    // hilt-android's HiltViewModelFactory hands every view model a RetainedLifecycleImpl.
    override fun build(): ViewModelComponent {
        // Both setters must have been called. A missing one throws IllegalStateException naming
        // its type.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
        // A lifecycle of any other ViewModelLifecycle class fails the cast with
        // ClassCastException.
        return ViewModelCImpl(
            checkNotNull(singletonCImpl) { "classId $classId is not a view-model component builder" },
            checkNotNull(activityRetainedCImpl),
            savedStateHandle!!,
            viewModelLifecycle as RetainedLifecycleImpl,
        )
    }

    /**
     * Only meaningful on the factory form; on the builder form, viewModelKeys is null and this
     * throws.
     */
    fun get(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            checkNotNull(viewModelKeys) { "classId $classId holds no view-model keys" },
            checkNotNull(viewModelCBuilder),
        )
}
