package photoedit;

import com.tordatec.meimktds.fragments.ProcessFragment;

import p9.a;

// Closure that runs the fragment's woven method body with the stored fragment and join point.
public class ProcessTask extends a {

    public ProcessTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the fragment at index 0 and the join point at index 1; other orders fail the
        // casts.
        ProcessFragment processFragment = (ProcessFragment) state[0];
        n9.a promise = (n9.a) state[1];
        ProcessFragment.captureProcessView(processFragment, promise);
        return null;
    }
}
