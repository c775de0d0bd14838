/*
 * Mutable holder pairing an InvocationType with its argument array.
 */
package app.model;

import invoke.InvocationType;

public final class Invocation
{
    public InvocationType type;
    public Object[] args;

}
