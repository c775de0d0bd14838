/*
 * Holds three long-polling settings (a first wait, a retry wait and a retries limit) as an
 * immutable value that can travel through an Android Parcel. writeToParcel and the nested creator
 * must agree on the field order: two longs, then an int. equals, hashCode and toString cover the
 * same three fields, so two instances with equal settings are interchangeable.
 */
package com.obvator.welritec.paylibnative.ui.core.longpolling;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPollingParams implements Parcelable {
    public final long firstWaitSec;

    public final long retryWaitSec;

    public final int retriesLimit;

    /**
     * Rebuilds an instance by reading long, long, int in the same order writeToParcel writes them.
     * Both waits are longs, so swapping the order on one side would silently exchange the first
     * and retry waits instead of failing.
     */
    public static final class LongPollingParamsCreator implements Creator<LongPollingParams> {

        @Override
        public LongPollingParams createFromParcel(Parcel parcel) {
            return new LongPollingParams(parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public LongPollingParams[] newArray(int size) {
            return new LongPollingParams[size];
        }
    }

    public static final Parcelable.Creator<LongPollingParams> CREATOR = new LongPollingParamsCreator();

    public LongPollingParams(long firstWaitSec, long retryWaitSec, int retriesLimit) {
        this.firstWaitSec = firstWaitSec;
        this.retryWaitSec = retryWaitSec;
        this.retriesLimit = retriesLimit;
    }

    public final long getFirstWaitSec() {
        return this.firstWaitSec;
    }

    public final int getRetriesLimit() {
        return this.retriesLimit;
    }

    public final long getRetryWaitSec() {
        return this.retryWaitSec;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongPollingParams)) {
            return false;
        }
        long thisFirstWaitSec = this.firstWaitSec;
        LongPollingParams otherLongPollingParams = (LongPollingParams)other;
        if (thisFirstWaitSec != otherLongPollingParams.firstWaitSec) {
            return false;
        }
        if (this.retryWaitSec != otherLongPollingParams.retryWaitSec) {
            return false;
        }
        if (this.retriesLimit != otherLongPollingParams.retriesLimit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first wait's hash times 31, folds in the retry wait through the shared
        // helper with multiplier 31, then adds the retries limit's hash unmultiplied.
        int hash = androidx.compose.animation.HashSteps.addLongHash(Long.hashCode(this.firstWaitSec) * 31, 31, this.retryWaitSec);

        return Integer.hashCode(this.retriesLimit) + hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LongPollingParams(firstWaitSec=");
        stringBuilder.append(this.firstWaitSec);
        stringBuilder.append(", retryWaitSec=");
        stringBuilder.append(this.retryWaitSec);
        stringBuilder.append(", retriesLimit=");

        // The helper receives the retries limit and a closing parenthesis to finish the text.
        return android.support.v4.media.SharedSteps.appendValueChar(stringBuilder, this.retriesLimit, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the format that createFromParcel reads back.
        parcel.writeLong(firstWaitSec);
        parcel.writeLong(retryWaitSec);
        parcel.writeInt(retriesLimit);
    }
}
