/*
 * Wraps the ConstraintLayout root of a test-mode layout: inflate builds it from the layout
 * resource, and getRoot hands that root back.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TestModeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @Override
    public final ConstraintLayout getRoot() {
        return rootLayout;
    }

    public TestModeBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static TestModeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached; it
        // must be a ConstraintLayout or the cast throws.
        return new TestModeBinding((ConstraintLayout) inflater.inflate(com.rl2060.manhuarmtl.R.layout.weldero_test_mode, null, false));
    }
}
