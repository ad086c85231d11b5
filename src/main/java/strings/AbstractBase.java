package strings;

/**
 * Joins CharSequenceBase to the helper chain: StringRegions, StringParsing, StringNumberBase.
 */
abstract class AbstractBase extends StringRegions {
}
