// Stand-in for the AppLovin SDK (not served by any registry): the SDK instance its ad lambdas read
// settings from. The SDK is not bundled, so it holds no settings. Called members only: the type.
package com.applovin.impl;

public final class y4_2 {
}
