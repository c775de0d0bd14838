// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package yads;

public class d43 {
}
