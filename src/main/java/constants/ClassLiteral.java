package constants;

/**
 * A class literal met as an annotation argument.
 */
public interface ClassLiteral {
}
