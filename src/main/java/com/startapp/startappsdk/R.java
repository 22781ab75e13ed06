package com.startapp.startappsdk;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int io_start_info = 2131231407;

        private drawable() {}
    }

    public static final class id {
        public static final int io_start_banner_description = 2131362769;
        public static final int io_start_banner_download = 2131362770;
        public static final int io_start_banner_photo = 2131362771;
        public static final int io_start_banner_rating = 2131362772;
        public static final int io_start_banner_title = 2131362773;
        public static final int io_start_fullscreen_info = 2131362774;
        public static final int io_start_fullscreen_main = 2131362775;
        public static final int io_start_list3d_close = 2131362776;
        public static final int io_start_list3d_description = 2131362777;
        public static final int io_start_list3d_download = 2131362778;
        public static final int io_start_list3d_photo = 2131362779;
        public static final int io_start_list3d_rating = 2131362780;
        public static final int io_start_list3d_title = 2131362781;
        public static final int io_start_navigation_bar = 2131362782;
        public static final int io_start_navigation_bar_back = 2131362783;
        public static final int io_start_navigation_bar_close = 2131362784;
        public static final int io_start_navigation_bar_external = 2131362785;
        public static final int io_start_navigation_bar_forward = 2131362786;
        public static final int io_start_navigation_bar_progress = 2131362787;
        public static final int io_start_navigation_bar_title = 2131362788;
        public static final int io_start_navigation_bar_title_url = 2131362789;
        public static final int io_start_video_main = 2131362790;
        public static final int io_start_video_view = 2131362791;

        private id() {}
    }
}
