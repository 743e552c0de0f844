// Stand-in for the AspectJ runtime's JoinPoint (org.aspectj.lang.JoinPoint), under the name the woven code uses.
package n9;

public interface a {

    /** The target object of the join point. */
    Object g();

    /** The arguments at the join point. */
    Object[] getArgs();

    /** The static part (JoinPoint.StaticPart). */
    interface a_2 {
        String getKind();
    }
}
