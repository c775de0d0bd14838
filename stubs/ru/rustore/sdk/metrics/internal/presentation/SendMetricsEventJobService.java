// Stand-in for the RuStore metrics SDK's job service that uploads stored metrics events.
package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SendMetricsEventJobService extends JobService {
    public boolean d;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
