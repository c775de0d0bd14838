// Stand-in for a clickstream-lite SDK internal (not served by any registry), written from its callers
// (Event, EventSerializer): the time stamp an event gets when it is made.
package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String currentTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }
}
