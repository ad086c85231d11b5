package resources;

/**
 * themeResId is public, static and not final, so any code can reassign it.
 */
public abstract class ResourceIds {
    public static int themeResId = 2130969144;
}
