/*
 * Fills string fields of a ClientSignals protobuf message through the lite builder. Each setter
 * first calls copyOnWrite and then casts the builder's instance to ClientSignals to set one field,
 * so setters can be called in any order.
 */
package app.signals;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto$ClientSignals;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignalsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SignalsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /** Sets the application's version. */
    public final void setAppVersion2(String value) {
        // copyOnWrite has to run before the cast and set, so that a message instance already built
        // or shared is copied instead of being changed in place.
        this.copyOnWrite();
        ((ClientSignalsProto$ClientSignals) this.instance).setAppVersion(value);
    }

    public final void setLanguageCode2(String value) {
        this.copyOnWrite();
        ((ClientSignalsProto$ClientSignals) this.instance).setLanguageCode(value);
    }

    public final void setPlatformVersion2(String value) {
        this.copyOnWrite();
        ((ClientSignalsProto$ClientSignals) this.instance).setPlatformVersion(value);
    }

    public final void setTimeZone2(String value) {
        this.copyOnWrite();
        ((ClientSignalsProto$ClientSignals) this.instance).setTimeZone(value);
    }
}
