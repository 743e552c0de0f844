package photoedit;

import com.tordatec.meimktds.fragments.ProcessFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that runs the fragment's woven method body with the stored fragment and join point.
public class ProcessTask extends AroundClosure {

    public ProcessTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the fragment at index 0 and the join point at index 1; other orders fail the
        // casts.
        ProcessFragment.captureProcessView((ProcessFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
