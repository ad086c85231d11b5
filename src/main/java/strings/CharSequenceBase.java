package strings;

/**
 * Declares no members. Everything comes from AbstractBase.
 */
public abstract class CharSequenceBase extends AbstractBase {
}
