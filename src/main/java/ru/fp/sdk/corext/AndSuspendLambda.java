package ru.fp.sdk.corext;

/**
 * Suspend lambda that returns the logical AND of two Boolean inputs.
 */
public final class AndSuspendLambda extends pj.i implements xj.q_2 {

    public boolean first;
    public boolean second;


    public AndSuspendLambda(int i, nj.c_2 completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {

        final nj.c_2 completion = (nj.c_2) continuation;

        // Each invoke builds a fresh lambda, so concurrent calls never share first and second.
        AndSuspendLambda lambda = new AndSuspendLambda(3, completion);
        // Unboxing throws NullPointerException if either argument is null.
        lambda.first = ((Boolean) first).booleanValue();
        lambda.second = ((Boolean) second).booleanValue();

        return lambda.invokeSuspend(jj.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        jj.a_2.f(obj);

        boolean first = this.first;
        boolean second = this.second;
        return first && second;
    }
}
