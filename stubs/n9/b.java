// Stand-in for the AspectJ runtime's ProceedingJoinPoint, under the name the woven code uses.
package n9;

public interface b extends a {

    /** proceed(): runs the advised body. */
    Object d() throws Throwable;
}
