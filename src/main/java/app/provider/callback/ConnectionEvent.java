/*
 * Receives Binder callbacks from the store's provider services and passes each result to the
 * connection or holder object it was built with. Each constructor sets kind and target together
 * and attaches one interface descriptor. onTransact uses kind to decide how to read the parcel:
 * transaction 1 carries a success payload (nothing, a Bundle, a JSON string or a plain string),
 * and transaction 2 carries an int code and a message that become a RuStoreException. Kinds 0 and
 * 1 also unbind their connection after delivering either outcome; the other kinds do not unbind
 * here.
 */
package app.provider.callback;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import app.cachekey.CacheKey;
import app.container.AppContainer;
import dispatch.SwitchHandler;
import app.profile.UserProfile;
import app.service.binding.UserProfileCallbacks;
import app.store.RuStoreFailure;
import app.store.VersionInfoHolder;
import app.version.VersionInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.PayServiceConnection;
import rustore.exception.RuStoreException;
import rustore.exception.RuStoreUnauthorizedException;
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo;
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached;
import ru.rustore.sdk.review.errors.RuStoreReviewExists;
import ru.rustore.sdk.review.model.ReviewInfo;

/**
 * One class serves seven callback interfaces. kind is final and set only by the constructors
 * below, so each cast in onTransact matches the target type passed to the constructor that chose
 * that kind.
 */
public final class ConnectionEvent extends Binder implements IInterface {
    /**
     * Selects the interface, paired with the descriptor its constructor attaches: 0
     * LaunchReviewFlowCallback, 1 RequestReviewFlowCallback, 2 GetVersionInfoCallback, 3
     * UserProfileProviderCallback, 4 AnalyticsProviderCallback, 5 PaymentInfoProviderCallback, 6
     * PayTokenProviderCallback.
     */
    public final int kind;
    /**
     * Receiver of results, typed only as ServiceConnection. onTransact casts it back to the
     * concrete type for the current kind, so pairing a kind with another target type would fail
     * with ClassCastException.
     */
    public final ServiceConnection target;

