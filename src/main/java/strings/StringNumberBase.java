package strings;

/**
 * Root of the helper chain. It declares no members.
 */
abstract class StringNumberBase {
}
