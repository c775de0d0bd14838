package com.obnevo.cyviza.connect;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import ai.solver.TurnRecord;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two moves through the connector's own framing over its loopback: what is written comes back to the handler. */
@RunWith(RobolectricTestRunner.class)
public class FakeConnectTest {
    @Test
    public void moveAndTurnLogComeBackFramed() {
        final List<byte[]> got = new ArrayList<>();
        final int[] connected = {0};
        Connector c = Connector.create(Connector.FAKE, new ConnectHandler() {
            public void receiveString(String command) { }
            public void receiveBytes(byte[] buffer, int length) { got.add(java.util.Arrays.copyOf(buffer, length)); }
            public void connected() { connected[0]++; }
            public void disconnect() { }
        });
        c.init(true);
        assertEquals(1, connected[0]);

        c.writeMove((byte) 7, (byte) 3, (byte) 4, (byte) 1, 1000);
        ByteBuffer move = ByteBuffer.wrap(got.get(0));
        assertEquals(9, got.get(0).length);
        assertEquals(Connector.CHIP_MOVE, move.get());
        assertEquals(7, move.get());
        assertEquals(3, move.get());
        assertEquals(4, move.get());
        assertEquals(1, move.get());
        assertEquals(1000, move.getInt());

        TurnRecord turn = new TurnRecord(true);
        turn.addWord("кот", 12, new Point(3, 4), true, 5);
        ArrayList<Character> bag = new ArrayList<>();
        bag.add('а');
        c.writeLog(turn, bag, new ArrayList<Character>(), new ArrayList<ai.solver.Tile>(), new ArrayList<Point>());
        byte[] log = got.get(1);
        assertEquals(Connector.TURN_LOG, log[0]);
        assertEquals("true;false;false;false;кот;12;3:4;true;5@а@@@",
                new String(log, 1, log.length - 1, Charset.forName("windows-1251")));
    }
}
