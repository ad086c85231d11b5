/*
 * An immutable pair of a decoded value and the transformations still to apply. withTransformations
 * returns a new instance with the same value and leaves the original unchanged.
 */
package decoder;

import java.util.List;

/**
 * A decoded value with the transformations it is still to go through.
 */
public final class Decoded {
    public final Object value;
    public final List transformations;

    public Decoded(Object value, List transformations) {
        this.value = value;
        this.transformations = transformations;
    }

    public Decoded withTransformations(List transformations) {
        return new Decoded(value, transformations);
    }
}
