/*
 * Groups a sensor source, its event handler, a reader object and a list of events. The constructor
 * stores each reference as given, so the list is shared with the caller, not copied.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;

public final class SensorEntry {
    public final SensorSource source;
    public final SensorEventHandler handler;
    public final com.google.firebase.database.tubesock.a_2 reader;
    public final ArrayList events;

    public SensorEntry(SensorSource sensorSource, SensorEventHandler sensorEventHandler, com.google.firebase.database.tubesock.a_2 reader, ArrayList arrayList) {
        this.source = sensorSource;
        this.handler = sensorEventHandler;
        this.reader = reader;
        this.events = arrayList;
    }
}
