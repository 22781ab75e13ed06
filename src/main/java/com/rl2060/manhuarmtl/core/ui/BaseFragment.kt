package com.rl2060.manhuarmtl.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: the view comes from the fragment's view binding.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * The binding is not kept, so subclasses that need views after creation must hold their own
     * reference.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater, container).root
}

/** The view binding of a screen that shows an empty frame. */
fun frameViewBinding(inflater: LayoutInflater): ViewBinding {
    val root = FrameLayout(inflater.context)
    // The frame gets no layout params here. Every call to getRoot returns this same frame.
    return ViewBinding { root }
}
