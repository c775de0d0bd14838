package ru.pellalor.platform.clickstream.clickstreamlite.internal.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventSerializerTest {
    @Test
    public void businessEventKeepsItsFieldsAndLeavesOutEmptyOnes() {
        Event event = new Event("open", "menu", "1", new ArrayList<>());
        String json = Json.Default.encodeToString(EventSerializer.INSTANCE, event);

        assertTrue(json, json.contains("\"eventType\":\"business\""));
        assertFalse(json, json.contains("geoLatitude"));
        assertEquals(event, Json.Default.decodeFromString(EventSerializer.INSTANCE, json));
    }

    @Test
    public void eventEncodedAtOnceKeepsItsTimeStamp() {
        for (int i = 0; i < 100; i++) {
            Event event = new Event("open", "menu", "1", new ArrayList<>());
            String json = Json.Default.encodeToString(EventSerializer.INSTANCE, event);

            assertTrue(json, json.contains("\"timeStamp\":\"" + event.getTimeStamp() + "\""));
        }
    }
}
