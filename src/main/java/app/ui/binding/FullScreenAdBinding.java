package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** The full-screen ad screen's binding: the second view that is shown once the ad is. */
public final class FullScreenAdBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final View secondView;

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public FullScreenAdBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        // findViewById gives null when the layout has no second_view, so secondView may be null.
        this.secondView = rootLayout.findViewById(com.rl2060.manhuarmtl.R.id.second_view);
    }

    public static FullScreenAdBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* XML attributes are dropped; the caller sizes the
        // root when adding it.
        return new FullScreenAdBinding((FrameLayout) inflater.inflate(com.rl2060.manhuarmtl.R.layout.weldero_full_screen_ad, null, false));
    }
}
