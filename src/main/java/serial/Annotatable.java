/*
 * Type that exposes a set of annotations through getAnnotations.
 */
package serial;

import java.util.Set;

public interface Annotatable {

    Set getAnnotations();
}
