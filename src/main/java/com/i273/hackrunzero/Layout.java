/*
 * Lists ten int constants, 0x7f030000 to 0x7f030009, with one per activity name in alphabetical
 * order.
 */
package com.i273.hackrunzero;

public final class Layout {
    /**
     * Menu reuses eight of these names with 0x7f08 values, so Layout.activity_main (0x7f030002)
     * and Menu.activity_main (0x7f080002) are different numbers.
     */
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
    
};
