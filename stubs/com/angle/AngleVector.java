/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a point or 2D vector. Only the members the game calls.
 */
package com.angle;

public class AngleVector {
    public float mX, mY;

    public AngleVector() {
    }

    public void set(float x, float y) {
        mX = x;
        mY = y;
    }
}
