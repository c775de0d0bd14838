/*
 * Maps onSetNonEmpty and onSetEmpty onto the target chosen by mode. Mode 0 marks the session in
 * use or not in its channel's in-use tracker, and mode 1 makes a channel leave or enter idle mode.
 * Any other mode sets the transport listener's in-use flag.
 */
package app.cyviza.tasks;

import app.device.SessionStateHolder;
import net.lorralin.frames.Transport;
import rpc.Resource;

public final class StartStopTask extends SessionStateHolder {
    public final int mode;
    public final Resource target;

    @Override
    public final void onSetNonEmpty() {
        switch (this.mode) {
            case 0:
                GameSession session = (GameSession) this.target;
                ((ChannelHost) session.call.host).channel.inUseTracker.setInUse(session, true);
                break;
            case 1:
                ((ChannelImpl) this.target).exitIdleMode();
                break;
            default:
                ((Transport) this.target).listener.transportInUse(true);
                break;
        }
    }

    @Override
    public final void onSetEmpty() {
        switch (this.mode) {
            case 0:
                GameSession session = (GameSession) this.target;
                ((ChannelHost) session.call.host).channel.inUseTracker.setInUse(session, false);
                break;
            case 1:
                ChannelImpl channelC = (ChannelImpl) this.target;
                // Idle mode is not entered once the channel's shutdown flag is set, while
                // onSetNonEmpty calls exitIdleMode without that check.
                if (!channelC.shutdown.get()) {
                    channelC.enterIdleMode();
                    break;
                }
                break;
            default:
                ((Transport) this.target).listener.transportInUse(false);
                break;
        }
    }

    /**
     * The target must be a GameSession for mode 0, a ChannelImpl for mode 1 and a Transport
     * otherwise, or the callbacks throw ClassCastException.
     */
    public StartStopTask(Resource t, int i) {
        super(9);
        this.mode = i;
        this.target = t;
    }
}
