/*
 * Supplies network tools by combining the dependency object fixed at construction with the logging
 * and platform tools passed to each call. All three are forwarded to one static factory.
 */
package app.welritec.di;

import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;
import com.obvator.welritec.paylibsdk.client.di.utils.d;

import xj.p_2;

public final class NetworkToolsProvider implements com.obvator.welritec.paylibsdk.client.di.utils.b_2 {

  /**
   * Set once; every call reuses it.
   */
  public final p_2 dependencies;

  public NetworkToolsProvider(p_2 dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final WelritecNetworkTools a(WelritecLoggingTools tools, WelritecPlatformTools platformTools) {
    return d.a(dependencies, tools, platformTools);
  }
}
