/*
 * Declares two int constants, 0x7f070000 and 0x7f070001, under the 0x7f07 prefix.
 */
package com.i273.hackrunzero;

public final class Style {

	public static final int AppTheme=0x7f070000;
    public static final int TextColor=0x7f070001;
    
};
