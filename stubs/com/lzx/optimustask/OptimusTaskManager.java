// Stand-in for OptimusTask's OptimusTaskManager: a serial task queue on the main looper.
package com.lzx.optimustask;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import task.BaseTask;

public class OptimusTaskManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayDeque<BaseTask> queue = new ArrayDeque<>();
    public BaseTask current;
    public final Runnable timeout = () -> {
        BaseTask task = current;
        task.onTimeout();
        finish(task);
    };

    /** Queues a task; it runs on the main looper once the tasks before it have ended. */
    public void addTask(BaseTask task) {
        task.manager = this;
        handler.post(() -> {
            queue.add(task);
            if (current == null) {
                next();
            }
        });
    }

    /** Ends the running task (at most once) and starts the next. */
    public void finish(BaseTask task) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> finish(task));
            return;
        }
        if (task != current) {
            return;
        }
        handler.removeCallbacks(timeout);
        current = null;
        next();
    }

    public void next() {
        current = queue.poll();
        if (current != null) {
            handler.postDelayed(timeout, current.getDuration());
            current.doTask();
        }
    }
}
