/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): the texture engine of a surface, which the fonts are made with. Only the members the
 * game calls.
 */
package com.angle;

public class AngleTextureEngine {
    public AngleTextureEngine(AngleSurfaceView view) {
    }
}
