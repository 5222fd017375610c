/*
 * KSerializer that also reports its type-argument and child serializers; Defaults.emptySerializers
 * ignores its argument and returns the shared empty array.
 */
package serial;

import kotlinx.serialization.KSerializer;

public interface TypeArgumentsProvider extends KSerializer {

    KSerializer[] getTypeArguments();

    KSerializer[] getChildSerializers();

    abstract class Defaults {
        /** Returns the shared empty serializer array. */
        public static KSerializer[] emptySerializers(TypeArgumentsProvider provider) {
            return EmptySerializers.EMPTY;
        }
    }
}
