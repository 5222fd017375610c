/*
 * Shared zero-length KSerializer array, reused in place of allocating a new empty array.
 */
package serial;

public abstract class EmptySerializers {
    public static final kotlinx.serialization.KSerializer[] EMPTY = new kotlinx.serialization.KSerializer[0];
}
