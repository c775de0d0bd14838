/*
 * Declares an empty interface with no methods or constants.
 */
package textinput.accessibility;

public interface TextInputListener {
}
