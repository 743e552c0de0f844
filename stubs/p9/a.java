// Stand-in for the AspectJ runtime's AroundClosure (org.aspectj.runtime.internal.AroundClosure), under the name the woven code uses.
package p9;

public abstract class a {
    public Object[] state;
    public int bitflags;

    public a(Object[] state) {
        this.state = state;
    }

    public abstract Object run(Object[] args) throws Throwable;

    /** The join point is the last element of the state; proceeding on it runs this closure. */
    public n9.b linkClosureAndJoinPoint(int flags) {
        q9.b.JoinPointImpl joinPoint = (q9.b.JoinPointImpl) state[state.length - 1];
        joinPoint.closure = this;
        bitflags = flags;
        return joinPoint;
    }
}
