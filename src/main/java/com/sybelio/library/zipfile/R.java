package com.sybelio.library.zipfile;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int framework_filter_dialog_spilt_line = 2131100053;

        public static final int framework_remote_log_color_black = 2131100054;

        private color() {
        }
    }

    public static final class dimen {
        public static final int framework_remote_log_filter_height = 2131165820;

        public static final int framework_remote_log_filter_marginleft = 2131165821;

        public static final int framework_remote_log_filter_marginright = 2131165822;

        public static final int framework_remote_log_filter_textsize = 2131165823;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int framework_button_normal_white = 2131231529;

        public static final int framework_common_button_normal = 2131231530;

        public static final int framework_common_button_pressed = 2131231531;

        public static final int framework_dialog_full_holo_light = 2131231534;

        public static final int framework_ic_btn_right_angle = 2131231535;

        public static final int framework_ratio_button_normal = 2131231536;

        public static final int framework_ratio_button_selected = 2131231537;

        public static final int framework_toast_transparent = 2131231538;

        public static final int framework_update_common_progress_styles = 2131231539;

        public static final int framework_update_notification_down_icon = 2131231540;

        public static final int framework_update_progress_bg = 2131231541;

        private drawable() {
        }
    }

    public static final class id {
        public static final int base_upversion_rate = 2131296510;

        public static final int framework_alert_title_text = 2131297088;

        public static final int framework_button_filter = 2131297089;

        public static final int framework_button_log = 2131297090;

        public static final int framework_button_save_beginend = 2131297091;

        public static final int framework_button_save_current = 2131297092;

        public static final int framework_custom_alert_dialog_negative_button = 2131297095;

        public static final int framework_custom_alert_dialog_positive_button = 2131297096;

        public static final int framework_custom_progress_msg_text = 2131297097;

        public static final int framework_custom_toast_message_text = 2131297098;

        public static final int framework_error_info = 2131297099;

        public static final int framework_filter_dialog_main_layout = 2131297100;

        public static final int framework_filter_dialog_spilt_line = 2131297101;

        public static final int framework_filter_dialog_title = 2131297102;

        public static final int framework_filter_dialog_title_layout = 2131297103;

        public static final int framework_history_item_rigth_layout = 2131297104;

        public static final int framework_layout_root = 2131297105;

        public static final int framework_list_item_debug = 2131297106;

        public static final int framework_list_item_debug_button = 2131297107;

        public static final int framework_list_item_debug_layout = 2131297108;

        public static final int framework_list_item_error = 2131297109;

        public static final int framework_list_item_error_button = 2131297110;

        public static final int framework_list_item_error_layout = 2131297111;

        public static final int framework_list_item_info = 2131297112;

        public static final int framework_list_item_info_button = 2131297113;

        public static final int framework_list_item_info_layout = 2131297114;

        public static final int framework_list_item_special = 2131297115;

        public static final int framework_list_item_special_button = 2131297116;

        public static final int framework_list_item_special_layout = 2131297117;

        public static final int framework_list_item_verbose = 2131297118;

        public static final int framework_list_item_verbose_button = 2131297119;

        public static final int framework_list_item_verbose_layout = 2131297120;

        public static final int framework_list_item_warn = 2131297121;

        public static final int framework_list_item_warn_button = 2131297122;

        public static final int framework_list_item_warn_layout = 2131297123;

        public static final int framework_list_layout = 2131297124;

        public static final int framework_listendown_progressBar = 2131297125;

        public static final int framework_log_horizontalscrollview = 2131297126;

        public static final int framework_log_level = 2131297127;

        public static final int framework_log_listview = 2131297128;

        public static final int framework_log_message = 2131297129;

        public static final int framework_log_tag = 2131297130;

        public static final int framework_log_time = 2131297131;

        public static final int framework_upversion_error_info = 2131297132;

        public static final int framework_upversion_iv = 2131297133;

        public static final int framework_upversion_layout = 2131297134;

        public static final int framework_upversion_prgbar = 2131297135;

        public static final int framework_upversion_tv = 2131297136;

        public static final int framework_view_line = 2131297137;

        public static final int framework_view_line2 = 2131297138;

        private id() {
        }
    }

    public static final class layout {
        public static final int framework_filter_dialog = 2131493204;

        public static final int framework_log_item = 2131493205;

        public static final int framework_remote_log_listview = 2131493207;

        public static final int framework_update_error_dialog = 2131493208;

        public static final int framework_update_notify = 2131493209;

        public static final int framework_update_progress_dialog = 2131493210;

        public static final int franework_custom_toast = 2131493211;

        private layout() {
        }
    }

    public static final class string {
        public static final int framework_no_network = 2131820908;

        public static final int framework_server_now_update_loading = 2131820909;

        public static final int framework_src_file_create_error = 2131820910;

        public static final int framework_src_file_not_found = 2131820911;

        public static final int framework_update_connection_timeout = 2131820912;

        public static final int framework_update_donwload_ioexception = 2131820913;

        public static final int framework_update_fail = 2131820914;

        public static final int framework_update_now_update_loading = 2131820915;

        public static final int framework_update_space_notenough = 2131820916;

        private string() {
        }
    }

    public static final class style {
        public static final int framework_dialog = 2131886921;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017152;

        private xml() {
        }
    }
}
