// Stand-in for the AspectJ runtime's Factory (org.aspectj.runtime.reflect.Factory), under the name the woven code uses.
package q9;

import n9.a;

public class b {
    public final String fileName;
    public final Class<?> type;

    public b(String fileName, Class<?> type) {
        this.fileName = fileName;
        this.type = type;
    }

    /** makeSJP: the static part of a join point. */
    public a.a_2 f(String kind, String signature, int line) {
        return () -> kind;
    }

    /** makeMethodSig. */
    public String e(String modifiers, String name, String declaringType, String paramTypes, String paramNames,
                    String exceptionTypes, String returnType) {
        return returnType + " " + declaringType + "." + name + "(" + paramTypes + ")";
    }

    /** makeJP without arguments. */
    public static a b(a.a_2 staticPart, Object self, Object target) {
        return new JoinPointImpl(target, new Object[0]);
    }

    /** makeJP with one argument. */
    public static a c(a.a_2 staticPart, Object self, Object target, Object arg) {
        return new JoinPointImpl(target, new Object[]{arg});
    }

    public static class JoinPointImpl implements n9.b {
        public final Object target;
        public final Object[] args;
        public p9.a closure;

        JoinPointImpl(Object target, Object[] args) {
            this.target = target;
            this.args = args;
        }

        @Override
        public Object g() {
            return target;
        }

        @Override
        public Object[] getArgs() {
            return args;
        }

        @Override
        public Object d() throws Throwable {
            return closure.run(closure.state);
        }
    }
}
