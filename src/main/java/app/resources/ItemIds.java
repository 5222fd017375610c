/*
 * Holds one item resource id as a static int named after its hex value.
 */
package app.resources;

public abstract class ItemIds {

    public static int item7f0403a4 = 0x7f0403a4;
}