    /**
     * Builds the kind 5 callback. Attaching the descriptor lets queryLocalInterface return this
     * object when the caller is in the same process.
     */
    public ConnectionEvent(PayServiceConnection payServiceConnection) {
        this.kind = 5;
        this.target = payServiceConnection;
        attachInterface(this, "ru.vk.store.sdk.payment.info.aidl.PaymentInfoProviderCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Every branch yields this object, so the Binder itself is what callers send across
        // processes whatever the kind.
        IBinder iBinder;
        switch (this.kind) {
            case 0:
                iBinder = this;
                break;
            case 1:
                iBinder = this;
                break;
            case 2:
                iBinder = this;
                break;
            case 3:
                iBinder = this;
                break;
            case 4:
                iBinder = this;
                break;
            case 5:
                iBinder = this;
                break;
            default:
                iBinder = this;
                break;
        }
        return iBinder;
    }

    /**
     * Dispatches on kind first, then on the transaction code. Codes 1 to 16777215
     * (IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION) must carry the interface token.
     * 1598968902 is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor. Codes below
     * 1 go to Binder.onTransact.
     */
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Parcelable.Creator creator;
        boolean handled;
        // Stays null unless the payload flag says a Bundle follows.
        Bundle bundle = null;
        switch (this.kind) {
            case 0: {
                ReviewServiceConnection reviewServiceConnection = (ReviewServiceConnection) this.target;
                Context context = (Context) reviewServiceConnection.context;
                // Stays true unless the code is below 1, in which case Binder.onTransact's answer
                // replaces it.
                handled = true;
                // A code of 0 or less skips every custom branch and falls to Binder.onTransact
                // after this block.
                if (code >= 1) {
                    // The token must be consumed before readInt or readString, so the payload
                    // reads start at the right position. A mismatching token makes
                    // enforceInterface throw SecurityException.
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.review.LaunchReviewFlowCallback");
                    }
                    // 1598968902 is above 16777215, so no token was enforced. The reply holds only
                    // the descriptor, with no writeNoException before it.
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.provider.review.LaunchReviewFlowCallback");
                        return true;
                    }
                    // Success carries no payload: onSuccess runs first, then the connection is
                    // unbound using the context it holds.
                    if (code == 1) {
                        ((Function0) reviewServiceConnection.onSuccess).invoke();
                        AppContainer.unbindService(context, reviewServiceConnection);
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        // The error payload is an int code followed by a message string, read in
                        // the order the sender wrote them.
                        int readInt = data.readInt();
                        String readString = data.readString();
                        ReviewCallbackHandler reviewCallbackHandler = (ReviewCallbackHandler) reviewServiceConnection.onFailure;
                        // Code mapping: 1001 gives RuStoreUnauthorizedException, 1004 gives
                        // RuStoreFailure(3), 1005 gives RuStoreFailure(1), 3001 gives
                        // RuStoreRequestLimitReached, 3002 gives RuStoreReviewExists and 3003
                        // gives RuStoreInvalidReviewInfo. For example, code 2 with int 3002 builds
                        // RuStoreReviewExists, hands it to the handler, unbinds and returns true.
                        // Every branch delivers exactly one exception and then unbinds.
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    switch (readInt) {
                                        case 3001:
                                            RuStoreException ruStoreRequestLimitReached = new RuStoreRequestLimitReached();
                                            reviewCallbackHandler.invoke(ruStoreRequestLimitReached);
                                            AppContainer.unbindService(context, reviewServiceConnection);
                                            break;
                                        case 3002:
                                            RuStoreException ruStoreReviewExists = new RuStoreReviewExists();
                                            reviewCallbackHandler.invoke(ruStoreReviewExists);
                                            AppContainer.unbindService(context, reviewServiceConnection);
                                            break;
                                        case 3003:
                                            RuStoreInvalidReviewInfo ruStoreInvalidReviewInfo = new RuStoreInvalidReviewInfo();
                                            reviewCallbackHandler.invoke(ruStoreInvalidReviewInfo);
                                            AppContainer.unbindService(context, reviewServiceConnection);
                                            break;
                                        default:
                                            // Unlisted codes keep the provider's message, with
                                            // null replaced by an empty string so the exception
                                            // still gets text.
                                            RuStoreException ruStoreException = new RuStoreException(readString != null ? readString : "");
                                            reviewCallbackHandler.invoke(ruStoreException);
                                            AppContainer.unbindService(context, reviewServiceConnection);
                                            break;
                                    }
                                } else {
                                    RuStoreException ruStoreInternalError = new RuStoreFailure(1);
                                    reviewCallbackHandler.invoke(ruStoreInternalError);
                                    AppContainer.unbindService(context, reviewServiceConnection);
                                }
                            } else {
                                RuStoreException ruStoreInvalidUserInteraction = new RuStoreFailure(3);
                                reviewCallbackHandler.invoke(ruStoreInvalidUserInteraction);
                                AppContainer.unbindService(context, reviewServiceConnection);
                            }
                        } else {
                            RuStoreException ruStoreUnauthorizedException = new RuStoreUnauthorizedException();
                            reviewCallbackHandler.invoke(ruStoreUnauthorizedException);
                            AppContainer.unbindService(context, reviewServiceConnection);
                        }
                    }
                    // Written only after the callback has returned. If the callback throws, the
                    // exception leaves onTransact before this point.
                    reply.writeNoException();
                    break;
                }
                // Reached only for codes below 1.
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
            case 1: {
                // Follows the same protocol as kind 0, except that success carries a Bundle which
                // is wrapped in ReviewInfo.
                RequestReviewConnection requestReviewConnection = (RequestReviewConnection) this.target;
                Context context = requestReviewConnection.context;
                handled = true;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.review.RequestReviewFlowCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.provider.review.RequestReviewFlowCallback");
                        return true;
                    }
                    if (code == 1) {
                        // A nonzero int signals that a Bundle follows in the parcel; 0 means none
                        // was written.
                        int readInt = data.readInt();
                        if (readInt != 0) {
                            creator = Bundle.CREATOR;
                            bundle = (Bundle) creator.createFromParcel(data);
                        }
                        // With no Bundle, bundle stays null and checkNotNull throws, so onSuccess
                        // and the unbind are skipped on that path.
                        Intrinsics.checkNotNull(bundle);
                        requestReviewConnection.onSuccess.invoke(new ReviewInfo(bundle));
                        AppContainer.unbindService(context, requestReviewConnection);
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        int readInt = data.readInt();
                        String readString = data.readString();
                        ReviewCallbackHandler reviewCallbackHandler = requestReviewConnection.onError;
                        // The error codes map to the same exceptions as in kind 0, and each branch
                        // unbinds this connection afterwards.
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    switch (readInt) {
                                        case 3001:
                                            RuStoreException ruStoreRequestLimitReached = new RuStoreRequestLimitReached();
                                            reviewCallbackHandler.invoke(ruStoreRequestLimitReached);
                                            AppContainer.unbindService(context, requestReviewConnection);
                                            break;
                                        case 3002:
                                            RuStoreException ruStoreReviewExists = new RuStoreReviewExists();
                                            reviewCallbackHandler.invoke(ruStoreReviewExists);
                                            AppContainer.unbindService(context, requestReviewConnection);
                                            break;
                                        case 3003:
                                            RuStoreInvalidReviewInfo ruStoreInvalidReviewInfo = new RuStoreInvalidReviewInfo();
                                            reviewCallbackHandler.invoke(ruStoreInvalidReviewInfo);
                                            AppContainer.unbindService(context, requestReviewConnection);
                                            break;
                                        default:
                                            RuStoreException ruStoreException = new RuStoreException(readString != null ? readString : "");
                                            reviewCallbackHandler.invoke(ruStoreException);
                                            AppContainer.unbindService(context, requestReviewConnection);
                                            break;
                                    }
                                } else {
                                    RuStoreException ruStoreInternalError = new RuStoreFailure(1);
                                    reviewCallbackHandler.invoke(ruStoreInternalError);
                                    AppContainer.unbindService(context, requestReviewConnection);
                                }
                            } else {
                                RuStoreException ruStoreInvalidUserInteraction = new RuStoreFailure(3);
                                reviewCallbackHandler.invoke(ruStoreInvalidUserInteraction);
                                AppContainer.unbindService(context, requestReviewConnection);
                            }
                        } else {
                            RuStoreException ruStoreUnauthorizedException = new RuStoreUnauthorizedException();
                            reviewCallbackHandler.invoke(ruStoreUnauthorizedException);
                            AppContainer.unbindService(context, requestReviewConnection);
                        }
                    }
                    // Marks the reply successful for both transactions 1 and 2 once their callback
                    // has run.
                    reply.writeNoException();
                    break;
                }
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
            case 2: {
                // The version callback never unbinds. Every path returns directly instead of
                // setting handled.
                VersionInfoHolder versionInfoHolder = (VersionInfoHolder) this.target;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.sdk.storeversion.aidl.GetVersionInfoCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.sdk.storeversion.aidl.GetVersionInfoCallback");
                        return true;
                    }
                    if (code == 1) {
                        // The success payload is a JSON string; a null string fails checkNotNull
                        // before any parsing.
                        String readString = data.readString();
                        Intrinsics.checkNotNull(readString);
                        Function1 versionInfoCallback = versionInfoHolder.versionCallback;
                        VersionInfo versionInfo;
                        try {
                            // Expects NAME_KEY as a string and CODE_KEY as a long. For example,
                            // {"NAME_KEY":"a","CODE_KEY":5} gives VersionInfo("a", 5). A missing
                            // key or a wrong type raises JSONException.
                            JSONObject jsonObject = new JSONObject(readString);
                            String name = jsonObject.getString("NAME_KEY");
                            versionInfo = new VersionInfo(name, jsonObject.getLong("CODE_KEY"));
                        } catch (JSONException e) {
                            // The JSONException goes to SwitchHandler.throwWrapped. The return
                            // false runs only if that call returns, and in that case neither
                            // callback fires nor is writeNoException written.
                            SwitchHandler.throwWrapped(e);
                            return false;
                        }
                        versionInfoCallback.invoke(versionInfo);
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        // The error int is read only to advance past it; every error becomes a
                        // RuStoreFailure built from the message, which must not be null.
                        data.readInt();
                        String readString = data.readString();
                        Intrinsics.checkNotNull(readString);
                        versionInfoHolder.errorCallback.invoke(new RuStoreFailure(readString));
                    }
                    reply.writeNoException();
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            case 3: {
                // For the user profile, success wraps a required Bundle in UserProfile, and errors
                // distinguish only one code.
                UserProfileCallbacks userProfileCallbacks = (UserProfileCallbacks) this.target;
                handled = true;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.user.UserProfileProviderCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.provider.user.UserProfileProviderCallback");
                        return true;
                    }
                    if (code == 1) {
                        // A nonzero flag means a Bundle follows. Without one, checkNotNull throws
                        // before onSuccess runs.
                        int readInt = data.readInt();
                        if (readInt != 0) {
                            creator = Bundle.CREATOR;
                            bundle = (Bundle) creator.createFromParcel(data);
                        }
                        Intrinsics.checkNotNull(bundle);
                        userProfileCallbacks.onSuccess.invoke(new UserProfile(bundle));
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        int readInt = data.readInt();
                        String readString = data.readString();
                        Function1 serviceBindingLambda = userProfileCallbacks.onError;
                        // 1001 gives RuStoreUnauthorizedException. Any other code gives a
                        // RuStoreException with the message, or an empty string when the message
                        // is null. Nothing is unbound here.
                        if (readInt == 1001) {
                            RuStoreException ruStoreUnauthorizedException = new RuStoreUnauthorizedException();
                            serviceBindingLambda.invoke(ruStoreUnauthorizedException);
                        } else {
                            RuStoreException ruStoreException = new RuStoreException(readString != null ? readString : "");
                            serviceBindingLambda.invoke(ruStoreException);
                        }
                    }
                    reply.writeNoException();
                    break;
                }
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
            case 4: {
                // The analytics callback also takes a ReviewServiceConnection as target. Unlike
                // kind 0, it calls onSuccess as a no-argument Function0 and onFailure as a
                // Function1, ignores the error code and never unbinds.
                ReviewServiceConnection reviewServiceConnection = (ReviewServiceConnection) this.target;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                        return true;
                    }
                    if (code == 1) {
                        ((Function0) reviewServiceConnection.onSuccess).invoke();
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        // The error code is discarded; only the message, or an empty string,
                        // reaches onFailure.
                        data.readInt();
                        String readString = data.readString();
                        Function1 serviceBindingLambda = (Function1) reviewServiceConnection.onFailure;
                        serviceBindingLambda.invoke(new RuStoreException(readString != null ? readString : ""));
                    }
                    reply.writeNoException();
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            case 5: {
                // For payment info, success is a JSON object parsed into a CacheKey before it
                // reaches onSuccess.
                PayServiceConnection payServiceConnection = (PayServiceConnection) this.target;
                handled = true;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.sdk.payment.info.aidl.PaymentInfoProviderCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.sdk.payment.info.aidl.PaymentInfoProviderCallback");
                        return true;
                    }
                    if (code == 1) {
                        String readString = data.readString();
                        Intrinsics.checkNotNull(readString);
                        Function1 callbackAdapter = (Function1) payServiceConnection.onSuccess;
                        CacheKey cacheKey;
                        try {
                            // Needs PAY_TOKEN_KEY and BASE_URL_KEY as strings and
                            // SANDBOX_ENABLED_KEY as a boolean. For example,
                            // {"PAY_TOKEN_KEY":"t","BASE_URL_KEY":"u","SANDBOX_ENABLED_KEY":true}
                            // gives CacheKey("t", "u", true).
                            JSONObject jsonObject = new JSONObject(readString);
                            String payToken = jsonObject.getString("PAY_TOKEN_KEY");
                            String baseUrl = jsonObject.getString("BASE_URL_KEY");
                            cacheKey = new CacheKey(payToken, baseUrl, jsonObject.getBoolean("SANDBOX_ENABLED_KEY"));
                        } catch (JSONException e) {
                            // As in kind 2, false is returned only if throwWrapped returns, and
                            // then no reply is written.
                            SwitchHandler.throwWrapped(e);
                            return false;
                        }
                        callbackAdapter.invoke(cacheKey);
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        int readInt = data.readInt();
                        String readString = data.readString();
                        // Unlike the review kinds, a null message here fails checkNotNull instead
                        // of becoming an empty string.
                        Intrinsics.checkNotNull(readString);
                        Function1 callbackAdapter = (Function1) payServiceConnection.onError;
                        // 1001, 1004 and 1005 map as in the review kinds. Every other code,
                        // including 3001 to 3003, becomes a plain RuStoreException that carries
                        // the message.
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    RuStoreException ruStoreException = new RuStoreException(readString);
                                    callbackAdapter.invoke(ruStoreException);
                                } else {
                                    RuStoreException ruStoreInternalError = new RuStoreFailure(1);
                                    callbackAdapter.invoke(ruStoreInternalError);
                                }
                            } else {
                                RuStoreException ruStoreInvalidUserInteraction = new RuStoreFailure(3);
                                callbackAdapter.invoke(ruStoreInvalidUserInteraction);
                            }
                        } else {
                            RuStoreException ruStoreUnauthorizedException = new RuStoreUnauthorizedException();
                            callbackAdapter.invoke(ruStoreUnauthorizedException);
                        }
                    }
                    reply.writeNoException();
                    break;
                }
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
            default: {
                // Kind 6: success passes the raw string to onSuccess without parsing, and the
                // error mapping is the same as in kind 5.
                PayServiceConnection payServiceConnection = (PayServiceConnection) this.target;
                handled = true;
                if (code >= 1) {
                    if (code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.paytoken.PayTokenProviderCallback");
                    }
                    if (code == 1598968902) {
                        reply.writeString("ru.vk.store.provider.paytoken.PayTokenProviderCallback");
                        return true;
                    }
                    if (code == 1) {
                        // A null token fails checkNotNull before onSuccess runs.
                        String readString = data.readString();
                        Intrinsics.checkNotNull(readString);
                        ((Function1) payServiceConnection.onSuccess).invoke(readString);
                    } else if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        int readInt = data.readInt();
                        String readString = data.readString();
                        Intrinsics.checkNotNull(readString);
                        Function1 callbackAdapter = (Function1) payServiceConnection.onError;
                        if (readInt != 1001) {
                            if (readInt != 1004) {
                                if (readInt != 1005) {
                                    RuStoreException ruStoreException = new RuStoreException(readString);
                                    callbackAdapter.invoke(ruStoreException);
                                } else {
                                    RuStoreException ruStoreInternalError = new RuStoreFailure(1);
                                    callbackAdapter.invoke(ruStoreInternalError);
                                }
                            } else {
                                RuStoreException ruStoreInvalidUserInteraction = new RuStoreFailure(3);
                                callbackAdapter.invoke(ruStoreInvalidUserInteraction);
                            }
                        } else {
                            RuStoreException ruStoreUnauthorizedException = new RuStoreUnauthorizedException();
                            callbackAdapter.invoke(ruStoreUnauthorizedException);
                        }
                    }
                    reply.writeNoException();
                    break;
                }
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        // Kinds 2 and 4 return earlier and never reach here. The others return true after
        // handling, or Binder.onTransact's answer for codes below 1.
        return handled;
    }

    /**
     * Kind 1 callback, which RequestReviewConnection passes to ReviewProvider.requestReview.
     */
    public ConnectionEvent(RequestReviewConnection requestReviewConnection) {
        this.kind = 1;
        this.target = requestReviewConnection;
        attachInterface(this, "ru.vk.store.provider.review.RequestReviewFlowCallback");
    }

    /**
     * Kind 4. The byte argument is not stored; it only separates this overload from the kind 0
     * constructor that takes the same connection type.
     */
    public ConnectionEvent(ReviewServiceConnection reviewServiceConnection, byte b) {
        this.kind = 4;
        this.target = reviewServiceConnection;
        attachInterface(this, "ru.vk.store.provider.analytics.AnalyticsProviderCallback");
    }

    /**
     * Kind 6. The byte argument is not stored; it only separates this overload from the kind 5
     * constructor.
     */
    public ConnectionEvent(PayServiceConnection payServiceConnection, byte b) {
        this.kind = 6;
        this.target = payServiceConnection;
        attachInterface(this, "ru.vk.store.provider.paytoken.PayTokenProviderCallback");
    }

    /**
     * Kind 2, reporting to the holder's versionCallback and errorCallback.
     */
    public ConnectionEvent(VersionInfoHolder versionInfoHolder) {
        this.kind = 2;
        this.target = versionInfoHolder;
        attachInterface(this, "ru.vk.store.sdk.storeversion.aidl.GetVersionInfoCallback");
    }

    /**
     * Kind 3, delivering a UserProfile or an exception to the callbacks' onSuccess and onError.
     */
    public ConnectionEvent(UserProfileCallbacks userProfileCallbacks) {
        this.kind = 3;
        this.target = userProfileCallbacks;
        attachInterface(this, "ru.vk.store.provider.user.UserProfileProviderCallback");
    }

    /**
     * Kind 0, whose callbacks unbind reviewServiceConnection after delivering either result.
     */
    public ConnectionEvent(ReviewServiceConnection reviewServiceConnection) {
        this.kind = 0;
        this.target = reviewServiceConnection;
        attachInterface(this, "ru.vk.store.provider.review.LaunchReviewFlowCallback");
    }
}
