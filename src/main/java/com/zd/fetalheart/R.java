package com.zd.fetalheart;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int base_black_color = 2131034145;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int fh_pink = 2131034173;
        public static final int gray_item = 2131034181;
        public static final int line_blue = 2131034191;
        public static final int line_dark_green = 2131034192;
        public static final int line_purple = 2131034193;
        public static final int main_bg = 2131034194;
        public static final int main_hint = 2131034198;
        public static final int main_text = 2131034205;
        public static final int main_text_mzsc = 2131034206;
        public static final int pink = 2131034226;
        public static final int split_line_light = 2131034245;
        public static final int white_fh = 2131034261;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dialog_button_height = 2131099737;
        public static final int dialog_button_text_size = 2131099738;
        public static final int dialog_content_text_size = 2131099739;
        public static final int dialog_height = 2131099740;
        public static final int dialog_height_bluetooth_list_fail = 2131099741;
        public static final int dialog_title_text_size = 2131099742;
        public static final int dialog_width = 2131099743;
        public static final int line_width = 2131099762;
        public static final int main_header_operate = 2131099763;
        public static final int main_header_title = 2131099764;
        public static final int monitor_size = 2131099765;
        public static final int monitor_text_size = 2131099766;
        public static final int review_size = 2131099784;
        public static final int side_padding = 2131099787;
        public static final int split_width = 2131099794;
        public static final int text_large = 2131099802;
        public static final int text_normal = 2131099804;
        public static final int time_text_size = 2131099806;
        public static final int title_height = 2131099807;
        public static final int title_text_size = 2131099808;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int baby_beat = 2131165272;
        public static final int background_view_rounded_blue = 2131165273;
        public static final int beat_zd = 2131165274;
        public static final int bg_title_custom_dialog = 2131165279;
        public static final int bluetooth_connect_selector = 2131165282;
        public static final int btn_toco = 2131165292;
        public static final int clock = 2131165297;
        public static final int cycler_main_color = 2131165305;
        public static final int ecg_press = 2131165311;
        public static final int ecg_run = 2131165312;
        public static final int ecg_run_default = 2131165313;
        public static final int ecg_stop = 2131165314;
        public static final int ecg_stop_default = 2131165315;
        public static final int fh_round_main_3 = 2131165317;
        public static final int fh_round_main_color = 2131165318;
        public static final int fh_round_white = 2131165319;
        public static final int fh_round_white_color = 2131165320;
        public static final int fhr_monitor_toco1 = 2131165321;
        public static final int flag = 2131165322;
        public static final int heart_beat_1 = 2131165332;
        public static final int heart_beat_2 = 2131165333;
        public static final int new_shape_round_gray_f0f0f0 = 2131165527;
        public static final int record_run = 2131165579;
        public static final int record_stop = 2131165580;
        public static final int round_btn = 2131165592;
        public static final int round_fetal_blue = 2131165593;
        public static final int seekbar_style = 2131165608;
        public static final int share_btn_selector = 2131165619;
        public static final int share_normal_l = 2131165620;
        public static final int share_pressed_l = 2131165621;
        public static final int toco_reset_mark = 2131165635;
    }

    public static final class id {
        private id() {
        }

        public static final int flaganim = 2131230955;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int base_info_bottom_bg = 2131492876;
        public static final int battery0 = 2131492877;
        public static final int battery1 = 2131492878;
        public static final int battery2 = 2131492879;
        public static final int battery3 = 2131492880;
        public static final int battery4 = 2131492881;
        public static final int beat_zd = 2131492882;
        public static final int bg_circle = 2131492883;
        public static final int bluetooth = 2131492884;
        public static final int bluetooth2 = 2131492885;
        public static final int btn_beat_normal = 2131492886;
        public static final int btn_beat_pressed = 2131492887;
        public static final int btn_toco_normal = 2131492890;
        public static final int btn_toco_pressed = 2131492891;
        public static final int clock = 2131492895;
        public static final int fh_default = 2131492908;
        public static final int fh_high_alert = 2131492909;
        public static final int fh_img__default = 2131492910;
        public static final int fh_select = 2131492911;
        public static final int fhr_monitor_toco1 = 2131492912;
        public static final int heart_beat_1 = 2131492916;
        public static final int heart_beat_2 = 2131492917;
        public static final int icon_back = 2131492935;
        public static final int icon_hospital_monitor = 2131492961;
        public static final int icon_kaitongfuwu = 2131492965;
        public static final int icon_right = 2131492980;
        public static final int icon_self_monitor = 2131492982;
        public static final int icon_yuanneijianc = 2131492994;
        public static final int icon_yuanneijiance = 2131492995;
        public static final int icon_zizhujiance = 2131493000;
        public static final int img_emptystate_default = 2131493002;
        public static final int img_emptystate_wifi = 2131493005;
        public static final int nav_icon_help = 2131493038;
        public static final int photo_doctor_man = 2131493042;
        public static final int photo_doctor_woman = 2131493043;
        public static final int signal_0 = 2131493048;
        public static final int signal_1 = 2131493049;
        public static final int signal_2 = 2131493050;
        public static final int signal_3 = 2131493051;
        public static final int signal_4 = 2131493052;
        public static final int signal_5 = 2131493053;
        public static final int signal_6 = 2131493054;
        public static final int signal_7 = 2131493055;
        public static final int smallbg = 2131493056;
        public static final int sound = 2131493057;
        public static final int toco_reset_mark = 2131493063;
    }

    public static final class raw {
        private raw() {
        }

        public static final int m10 = 2131558401;
        public static final int m15 = 2131558402;
        public static final int m20 = 2131558403;
        public static final int m25 = 2131558404;
        public static final int m30 = 2131558405;
        public static final int m35 = 2131558406;
        public static final int m40 = 2131558407;
        public static final int m45 = 2131558408;
        public static final int m5 = 2131558409;
        public static final int m50 = 2131558410;
        public static final int m55 = 2131558411;
        public static final int m60 = 2131558412;
    }

    public static final class string {
        private string() {
        }

        public static final int baby_beat = 2131623972;
        public static final int baby_rate = 2131623973;
        public static final int baby_toco = 2131623974;
        public static final int back_note = 2131623975;
        public static final int bluetooth_connection_failed = 2131623976;
        public static final int bluetooth_list_look = 2131623977;
        public static final int bluetooth_list_note = 2131623978;
        public static final int connect_unsupport_bt = 2131623982;
        public static final int connecting = 2131623983;
        public static final int data_none = 2131623984;
        public static final int day = 2131623985;
        public static final int exception_exit = 2131623990;
        public static final int high = 2131623994;
        public static final int low = 2131624004;
        public static final int low_battery_note = 2131624005;
        public static final int max = 2131624006;
        public static final int min = 2131624007;
        public static final int monitor_completion = 2131624008;
        public static final int monitor_stop_note = 2131624009;
        public static final int negative = 2131624010;
        public static final int pause = 2131624013;
        public static final int play = 2131624014;
        public static final int play_back = 2131624015;
        public static final int prompt = 2131624016;
        public static final int read_data_start = 2131624018;
        public static final int record_finished = 2131624048;
        public static final int recording = 2131624062;
        public static final int searching_bluetooth = 2131624065;
        public static final int service_get_socket_fail = 2131624066;
        public static final int service_get_socket_ok = 2131624067;
        public static final int service_read_data_fail = 2131624068;
        public static final int start_record = 2131624070;
        public static final int stop_record = 2131624075;
        public static final int time_zero = 2131624076;
        public static final int week = 2131624081;
    }
}
