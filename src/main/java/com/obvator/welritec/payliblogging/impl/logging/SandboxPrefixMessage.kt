/*
 * Wraps a message lambda so that, when called, it yields "[SANDBOX] " followed by the inner text.
 */
package com.obvator.welritec.payliblogging.impl.logging

internal class SandboxPrefixMessage(private val message: () -> String) : () -> String {

    override fun invoke(): String = "[SANDBOX] ${message()}"
}
