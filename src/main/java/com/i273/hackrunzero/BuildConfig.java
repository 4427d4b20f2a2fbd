package com.i273.hackrunzero;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
