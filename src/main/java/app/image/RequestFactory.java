/*
 * Contract that turns a source request and options into a Resolver.
 */
package app.image;

import config.ActivityRef;

import requests.SourceResult;

public interface RequestFactory {
    Resolver create(SourceResult request, ActivityRef options);
}
