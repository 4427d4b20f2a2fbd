/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.i273.hackrunzero;

public final class Attr {
};
