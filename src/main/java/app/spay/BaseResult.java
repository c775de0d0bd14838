/*
 * Common abstract parent of the result types held as a ResponseWrapper's value.
 */
package app.spay;

public abstract class BaseResult {
    public BaseResult() {
    }
}
