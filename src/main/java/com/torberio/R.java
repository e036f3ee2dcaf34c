package com.torberio;

public final class R {
    public static final class color {
        public static final int xm_color_pay_backgraund = 0x7f08002d;
        public static final int xm_color_pay_rmb = 0x7f08002f;
        public static final int xm_color_pay_support = 0x7f080030;
        public static final int xm_color_pay_text = 0x7f08002e;
    }
    public static final class drawable {
        public static final int actionbar_compat_background = 0x7f020060;
        public static final int detail_function_buy_normal = 0x7f020078;
        public static final int ic_action_search = 0x7f02005f;
        public static final int ic_launcher = 0x7f02005e;
        public static final int xm_amount_input = 0x7f020055;
        public static final int xm_back_n = 0x7f020095;
        public static final int xm_back_p = 0x7f020096;
        public static final int xm_back_selector = 0x7f020097;
        public static final int xm_charge_button_down = 0x7f020056;
        public static final int xm_charge_button_namol = 0x7f020057;
        public static final int xm_charge_button_selector = 0x7f020058;
        public static final int xm_charge_choose = 0x7f020059;
        public static final int xm_close_down_charge = 0x7f02005a;
        public static final int xm_close_nomal_charge = 0x7f02005b;
        public static final int xm_close_selector = 0x7f02005c;
        public static final int xm_content_bg = 0x7f020098;
        public static final int xm_edit_bg = 0x7f020099;
        public static final int xm_globe_menu = 0x7f02009a;
        public static final int xm_logo_1015_charge = 0x7f02005d;
        public static final int xm_menu_left = 0x7f02009b;
        public static final int xm_menu_middle = 0x7f02009c;
        public static final int xm_menu_right = 0x7f02009d;
        public static final int xm_pay_btn_bg = 0x7f02009e;
        public static final int xm_pay_btn_n = 0x7f02009f;
        public static final int xm_pay_btn_p = 0x7f0200a0;
        public static final int xm_pay_porait_bg = 0x7f0200a1;
        public static final int xm_welcome = 0x7f0200a2;
    }
    public static final class dimen {
        public static final int padding_large = 0x7f09008b;
        public static final int padding_medium = 0x7f09008a;
        public static final int padding_small = 0x7f090089;
    }
    public static final class id {
        public static final int btn_pay = 0x7f0c01bb;
        public static final int btn_return = 0x7f0c01bc;
        public static final int editText_num = 0x7f0c01b9;
        public static final int linearLayout1 = 0x7f0c01bf;
        public static final int linearLayout2 = 0x7f0c01c2;
        public static final int list_xm_pay = 0x7f0c01ce;
        public static final int relativeLayout1 = 0x7f0c01be;
        public static final int rl_line1 = 0x7f0c01c7;
        public static final int rl_line2 = 0x7f0c01c8;
        public static final int rl_line3 = 0x7f0c01c9;
        public static final int rl_line4 = 0x7f0c01ca;
        public static final int rl_line5 = 0x7f0c01cb;
        public static final int textView_itemName = 0x7f0c01b7;
        public static final int textView_rmb = 0x7f0c01ba;
        public static final int textView_title = 0x7f0c01c5;
        public static final int textView_unitPrice = 0x7f0c01b8;
        public static final int tv_pay_item_buy = 0x7f0c01cd;
        public static final int tv_pay_item_name = 0x7f0c01cc;
        public static final int xm_button_float_id = 0x7f0c01bd;
        public static final int xm_choose_pay = 0x7f0c01c6;
        public static final int xm_id_pay_unit_name = 0x7f0c01c4;
        public static final int xm_id_you_should_poy = 0x7f0c01c3;
        public static final int xm_tx_num = 0x7f0c01c0;
        public static final int xm_tx_num_follow_text = 0x7f0c01c1;
    }
    public static final class layout {
        public static final int xm_base_pay = 0x7f030054;
        public static final int xm_float_button = 0x7f030055;
        public static final int xm_layout_base_pay_v2 = 0x7f030056;
        public static final int xm_layout_base_pay_v3 = 0x7f030057;
        public static final int xm_layout_base_pay_v3_porait = 0x7f030058;
        public static final int xm_layout_proxy_activity = 0x7f030059;
        public static final int xm_pay_item = 0x7f03005a;
        public static final int xm_pay_list = 0x7f03005b;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int buy = 0x7f05013e;
        public static final int goodsname = 0x7f05013d;
        public static final int hello_world = 0x7f05003e;
        public static final int menu_settings = 0x7f050114;
        public static final int title_activity_main = 0x7f05003d;
        public static final int xm_cancel = 0x7f050128;
        public static final int xm_check_login_failed = 0x7f050119;
        public static final int xm_check_login_loading = 0x7f050118;
        public static final int xm_check_update_failed = 0x7f05011b;
        public static final int xm_check_update_loading = 0x7f05011a;
        public static final int xm_confirm = 0x7f050127;
        public static final int xm_create_xm_order_failed = 0x7f050117;
        public static final int xm_create_xm_order_loading = 0x7f050115;
        public static final int xm_download_cancel = 0x7f050121;
        public static final int xm_download_error_no_space = 0x7f050126;
        public static final int xm_download_error_no_space111 = 0x7f050125;
        public static final int xm_download_error_retry = 0x7f050124;
        public static final int xm_download_error_title = 0x7f050123;
        public static final int xm_force_update_cancle = 0x7f05011f;
        public static final int xm_network_error = 0x7f050141;
        public static final int xm_pay_notice_money = 0x7f050116;
        public static final int xm_phone_nospace = 0x7f050142;
        public static final int xm_receive_chargePoint_failed = 0x7f050140;
        public static final int xm_receive_chargePoint_loding = 0x7f05013f;
        public static final int xm_start_download = 0x7f050143;
        public static final int xm_string_check_download_file = 0x7f05013b;
        public static final int xm_string_currency_rmb_name = 0x7f050139;
        public static final int xm_string_currency_rmb_unitname = 0x7f05013a;
        public static final int xm_string_ge = 0x7f050130;
        public static final int xm_string_input_num = 0x7f05012f;
        public static final int xm_string_login_info_failed = 0x7f050137;
        public static final int xm_string_login_info_getting = 0x7f050136;
        public static final int xm_string_patching = 0x7f05013c;
        public static final int xm_string_pay_btn = 0x7f050131;
        public static final int xm_string_pay_failed = 0x7f050133;
        public static final int xm_string_pay_item_name = 0x7f050129;
        public static final int xm_string_pay_item_num = 0x7f05012a;
        public static final int xm_string_pay_item_price_in_rmb = 0x7f05012c;
        public static final int xm_string_pay_item_unit = 0x7f05012b;
        public static final int xm_string_pay_support = 0x7f050134;
        public static final int xm_string_pay_title = 0x7f05012e;
        public static final int xm_string_pay_total_title = 0x7f05012d;
        public static final int xm_string_pay_total_unit = 0x7f050132;
        public static final int xm_string_relogin_noneed = 0x7f050135;
        public static final int xm_string_sure = 0x7f050138;
        public static final int xm_update_download_complete_notify = 0x7f050122;
        public static final int xm_update_downloading = 0x7f050120;
        public static final int xm_update_force_cancle = 0x7f050147;
        public static final int xm_update_force_cancle_notice = 0x7f050145;
        public static final int xm_update_force_cancle_notice_message = 0x7f050146;
        public static final int xm_update_force_continue = 0x7f050148;
        public static final int xm_update_nexttime = 0x7f05011d;
        public static final int xm_update_ok = 0x7f05011c;
        public static final int xm_update_title = 0x7f05011e;
        public static final int xm_waiting_download = 0x7f050144;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060001;
        public static final int AppTheme = 0x7f060003;
        public static final int AudioFileInfoOverlayText = 0x7f06001e;
        public static final int DialogStyle = 0x7f06001c;
        public static final int LoginAudioFileInfoOverlayButtonText = 0x7f060020;
        public static final int MyDialogStyle = 0x7f06001d;
        public static final int NoticeAudioFileInfoOverlayText = 0x7f06001f;
        public static final int XMDialogActivity = 0x7f060019;
        public static final int XMNewDialog = 0x7f060021;
        public static final int XMPayFont = 0x7f06001a;
        public static final int XMPayFontBigger = 0x7f06001b;
    }
}
