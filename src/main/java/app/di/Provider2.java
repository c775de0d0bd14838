/*
 * Marks this package's providers as also being inject.Provider2, adding no methods.
 */
package app.di;

public interface Provider2 extends inject.Provider2 {
}
