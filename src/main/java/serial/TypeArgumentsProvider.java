package serial;

public interface TypeArgumentsProvider extends cn.a_2 {

    cn.a_2[] getTypeArguments();

    cn.a_2[] getChildSerializers();

    abstract class Defaults {
        /** Returns the shared empty serializer array. */
        public static cn.a_2[] emptySerializers(TypeArgumentsProvider provider) {
            // Ignores provider and returns the same shared empty array.
            return EmptySerializers.EMPTY;
        }
    }
}
