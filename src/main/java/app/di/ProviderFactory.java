/*
 * Narrows Provider2 for factory types, adding no methods.
 */
package app.di;

public interface ProviderFactory extends Provider2 {
}
