package serial;

public abstract class EmptySerializers {
    /**
     * A zero-length array has no slots to change, so one array serves all callers.
     */
    public static final cn.a_2[] EMPTY = new cn.a_2[0];
}
