package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Single-layout binding. getRoot returns the constraint layout passed in, with no cast.
 */
public final class TestModeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public TestModeBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
