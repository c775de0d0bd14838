// Stand-in for a clickstream-lite SDK model (not served by any registry), written from its caller
// (EventsPackage); nothing in the tree builds or reads one.
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
internal class EventMeta
