/*
 * Holds two attribute resource ids as static ints, each named after its own hex value.
 */
package app.resources;

public abstract class AttrIds {

    public static int attr7f01000f = 0x7f01000f;

    public static int attr7f010010 = 0x7f010010;
}
