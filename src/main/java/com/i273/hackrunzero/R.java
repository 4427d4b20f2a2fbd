package com.i273.hackrunzero;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int margin_top=0x7f050000;
    }
    public static final class drawable {
        public static final int button_acceptoffer=0x7f020000;
        public static final int button_begin=0x7f020001;
        public static final int button_bookmark=0x7f020002;
        public static final int button_contactus=0x7f020003;
        public static final int button_get_full_version=0x7f020004;
        public static final int button_go=0x7f020005;
        public static final int button_post_success=0x7f020006;
        public static final int button_reset=0x7f020007;
        public static final int button_settings=0x7f020008;
        public static final int button_share_email=0x7f020009;
        public static final int button_share_facebook=0x7f02000a;
        public static final int button_status=0x7f02000b;
        public static final int button_tips=0x7f02000c;
        public static final int button_user_information=0x7f02000d;
        public static final int ic_action_search=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int splash_screen=0x7f020010;
    }
    public static final class id {
        public static final int ImageButtonAcceptOffer=0x7f090001;
        public static final int ImageButtonBookmarks=0x7f090019;
        public static final int ImageButtonContactUs=0x7f09000f;
        public static final int ImageButtonGo=0x7f090018;
        public static final int ImageButtonInfo=0x7f090009;
        public static final int ImageButtonReset=0x7f090012;
        public static final int ImageButtonSettings=0x7f090008;
        public static final int ImageButtonShareEmail=0x7f090010;
        public static final int ImageButtonShareFBTW=0x7f090011;
        public static final int ImageButtonStart=0x7f090006;
        public static final int ImageButtonStatus=0x7f090007;
        public static final int ImageButtonTips=0x7f09000e;
        public static final int TextView01=0x7f09000d;
        public static final int TextViewHeader=0x7f090004;
        public static final int TextViewVersion=0x7f09000a;
        public static final int editTextStatus=0x7f090014;
        public static final int editTextTerminal=0x7f090015;
        public static final int etEditor=0x7f090002;
        public static final int etLocation=0x7f090016;
        public static final int imageView1=0x7f090013;
        public static final int linearLayout1=0x7f090005;
        public static final int menu_settings=0x7f09001b;
        public static final int nurkcahTextTerminal=0x7f09000c;
        public static final int relativeLayout1=0x7f090003;
        public static final int textViewInitialOffer=0x7f090000;
        public static final int textViewLevel=0x7f09000b;
        public static final int webtemplate=0x7f09001a;
        public static final int webview=0x7f090017;
    }
    public static final class layout {
        public static final int activity_accept_offer=0x7f030000;
        public static final int activity_editor=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_nurkcah=0x7f030003;
        public static final int activity_settings=0x7f030004;
        public static final int activity_splash=0x7f030005;
        public static final int activity_status=0x7f030006;
        public static final int activity_terminal=0x7f030007;
        public static final int activity_web_browser=0x7f030008;
        public static final int activity_web_template=0x7f030009;
    }
    public static final class menu {
        public static final int activity_accept_offer=0x7f080000;
        public static final int activity_editor=0x7f080001;
        public static final int activity_main=0x7f080002;
        public static final int activity_settings=0x7f080003;
        public static final int activity_splash=0x7f080004;
        public static final int activity_status=0x7f080005;
        public static final int activity_web_browser=0x7f080006;
        public static final int activity_web_template=0x7f080007;
    }
    public static final class raw {
        public static final int beep=0x7f040000;
        public static final int silent=0x7f040001;
        public static final int tt__vm1=0x7f040002;
        public static final int tt__vm2=0x7f040003;
        public static final int tt__vm3=0x7f040004;
        public static final int vm_helpdesk_toni=0x7f040005;
        public static final int vm_toni_favor=0x7f040006;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int header_settings=0x7f06000d;
        public static final int hello_world=0x7f060004;
        public static final int initial_offer=0x7f060007;
        public static final int main_level=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int none=0x7f060003;
        public static final int title_activity_accept_offer=0x7f060006;
        public static final int title_activity_editor=0x7f06000c;
        public static final int title_activity_settings=0x7f060008;
        public static final int title_activity_status=0x7f06000b;
        public static final int title_activity_terminal=0x7f060005;
        public static final int title_activity_web_browser=0x7f060009;
        public static final int web_browser_hint=0x7f06000a;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int TextColor=0x7f070001;
    }
}
