package io.dcloud.feature.gallerydmc;

public final class R {

    public static final class color {
        public static final int default_text_color = 2130968617;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dcloud_gallery_action_btn = 2131099760;
        public static final int dcloud_gallery_btn_selected = 2131099761;
        public static final int dcloud_gallery_btn_unselected = 2131099762;
        public static final int dcloud_gallery_default_check = 2131099763;
        public static final int dcloud_gallery_default_image = 2131099764;
        public static final int dcloud_gallery_ic_back = 2131099765;
        public static final int dcloud_gallery_text_indicator = 2131099766;
        public static final int dcloud_gallery_video = 2131099767;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bar_title = 2131165228;
        public static final int bottom = 2131165231;
        public static final int btn_back = 2131165233;
        public static final int category_btn = 2131165239;
        public static final int check_image = 2131165243;
        public static final int check_layout = 2131165244;
        public static final int cover = 2131165262;
        public static final int done = 2131165301;
        public static final int footer = 2131165315;
        public static final int gif_info = 2131165369;
        public static final int indicator = 2131165385;
        public static final int mask_view = 2131165398;
        public static final int media_image = 2131165400;
        public static final int name = 2131165405;
        public static final int page = 2131165420;
        public static final int path = 2131165423;
        public static final int photoview = 2131165424;
        public static final int play_view = 2131165425;
        public static final int preview = 2131165426;
        public static final int recycler_view = 2131165445;
        public static final int select_text = 2131165469;
        public static final int size = 2131165484;
        public static final int textView_gif = 2131165507;
        public static final int textView_size = 2131165508;
        public static final int top = 2131165518;
        public static final int video_info = 2131165526;
        public static final int viewpager = 2131165527;

        private id() {
        }
    }

    public static final class layout {
        public static final int dcloud_gallery_folders_view_item = 2131296297;
        public static final int dcloud_gallery_media_view_item = 2131296298;
        public static final int dcloud_gallery_picker_actionbar = 2131296299;
        public static final int dcloud_gallery_picker_main = 2131296300;
        public static final int dcloud_gallery_preview_actionbar = 2131296301;
        public static final int dcloud_gallery_preview_bottombar = 2131296302;
        public static final int dcloud_gallery_preview_fragment_item = 2131296303;
        public static final int dcloud_gallery_preview_main = 2131296304;

        private layout() {
        }
    }

    public static final class string {
        public static final int dcloud_gallery_all_dir_name = 2131427448;
        public static final int dcloud_gallery_all_image = 2131427449;
        public static final int dcloud_gallery_all_video = 2131427450;
        public static final int dcloud_gallery_cant_play_video = 2131427452;
        public static final int dcloud_gallery_count_string = 2131427453;
        public static final int dcloud_gallery_done = 2131427454;
        public static final int dcloud_gallery_library_name = 2131427455;
        public static final int dcloud_gallery_msg_amount_limit = 2131427456;
        public static final int dcloud_gallery_msg_size_limit = 2131427457;
        public static final int dcloud_gallery_preview = 2131427458;
        public static final int dcloud_gallery_read_external_storage = 2131427459;
        public static final int dcloud_gallery_select = 2131427460;
        public static final int dcloud_gallery_select_image_title = 2131427461;
        public static final int dcloud_gallery_select_null = 2131427462;
        public static final int dcloud_gallery_select_title = 2131427463;
        public static final int dcloud_gallery_select_video_title = 2131427464;
        public static final int dcloud_gallery_video = 2131427465;
        public static final int dcloud_gallery_video_dir_name = 2131427466;

        private string() {
        }
    }

    public static final class xml {
        public static final int dcloud_gallery_file_dmc_paths = 2131623937;

        private xml() {
        }
    }

    private R() {
    }
}
