/*
 * Maps integer resource ids to named sounds and data entries through public static fields. The ID
 * fields hold the hex value their names spell, and the named fields below copy those values at
 * class initialization.
 */
package com.torlerel.ball;

/**
 * help class. <br>
 * it holds resource ids, one field per resource.
 */
public final class ResIds {
    public static int ID_7F050000 = 0x7f050000;
    public static int ID_7F050001 = 0x7f050001;
    public static int ID_7F050002 = 0x7f050002;
    public static int ID_7F050003 = 0x7f050003;
    public static int ID_7F050004 = 0x7f050004;
    public static int ID_7F050005 = 0x7f050005;
    public static int ID_7F050006 = 0x7f050006;
    public static int ID_7F050007 = 0x7f050007;
    public static int ID_7F050008 = 0x7f050008;
    public static int ID_7F050009 = 0x7f050009;
    public static int ID_7F05000A = 0x7f05000a;
    public static int ID_7F05000B = 0x7f05000b;
    public static int ID_7F05000C = 0x7f05000c;
    public static int ID_7F05000D = 0x7f05000d;
    public static int ID_7F05000E = 0x7f05000e;
    public static int ID_7F05000F = 0x7f05000f;
    public static int ID_7F050010 = 0x7f050010;
    public static int ID_7F050011 = 0x7f050011;
    public static int ID_7F050012 = 0x7f050012;
    public static int ID_7F050013 = 0x7f050013;
    public static int ID_7F050014 = 0x7f050014;
    public static int ID_7F050015 = 0x7f050015;
    public static int ID_7F050016 = 0x7f050016;

    /**
     * Named fields are copies, not references: reassigning an ID field afterwards leaves the named
     * field holding the old value.
     */
    public static int configProperties = ID_7F050005;
    public static int initialData = ID_7F050006;
    public static int backgroundMusic = ID_7F050009;
    /**
     * clickSound and se18 both take ID_7F05000C, so they hold the same id and a lookup by either
     * gives the same resource.
     */
    public static int clickSound = ID_7F05000C;
    public static int se01 = ID_7F050000;
    public static int se02 = ID_7F050001;
    public static int se03 = ID_7F050002;
    public static int se06 = ID_7F050003;
    public static int se07 = ID_7F050004;
    public static int se08 = ID_7F050007;
    public static int se09 = ID_7F050008;
    public static int se11 = ID_7F05000A;
    public static int se12 = ID_7F05000B;
    public static int se18 = ID_7F05000C;
    public static int se19 = ID_7F05000D;
    public static int se21 = ID_7F05000E;
    public static int se23 = ID_7F05000F;
    public static int se25 = ID_7F050010;
    public static int se26 = ID_7F050011;
    public static int se27 = ID_7F050012;
    public static int se28 = ID_7F050013;
    /**
     * extraEffect takes ID_7F050014; ID_7F050015 and ID_7F050016 have no named field here.
     */
    public static int extraEffect = ID_7F050014;
}
