/*
 * Receives reply text one string at a time through deliver.
 */
package app.log;

public interface CometListener
{
    void deliver ( String obj );
}
