/*
 * Running statistics over angles derived from acceleration readings. Each reading is turned into
 * an arc cosine against 9.81 and passed to the parent, and the smallest angle among the early
 * samples is kept in a state flow. toStatistics extends the parent's summary with that rounded
 * minimum and the rounded minimum of recentValues.
 */
package ru.fp.sdk.corext;

import flow.MutableStateFlow;
import flow.StateFlowKt;

public final class MinAngleTracker extends RunningStats {
	public final MutableStateFlow minAngle;

	public MinAngleTracker() {
		// Starting at Double.MAX_VALUE lets any real first angle replace it.
		MutableStateFlow flow = StateFlowKt.create(Double.MAX_VALUE);
		this.minAngle = flow;
	}

	@Override
	public final GeoPoint toStatistics() {
		DoubleSeptuple septuple;
		GeoPoint statistics = super.toStatistics();
		if (statistics != null) {
			septuple = (DoubleSeptuple) statistics;
		} else {
			septuple = null;
		}
		// A null parent result gives null here; any other type than DoubleSeptuple would fail the
		// cast.
		if (septuple == null) {
			return null;
		}
		double[] values = this.recentValues;
		// With an empty recentValues the loop never runs and Double.MAX_VALUE is rounded and
		// reported.
		double minValue = Double.MAX_VALUE;
		for (double value : values) {
			if (value < minValue) {
				minValue = value;
			}
		}
		double roundedAngle = RoundingUtils.round(((Number) this.minAngle.getValue()).doubleValue());
		double roundedMin = RoundingUtils.round(minValue);
		return new AngleStatistics(septuple, roundedAngle, roundedMin);
	}

	// Converts the acceleration into an angle against gravity and tracks the smallest one among the first samples.
	@Override
	public final void add(double argsAccel) {
		// A reading of 9.81 gives acos(1) = 0; a reading above 9.81 puts the ratio above 1, where
		// acos returns NaN, and NaN never compares lower than the stored minimum.
		double acos =  Math.acos( argsAccel / 9.81);
		super.add(acos);
		if (this.count <= 5) {
			MutableStateFlow mutableStateFlow = this.minAngle;
			if (acos < ((Number) mutableStateFlow.getValue()).doubleValue()) {
				mutableStateFlow.updateState(null, acos);
			}
		}
	}
}
