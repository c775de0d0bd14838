/*
 * A Robolectric test pushes raw Binder transactions into the review callback and checks which
 * exceptions reach its DispatchCallback. send() writes an interface token, an int code and a
 * message into a Parcel and passes it to ConnectionEvent.onTransact with transaction code 2. Code
 * 3001 must arrive as RuStoreRequestLimitReached. The unlisted code 42 must arrive as a plain
 * RuStoreException that keeps the message.
 */
package app.provider.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import app.dispatch5.DispatchCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached;
import rustore.exception.RuStoreException;

@RunWith(RobolectricTestRunner.class)
public class ReviewCallbackTest {

    /** The store's error codes reach the caller as the review errors they stand for. */
    @Test
    public void storeErrorCodesBecomeReviewErrors() throws Exception {
        final List<Throwable> errors = new ArrayList<>();
        // onSuccess does nothing, since only errors are collected, in arrival order.
        DispatchCallback callback = new DispatchCallback() {
            @Override
            public void onSuccess(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                errors.add(error);
            }
        };
        Context context = ApplicationProvider.getApplicationContext();
        // Both handlers, built with 3 and 1, wrap the same callback, so errors from either go into
        // one list.
        RequestReviewConnection connection = new RequestReviewConnection(context, "com.obnevo.cyviza",
                new ReviewCallbackHandler(callback, 3), new ReviewCallbackHandler(callback, 1));

        assertTrue(send(connection, 3001, "limit") && errors.get(0) instanceof RuStoreRequestLimitReached);
        assertTrue(send(connection, 42, "store says no"));
        assertEquals(RuStoreException.class, errors.get(1).getClass());
        assertEquals("store says no", errors.get(1).getMessage());
    }

    private static boolean send(RequestReviewConnection connection, int code, String message) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("ru.vk.store.provider.review.RequestReviewFlowCallback");
        data.writeInt(code);
        data.writeString(message);
        // Rewinding to position 0 lets onTransact read the token, code and message in the order
        // they were written.
        data.setDataPosition(0);
        // By the Binder contract, onTransact returns true only when it handled the transaction
        // code.
        return new ConnectionEvent(connection).onTransact(2, data, reply, 0);
    }
}
