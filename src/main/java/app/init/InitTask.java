package app.init;

import com.tordatec.baselibrary.applications.BaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 以保存的参数执行 BaseApplication 的创建逻辑
public class InitTask extends AroundClosure {

    /**
     * The array is kept as given; run expects element 0 to be a BaseApplication and element 1 a
     * JoinPoint.
     */
    public InitTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] input) {
        // The input argument is ignored; only the array passed to the constructor is used.
        BaseApplication.onCreateBody((BaseApplication) state[0], (JoinPoint) state[1]);
        return null;
    }
}
