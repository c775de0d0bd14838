package app.cyviza.tasks;

import com.angle.AngleSurfaceView;

import java.util.List;

import ai.solver.Tile;

/**
 * A fixed row of slots; Tile keeps its rack in one (payload is a Tile[7], slot i sits at rack
 * coordinate (i + 1) * 2, along x in portrait and along y in landscape).
 */
public final class TypedDelegate {

    public final int size;

    public Object payload;

    public TypedDelegate(int size) {
        this.size = size;
    }

    private static float rackPos(Tile tile) {
        return AngleSurfaceView.portrait ? tile.rackX : tile.rackY;
    }

    /**
     * Seats the given rack tiles and the dragged one in the slots their rack positions name.
     */
    public final void layoutTiles(List tiles, Tile dragged) {
        Tile[] slots = (Tile[]) payload;
        java.util.Arrays.fill(slots, null);
        for (Object item : tiles) {
            Tile tile = (Tile) item;
            int index = (int) (rackPos(tile) / 2.0F - 1.0F);
            if (index >= 0 && index < slots.length && slots[index] == null) {
                slots[index] = tile;
            }
        }
        int index = (int) (rackPos(dragged) / 2.0F - 1.0F);
        if (index >= 0 && index < slots.length && slots[index] == null) {
            slots[index] = dragged;
        }
    }

    /**
     * Moves the tile of slot from to slot to; the tiles between shift one slot toward from.
     */
    public final void moveTile(int from, int to) {
        Tile[] slots = (Tile[]) payload;
        if (from < 0 || from >= slots.length || to < 0 || to >= slots.length) {
            return;
        }
        Tile moving = slots[from];
        if (from < to) {
            System.arraycopy(slots, from + 1, slots, from, to - from);
        } else {
            System.arraycopy(slots, to, slots, to + 1, from - to);
        }
        slots[to] = moving;
    }

    /**
     * Gives every slot's tile the rack position of its slot; the others slide there, the dragged
     * one only takes the position (it stays under the finger).
     */
    public final void relayoutNeighbors(Tile dragged) {
        Tile[] slots = (Tile[]) payload;
        for (int i = 0; i < slots.length; i++) {
            Tile tile = slots[i];
            if (tile == null) {
                continue;
            }
            float slotPos = (i + 1) * 2;
            if (rackPos(tile) == slotPos) {
                continue;
            }
            if (AngleSurfaceView.portrait) {
                tile.rackX = slotPos;
            } else {
                tile.rackY = slotPos;
            }
            if (tile != dragged) {
                tile.startMove(tile.rackX, tile.rackY, 0.1F);
            }
        }
    }
}
