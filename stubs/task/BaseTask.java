// Stand-in for OptimusTask's BaseTask (com.lzx.optimustask), under the name the code imports.
package task;

import com.lzx.optimustask.OptimusTaskManager;

/**
 * One unit of a serial queue: it runs in doTask and ends with finishTask, or when getDuration
 * milliseconds have passed (onTimeout is called then).
 */
public abstract class BaseTask {
    public OptimusTaskManager manager;

    public abstract void doTask();

    public abstract void onTimeout();

    public abstract long getDuration();

    public void finishTask() {
        if (manager != null) {
            manager.finish(this);
        }
    }
}
