package app.resources;

/**
 * The field is not final, so it is not a compile-time constant and cannot be a switch case label.
 */
public abstract class LayoutIds {

    public static int layout7f030001 = 0x7f030001;
}
