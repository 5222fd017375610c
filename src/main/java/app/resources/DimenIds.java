/*
 * Holds two dimension resource ids as static ints, each named after its own hex value.
 */
package app.resources;

public abstract class DimenIds {

    public static int dimen7f0f0005 = 0x7f0f0005;

    public static int dimen7f0f0006 = 0x7f0f0006;
}
