/*
 * Holds one int constant, the only value here with the 0x7f05 prefix.
 */
package com.i273.hackrunzero;

public final class Dimen {
    
	public static final int margin_top=0x7f050000;
};
