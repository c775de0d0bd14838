// Stand-in for the myTarget SDK (Mail.Ru; outside ad service, not on Maven Central): only the members
// the game's ad code (app.ui2.AdManager and its listeners) calls.
package com.my.target.common.models;

public interface IAdLoadingError {
}
