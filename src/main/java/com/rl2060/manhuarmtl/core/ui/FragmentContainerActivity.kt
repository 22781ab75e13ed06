package com.rl2060.manhuarmtl.core.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.rl2060.manhuarmtl.R

/**
 * A screen that shows one fragment of the given class, with the screen's extras as its arguments.
 */
abstract class FragmentContainerActivity(private val fragmentClass: Class<out Fragment>) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and replacing it here would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(R.id.container, fragmentClass, intent.extras) }
        }
    }
}
