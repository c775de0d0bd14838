/*
 * Reads zero-terminated messages from a BluetoothChat's input stream, or dismisses its progress
 * dialog, depending on kind. Kind 0 loops on a background thread. It waits for bytes, gathers a
 * burst, and splits the burst at each zero byte. Each complete message goes to onDataReceived, and
 * any trailing partial message is kept for the next burst. After every burst it posts a reader of
 * another kind to the UI thread, and that reader dismisses the progress dialog.
 */
package app.bluetooth;

import android.app.Activity;

import org.apache.http.util.ByteArrayBuffer;
import com.obnevo.cyviza.Game;

import app.log.DebugLog;

import java.io.IOException;

public final class BluetoothReader implements Runnable {
    /**
     * 0 runs the read loop; any other value only dismisses game.progressDialog when run.
     */
    public final int kind;
    public final BluetoothChat game;

    public BluetoothReader(BluetoothChat game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BluetoothChat game = this.game;

        switch (kind) {
            case 0: {
                try {
                    // Bytes after the last zero of one burst wait here and are put in front of the
                    // next burst.
                    ByteArrayBuffer leftover = new ByteArrayBuffer(50000);
                    while (true) {
                        // While no bytes are available, the stream is polled about twice a second.
                        if (game.inputStream.available() <= 0) {
                            Thread.sleep(500L);
                            continue;
                        }
                        ByteArrayBuffer buffer = new ByteArrayBuffer(50000);
                        buffer.append(leftover.buffer(), 0, leftover.length());
                        boolean finished = false;
                        int totalRead = leftover.length();
                        // A burst lasts while more bytes arrive within 50 ms of the previous read.
                        // A negative end-of-stream result counts as zero bytes read.
                        while (!finished) {
                            int available = game.inputStream.available();
                            byte[] tmp = new byte[available];
                            int read = game.inputStream.read(tmp);
                            if (read < 0) {
                                read = 0;
                            }
                            totalRead += read;
                            String message = "Read bluetooth resd bytes: " + read + ", read bytes: " + totalRead;
                            DebugLog.logInfoTagged("CYVIZA", message);

                            buffer.append(tmp, 0, read);
                            Thread.sleep(50L);
                            if (game.inputStream.available() <= 0) {
                                finished = true;
                            } else {
                                finished = false;
                            }
                            String logMessage = "Read done: " + finished;
                            DebugLog.logInfoTagged("CYVIZA", logMessage);
                        }

                        // totalRead started at the leftover length and grew by each read, so it
                        // equals the number of bytes in buffer.
                        buffer.setLength(totalRead);
                        // Messages in the stream are separated by zero bytes
                        int begin = 0;
                        // Example: bytes A B 0 C 0 D give end 2 and message AB, then begin 3 and
                        // end 4 and message C, then begin 5 with no further zero, so D becomes the
                        // leftover. Two zeros in a row deliver an empty message.
                        int end = buffer.indexOf((byte) 0);
                        while (end != -1) {
                            byte[] message = new byte[end - begin];
                            System.arraycopy(buffer.buffer(), begin, message, 0, end - begin);
                            game.onDataReceived(end - begin, 2, message);

                            begin = end + 1;
                            if (begin >= buffer.length()) {
                                break;
                            }
                            end = buffer.indexOf((byte) 0, begin, buffer.length());
                        }
                        // When the data ended exactly on a zero, begin equals the length and
                        // leftover stays empty.
                        leftover.clear();
                        if (begin < buffer.length()) {
                            leftover.append(buffer.buffer(), begin, buffer.length() - begin);
                        }

                        Activity activity = Game.instance;
                        // Runs on the UI thread because the progress dialog is dismissed there.
                        BluetoothReader reader = new BluetoothReader(game, 1);
                        activity.runOnUiThread(reader);
                    }
                } catch (IOException e) {
                    String errorMessage = e.getMessage();
                    DebugLog.logDebug("CYVIZA", errorMessage);
                } catch (Exception e) {
                    String errorMessage = e.getMessage();
                    DebugLog.logError("CYVIZA", errorMessage, e);
                    game.finishGame();
                }
                break;
            }
            default:
                game.progressDialog.dismiss();
                break;
        }
    }
}
