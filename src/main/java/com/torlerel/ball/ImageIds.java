/*
 * Holds integer image ids as public static fields, each set to the hex value its name spells, plus
 * two named aliases. The fields are not final, so any code may reassign them at runtime.
 */
package com.torlerel.ball;

/**
 * help class. <br>
 * this class holds images' ids.
 */
public final class ImageIds {
    /**
     * Every ID field is a plain static int rather than a compile-time constant, so readers see the
     * current value, not one inlined at build time.
     */
    public static int ID_7F070007 = 0x7f070007;
    /**
     * Fields are listed out of numeric order, so look up a value by name rather than by position.
     */
    public static int ID_7F07001E = 0x7f07001e;
    public static int ID_7F070006 = 0x7f070006;
    public static int ID_7F070008 = 0x7f070008;
    public static int ID_7F07002E = 0x7f07002e;
    public static int ID_7F07002F = 0x7f07002f;
    public static int ID_7F070038 = 0x7f070038;
    public static int ID_7F070020 = 0x7f070020;
    public static int ID_7F07002D = 0x7f07002d;
    public static int ID_7F070022 = 0x7f070022;
    public static int ID_7F070003 = 0x7f070003;
    public static int ID_7F070000 = 0x7f070000;
    public static int ID_7F070033 = 0x7f070033;
    public static int ID_7F070009 = 0x7f070009;
    public static int ID_7F07000A = 0x7f07000a;
    public static int ID_7F07000B = 0x7f07000b;
    public static int ID_7F070024 = 0x7f070024;
    public static int ID_7F070023 = 0x7f070023;
    public static int ID_7F070021 = 0x7f070021;
    public static int ID_7F07001F = 0x7f07001f;
    public static int ID_7F070017 = 0x7f070017;
    public static int ID_7F07001B = 0x7f07001b;
    public static int ID_7F070011 = 0x7f070011;
    public static int ID_7F070001 = 0x7f070001;
    public static int ID_7F07001C = 0x7f07001c;
    public static int ID_7F070016 = 0x7f070016;
    public static int ID_7F07001D = 0x7f07001d;
    public static int ID_7F070012 = 0x7f070012;
    public static int ID_7F070014 = 0x7f070014;
    public static int ID_7F07000C = 0x7f07000c;
    public static int ID_7F07000E = 0x7f07000e;
    public static int ID_7F07000D = 0x7f07000d;
    public static int ID_7F070015 = 0x7f070015;
    public static int ID_7F070019 = 0x7f070019;
    public static int ID_7F07001A = 0x7f07001a;
    public static int ID_7F070018 = 0x7f070018;
    public static int ID_7F070030 = 0x7f070030;
    public static int ID_7F070010 = 0x7f070010;
    public static int ID_7F070013 = 0x7f070013;
    public static int ID_7F07000F = 0x7f07000f;
    public static int ID_7F070002 = 0x7f070002;
    public static int ID_7F070032 = 0x7f070032;
    public static int ID_7F070031 = 0x7f070031;
    public static int ID_7F070027 = 0x7f070027;
    public static int ID_7F070026 = 0x7f070026;
    public static int ID_7F07002B = 0x7f07002b;
    public static int ID_7F07002A = 0x7f07002a;
    public static int ID_7F07002C = 0x7f07002c;
    public static int ID_7F070035 = 0x7f070035;
    public static int ID_7F070034 = 0x7f070034;
    public static int ID_7F070036 = 0x7f070036;
    public static int ID_7F070037 = 0x7f070037;
    public static int ID_7F070029 = 0x7f070029;
    public static int ID_7F070005 = 0x7f070005;
    public static int ID_7F070028 = 0x7f070028;
    public static int ID_7F070039 = 0x7f070039;
    public static int ID_7F07003A = 0x7f07003a;
    public static int ID_7F07003B = 0x7f07003b;
    public static int ID_7F070025 = 0x7f070025;
    public static int ID_7F07003C = 0x7f07003c;
    public static int ID_7F070004 = 0x7f070004;

    /**
     * The aliases copy their source values when the class initializes; reassigning ID_7F070000 or
     * ID_7F07001C later does not change dialogTheme or dialogAnimation, and the reverse holds too.
     */
    public static int dialogTheme = ID_7F070000;
    /**
     * dialogAnimation shares the value of ID_7F07001C, so both fields compare equal until either
     * one is reassigned.
     */
    public static int dialogAnimation = ID_7F07001C;
}
