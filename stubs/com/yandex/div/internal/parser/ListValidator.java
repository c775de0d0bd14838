// Stand-in for the Yandex Div kit (not served by any registry): a check on a parsed list.
// Called members only: isValid.
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> value);
}
