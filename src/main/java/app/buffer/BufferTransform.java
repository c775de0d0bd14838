/*
 * Single-method contract that maps a class scope to a scope, given a decoder.
 */
package app.buffer;

import app.decode.ByteDecoder2;
import app.scope.ClassScope;

public interface BufferTransform
{
    ClassScope apply(ClassScope scope, ByteDecoder2 decoder);
}
