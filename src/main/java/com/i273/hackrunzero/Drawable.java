/*
 * Names seventeen int constants that run consecutively from 0x7f020000 to 0x7f020010 in
 * alphabetical order. They all share the 0x7f02 prefix, which no other class here uses.
 */
package com.i273.hackrunzero;

public final class Drawable {
	public static final int button_acceptoffer=0x7f020000;
    public static final int button_begin=0x7f020001;
    public static final int button_bookmark=0x7f020002;
    public static final int button_contactus=0x7f020003;
    public static final int button_get_full_version=0x7f020004;

    /**
     * Blank lines split the run only visually, so button_get_full_version at 0x7f020004 and
     * button_go at 0x7f020005 are still adjacent values.
     */
    public static final int button_go=0x7f020005;
    public static final int button_post_success = 0x7f020006;
    public static final int button_reset=0x7f020007;
    public static final int button_settings=0x7f020008;
    public static final int button_share_email=0x7f020009;

    public static final int button_share_facebook=0x7f02000a;
    public static final int button_status=0x7f02000b;
    public static final int button_tips=0x7f02000c;
    public static final int button_user_information=0x7f02000d;

    public static final int ic_action_search = 0x7f02000e;
    public static final int ic_launcher=0x7f02000f;
    
    public static final int splash_screen=0x7f020010;
};
