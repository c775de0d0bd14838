/*
 * Abstract base that stores a name and an integer priority, both fixed at construction.
 */
package app.cyviza.data;

public abstract class EventType2 {

    public final String name;
    public final int priority;

    public EventType2(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }
}
