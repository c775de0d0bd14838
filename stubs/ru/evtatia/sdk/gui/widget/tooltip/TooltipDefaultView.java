// Stand-in for the evtatia GUI kit's tooltip view (not in the tree; not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package ru.evtatia.sdk.gui.widget.tooltip;

public class TooltipDefaultView {
    public static void a(TooltipDefaultView view) {
    }
}
