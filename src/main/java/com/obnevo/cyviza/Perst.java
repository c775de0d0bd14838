/*
 * Declares an empty public class that has no members at all.
 */
package com.obnevo.cyviza;

public class Perst
{
}
