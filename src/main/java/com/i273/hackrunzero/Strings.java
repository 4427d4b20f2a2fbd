/*
 * Holds fourteen int constants numbered 0x7f060000 to 0x7f06000d in declaration order rather than
 * by name.
 */
package com.i273.hackrunzero;

public final class Strings {
	public static final int app_name=0x7f060000;
    public static final int main_level=0x7f060001;
    /**
     * Has the same name as Id.menu_settings but a separate value, 0x7f060002, within this class.
     */
    public static final int menu_settings=0x7f060002;
    public static final int none=0x7f060003;
    public static final int hello_world=0x7f060004;
    public static final int title_activity_terminal=0x7f060005;
    public static final int title_activity_accept_offer=0x7f060006;
    public static final int initial_offer=0x7f060007;
    public static final int title_activity_settings = 0x7f060008;
    public static final int title_activity_web_browser=0x7f060009;
    public static final int web_browser_hint=0x7f06000a;
    public static final int title_activity_status=0x7f06000b;

    /**
     * Numbering continues across the blank line: title_activity_status is 0x7f06000b, this entry
     * is 0x7f06000c, and header_settings is 0x7f06000d.
     */
    public static final int title_activity_editor=0x7f06000c;
    public static final int header_settings=0x7f06000d;
};
