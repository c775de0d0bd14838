// Stand-in for the Yandex Div kit (not served by any registry): a check on a parsed value.
// Called members only: isValid.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
