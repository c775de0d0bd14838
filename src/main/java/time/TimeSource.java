/*
 * Supplies a time value as a long to anything needing a clock.
 */
package time;

public interface TimeSource {
    long getTime();
}
