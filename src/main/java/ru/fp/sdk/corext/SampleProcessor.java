package ru.fp.sdk.corext;

import flow.StateFlowImpl;
import flow.StateFlowKt;

/**
 * Keeps per-channel running stats, a sample count and the mean gap between accepted timestamps.
 * Each value sits in its own StateFlow.
 */
public final class SampleProcessor {
    public final int mode;
    public final SampleHost host;
    public final StateFlowImpl countFlow;
    public final StateFlowImpl minTime;
    public final StateFlowImpl startTime;
    public final StateFlowImpl meanValue;
    public final StateFlowImpl stats;
    public boolean ready;
    public final SampleConfig config;

    public SampleProcessor(SampleHost sampleHost, long sampleInterval, RunningStats[] channels, SampleConfig config, int mode) {
        this.mode = mode;
        this.host = sampleHost;
        this.config = config;
        this.countFlow = StateFlowKt.MutableStateFlow(0);
        this.minTime = StateFlowKt.MutableStateFlow(sampleInterval);
        this.startTime = StateFlowKt.MutableStateFlow(0L);
        this.meanValue = StateFlowKt.MutableStateFlow(0.0f);
        this.stats = StateFlowKt.MutableStateFlow(channels);
    }

    /**
     * Mode 1 accepts only three-value samples at or after minTime. Channel 3 also gets their
     * vector length, so stats needs at least four entries. Example: values (3, 4, 0) add 5.0.
     */
    public void process(long timestampMs, float[] values) {
        switch (mode) {
            case 1:
                if (timestampMs >= ((Number)this.minTime.getValue()).longValue() && values.length == 3) {
                    this.record(timestampMs, values);
                    ((RunningStats[])this.stats.getValue())[3].add(Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]));
                }
                break;
            default:
                this.record(timestampMs, values);
                break;
        }
    }

    public final void record(long timestampMs, float[] values) {
        // Samples earlier than minTime change nothing. values must not be longer than the stats
        // array.
        if (timestampMs < ((Number)this.minTime.getValue()).longValue()) return;
        for (int i = 0; i < values.length; i++) {
            ((RunningStats[])this.stats.getValue())[i].add(values[i]);
        }
        StateFlowImpl sampleCount;
        Object count;
        do {
            // Compare-and-set retry so concurrent increments of the count are not lost.
            sampleCount = this.countFlow;
        } while (!sampleCount.compareAndSet(count = sampleCount.getValue(), ((Number)count).intValue() + 1));
        int newCount = ((Number)sampleCount.getValue()).intValue();
        StateFlowImpl startTimeState = this.startTime;
        // The first sample only sets startTime. With n samples, mean = (old × (n − 2) + gap) / (n
        // − 1). Example: gaps 10 and 20 ms give n = 3 and mean = (10 × 1 + 20) / 2 = 15.
        if (newCount > 1) {
            StateFlowImpl meanState;
            Object currentMean;
            do {
                meanState = this.meanValue;
            } while (!meanState.compareAndSet(currentMean = meanState.getValue(),
                    (((Number)currentMean).floatValue() * (((Number)sampleCount.getValue()).intValue() - 2)
                    + (timestampMs - ((Number)startTimeState.getValue()).longValue())) / (((Number)sampleCount.getValue()).intValue() - 1)));
        }
        // startTime is updated only after the mean, so the gap is measured from the previous
        // accepted timestamp.
        Long time = timestampMs;
        startTimeState.updateState(null, time);
    }
}
