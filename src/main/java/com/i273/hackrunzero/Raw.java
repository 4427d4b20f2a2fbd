/*
 * Lists seven int constants numbered 0x7f040000 through 0x7f040006, in alphabetical order of their
 * names.
 */
package com.i273.hackrunzero;

public final class Raw {
    public static final int beep=0x7f040000;
    public static final int silent=0x7f040001;
    public static final int tt__vm1=0x7f040002;
    public static final int tt__vm2=0x7f040003;
    public static final int tt__vm3=0x7f040004;
    public static final int vm_helpdesk_toni=0x7f040005;
    public static final int vm_toni_favor=0x7f040006;
    
};
