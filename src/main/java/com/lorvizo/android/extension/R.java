package com.lorvizo.android.extension;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int com_facebook_close=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int com_facebook_login_activity_progress_bar=0x7f070000;
        public static final int product_title=0x7f070001;
        public static final int product_price=0x7f070002;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f040000;
    }
    public static final class layout {
        public static final int com_facebook_login_activity_layout=0x7f030000;
        public static final int product_item=0x7f030001;
        public static final int products_list=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int app_id=0x7f050001;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f050002;
        public static final int com_facebook_loginview_log_out_button=0x7f050003;
        public static final int com_facebook_loginview_log_in_button=0x7f050004;
        public static final int com_facebook_loginview_logged_in_as=0x7f050005;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f050006;
        public static final int com_facebook_loginview_log_out_action=0x7f050007;
        public static final int com_facebook_loginview_cancel_action=0x7f050008;
        public static final int com_facebook_logo_content_description=0x7f050009;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f05000a;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f05000b;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f05000c;
        public static final int com_facebook_placepicker_subtitle_format=0x7f05000d;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f05000e;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f05000f;
        public static final int com_facebook_picker_done_button_text=0x7f050010;
        public static final int com_facebook_choose_friends=0x7f050011;
        public static final int com_facebook_nearby=0x7f050012;
        public static final int com_facebook_loading=0x7f050013;
        public static final int com_facebook_internet_permission_error_title=0x7f050014;
        public static final int com_facebook_internet_permission_error_message=0x7f050015;
        public static final int com_facebook_requesterror_web_login=0x7f050016;
        public static final int com_facebook_requesterror_relogin=0x7f050017;
        public static final int com_facebook_requesterror_password_changed=0x7f050018;
        public static final int com_facebook_requesterror_reconnect=0x7f050019;
        public static final int com_facebook_requesterror_permissions=0x7f05001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
