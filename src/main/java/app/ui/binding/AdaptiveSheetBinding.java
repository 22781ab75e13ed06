/*
 * Holds the views of one of three layouts behind a single binding type. Each constructor tags the
 * layout it wraps by setting classId. getRoot switches on that tag to cast the shared root field
 * back to its real container type, so the tag and the root must stay matched. The other view
 * fields are typed as plain View, so callers cast them to concrete widgets.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.rl2060.manhuarmtl.core.ui.sheet.AdaptiveSheetHeaderBar;
import com.rl2060.manhuarmtl.filter.ui.FilterFieldLayout;

public final class AdaptiveSheetBinding implements ViewBinding {
    /**
     * 0 for the FrameLayout root, 1 for AdaptiveSheetHeaderBar, 2 for FilterFieldLayout; each
     * constructor sets it once.
     */
    public final int classId;

    public final View firstView;
    public final ViewGroup rootView;
    public final View secondView;
    public final TextView titleView;

    @Override
    public final View getRoot() {
        // Any tag other than 0 or 1 falls to the FilterFieldLayout cast, so tag 2 and any unknown
        // value both take the default branch.
        switch (this.classId) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return (AdaptiveSheetHeaderBar) this.rootView;
            default:
                return (FilterFieldLayout) this.rootView;
        }
    }

    public AdaptiveSheetBinding(FrameLayout rootView, ImageView firstView, FrameLayout secondView, TextView titleView) {
        this.classId = 0;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
    }

    public AdaptiveSheetBinding(AdaptiveSheetHeaderBar rootView, ImageButton button, BottomSheetDragHandleView secondView, LinearLayout firstView, TextView titleView) {
        this.classId = 1;
        this.rootView = rootView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.titleView = titleView;
    }

    public AdaptiveSheetBinding(FilterFieldLayout rootView, MaterialButton secondView, TextView titleView, TextView firstView) {
        this.classId = 2;
        this.rootView = rootView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.firstView = firstView;
    }
}
