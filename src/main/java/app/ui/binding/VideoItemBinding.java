/*
 * Gives four different item layouts one binding type. Each constructor sets classId to 0–3 and
 * fills the same six View fields from its own widgets, so a field such as progressView holds a
 * ProgressBar in one layout and a TextView in another. getRoot reads classId to cast the shared
 * root back to FrameLayout, LinearLayout, TipView or TwoLinesItemView. Callers need classId to
 * know which concrete widget a field holds before casting it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rl2060.manhuarmtl.core.ui.widgets.CheckableImageView;
import com.rl2060.manhuarmtl.core.ui.widgets.TipView;
import com.rl2060.manhuarmtl.core.ui.widgets.TwoLinesItemView;

public final class VideoItemBinding implements ViewBinding {
    /**
     * Layout tag: 0 is a FrameLayout root with a VideoView, 1 a LinearLayout of buttons, 2 a
     * TipView, 3 a TwoLinesItemView; the constructor used fixes it.
     */
    public final int classId;
    public final View iconView;
    public final View progressView;
    public final ViewGroup rootView;
    public final View subtitleView;
    public final View thumbnailView;
    public final View videoView;

    @Override
    public final View getRoot() {
        // Every tag above 2 takes the TwoLinesItemView cast, so only tag 3 should reach the
        // default branch.
        switch (classId) {
            case 0:
                return (FrameLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (TipView) rootView;
            default:
                return (TwoLinesItemView) rootView;
        }
    }

    public VideoItemBinding(FrameLayout rootView, VideoView videoView, FrameLayout thumbnailView, ImageView iconView, ImageView subtitleView, ProgressBar progress) {
        classId = 0;
        this.rootView = rootView;
        this.videoView = videoView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        progressView = progress;
    }

    /**
     * In this variant progressView receives the TextView passed as container, not a progress
     * widget.
     */
    public VideoItemBinding(LinearLayout rootView, MaterialButton thumbnailView, MaterialButton videoView, MaterialButton subtitleView, ImageView iconView, TextView container) {
        classId = 1;
        this.rootView = rootView;
        this.thumbnailView = thumbnailView;
        this.videoView = videoView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        progressView = container;
    }

    /**
     * In this variant videoView holds a plain Button and iconView a LinearLayout.
     */
    public VideoItemBinding(TipView rootView, MaterialButton thumbnailView, Button videoView, LinearLayout iconView, TextView subtitleView, TextView progressView) {
        classId = 2;
        this.rootView = rootView;
        this.thumbnailView = thumbnailView;
        this.videoView = videoView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.progressView = progressView;
    }

    /**
     * In this variant thumbnailView holds a CheckableImageView and videoView a LinearLayout.
     */
    public VideoItemBinding(TwoLinesItemView rootView, ImageView iconView, CheckableImageView thumbnailView, LinearLayout videoView, TextView subtitleView, TextView progressView) {
        classId = 3;
        this.rootView = rootView;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.videoView = videoView;
        this.subtitleView = subtitleView;
        this.progressView = progressView;
    }
}
