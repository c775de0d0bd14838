/*
 * Extends sn.Config in the app config package without adding any members.
 */
package app.config;

public interface Config2 extends sn.Config {
}
