package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import kotlin.jvm.functions.Function0;

// Wraps an action so that the list item composables can invoke it; kind selects the wrapper.
public final class ListItemThunkAdapter implements Function0 {
    /**
     * 0 forwards to the list item click, 1 to the content action, and any other value to the large
     * text action.
     */
    public final int kind;
    public final Function0 action;

    public ListItemThunkAdapter(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * Whatever the selected call returns is returned unchanged.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ListItemsConstructorKt$ListItem$2.invokeClick(this.action);
            case 1:
                return ListItemsConstructorKt.invokeContentAction(this.action);
            default:
                return ListItemsConstructorKt.invokeLargeTextAction(this.action);
        }
    }
}
