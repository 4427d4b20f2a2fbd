/*
 * Holds eight int constants, 0x7f080000 to 0x7f080007, named like the Layout entries but without
 * activity_nurkcah and activity_terminal. Because of those two gaps, values shift after
 * activity_main, and activity_settings is 0x7f080003 here but 0x7f030004 in Layout.
 */
package com.i273.hackrunzero;

public final class Menu {
	
	public static final int activity_accept_offer=0x7f080000;
    
    public static final int activity_editor=0x7f080001;
    
    public static final int activity_main=0x7f080002;
	   
    public static final int activity_settings=0x7f080003;
    
    public static final int activity_splash=0x7f080004;
    
    public static final int activity_status=0x7f080005;
    
    public static final int activity_web_browser=0x7f080006;
    
    public static final int activity_web_template=0x7f080007;

};
