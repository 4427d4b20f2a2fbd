/*
 * Declares twenty-eight int constants that share the 0x7f09 prefix. Together they cover every
 * value from 0x7f090000 to 0x7f09001b exactly once, though not in declaration order.
 */
package com.i273.hackrunzero;

/**
	To give identities to different Views/Widgets
*/
public final class Id {
	
    /**
     * Declaration order differs from value order. This entry is 0x7f090000 and the next is
     * 0x7f090002, while 0x7f090001 appears further down as ImageButtonAcceptOffer.
     */
    public static final int textViewInitialOffer=0x7f090000;
    public static final int etEditor=0x7f090002;
    public static final int relativeLayout1=0x7f090003;
    public static final int TextViewHeader=0x7f090004;
    public static final int linearLayout1=0x7f090005;
    public static final int ImageButtonStart=0x7f090006;
    public static final int ImageButtonStatus=0x7f090007;
    public static final int ImageButtonSettings=0x7f090008;
    public static final int ImageButtonInfo=0x7f090009;
    public static final int TextViewVersion=0x7f09000a;
    public static final int textViewLevel=0x7f09000b;
    public static final int nurkcahTextTerminal=0x7f09000c;
    public static final int TextView01=0x7f09000d;
    public static final int ImageButtonTips=0x7f09000e;
    public static final int ImageButtonContactUs=0x7f09000f;
    public static final int ImageButtonShareEmail=0x7f090010;
    public static final int ImageButtonShareFBTW=0x7f090011;
    public static final int ImageButtonReset=0x7f090012;
    public static final int imageView1=0x7f090013;
    /**
     * Fills the 0x7f090001 slot left between textViewInitialOffer and etEditor, which keeps every
     * value in this class unique.
     */
    public static final int ImageButtonAcceptOffer=0x7f090001;
    public static final int editTextStatus=0x7f090014;
    public static final int editTextTerminal=0x7f090015;
    public static final int etLocation=0x7f090016;
    public static final int webview=0x7f090017;
    public static final int ImageButtonGo=0x7f090018;
    public static final int ImageButtonBookmarks=0x7f090019;
    public static final int webtemplate=0x7f09001a;
    
    /**
     * Shares its name with Strings.menu_settings but not its value (0x7f09001b versus 0x7f060002),
     * so callers must qualify it by class.
     */
    public static final int menu_settings=0x7f09001b;
    
};
