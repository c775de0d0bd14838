/*
 * Continuation for PageListLoader.fetchList: resuming stores the incoming value, sets label's top
 * bit and calls owner.fetchList again with this continuation.
 */
package ru.fp.sdk.corext;

final public class TaskContinuation2 extends coroutines.Continuation2 {

	public int label;

	public Object result;

	public final PageListLoader owner;


	public TaskContinuation2(PageListLoader owner, coroutines.Continuation2 continuation ) {
		super( continuation );
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend( Object obj ) {
		this.result = obj;
		// Sets only the sign bit of label, leaving its low bits as they were.
		this.label |= Integer.MIN_VALUE;
		return owner.fetchList(null,this);
	}
}
