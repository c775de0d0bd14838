/*
 * Holds the suspended state of QueryParser.parseQuery. Each resume records the result, marks label
 * as resumed and calls parseQuery again with a null argument and itself.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QueryParser parser;

    public QueryParseContinuation(QueryParser queryParser, ContinuationImpl continuation) {
        QueryParser queryParser2 = queryParser;
        super(continuation);
        this.parser = queryParser2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseQuery(null, this);
    }
}
