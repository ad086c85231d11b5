/*
 * Holds a single public static int value, resourceA, readable without an instance.
 */
package app.gallery;

public abstract class ResourceIds {
    public static int resourceA = 2131623936;
}
