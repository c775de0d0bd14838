/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a point or 2D vector. Only the members the game calls.
 */
package com.angle;

public class AngleVector {
    public float mX, mY;

    public AngleVector() {
    }

    public AngleVector(float x, float y) {
        mX = x;
        mY = y;
    }

    public void set(float x, float y) {
        mX = x;
        mY = y;
    }

    public void set(AngleVector v) {
        mX = v.mX;
        mY = v.mY;
    }

    public float distance(AngleVector v) {
        return distance(mX, mY, v.mX, v.mY);
    }

    public float distance(float x, float y) {
        return distance(mX, mY, x, y);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
