package app.ads2;

import net.lorralin.frames.FrameHandler;

/**
 * Target of app.cyviza.tasks.DispatchTask kind 18: the handler whose FlowOwner (secondary) queues a
 * ResetTask for it.
 */
public final class SubmitAction {
    public final FrameHandler handler;

    public SubmitAction(FrameHandler handler) {
        this.handler = handler;
    }
}
