/*
 * Continuation that resumes ReceiverRegistration.publishState for the registration in engine:
 * resuming stores the incoming value, sets the top bit of label and calls publishState again with
 * itself.
 */
package ru.fp.sdk.corext;

public final class ApplyContinuation extends coroutines.Continuation2 {
	public final ReceiverRegistration engine;
	public sync.Mutex state;

	public ReceiverRegistration scope;

	public FlagSet2 flags;
	public Object result;
	public int label;

	public ApplyContinuation( ReceiverRegistration engineRegistration,
	                          coroutines.Continuation2 completion) {
		super(completion);
		this.engine = engineRegistration;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
		// 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		return ReceiverRegistration.publishState( this.engine, null, this);
	}
}
