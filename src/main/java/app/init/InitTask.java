package app.init;

import com.tordatec.baselibrary.applications.BaseApplication;

// 以保存的参数执行 BaseApplication 的创建逻辑
public class InitTask extends p9.a {

    /**
     * The array is kept as given; run expects element 0 to be a BaseApplication and element 1 an
     * n9.a.
     */
    public InitTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] input) {
        Object[] state = this.state;
        // The input argument is ignored; only the array passed to the constructor is used.
        BaseApplication.onCreateBody((BaseApplication) state[0], (n9.a) state[1]);
        return null;
    }
}
