/*
 * Protobuf lite builder for ClientAppInfo with setters for the app instance id, its token and the
 * GMP app id. Every setter calls copyOnWrite before changing the wrapped message, so values set
 * after a build don't alter the message that build returned.
 */
package app.inappmessaging.builders;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAppInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public ClientAppInfoBuilder(GeneratedMessageLite lite) {
    super(lite);
  }


  public final void setAppInstanceId2(String id)
  {
    copyOnWrite();
    ((ClientAppInfo) instance).setAppInstanceId(id);
  }

  public final void setAppInstanceIdToken2(String token)
  {
    copyOnWrite();
    ((ClientAppInfo) instance).setAppInstanceIdToken(token);
  }

  public final void setGmpAppId2(String gmpAppId)
  {
    copyOnWrite();
    ((ClientAppInfo) instance).setGmpAppId(gmpAppId);
  }
}
