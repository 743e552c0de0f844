package com.tordatec.baselibrary.queue4;

/**
 * 任务的优先级
 *
 */
public enum TaskPriority {
    /**
     * 较低的优先级
     */
    LOW,
    /**
     * 默认的优先级
     */
    DEFAULT,
    /**
     * 较高的优先级
     */
    HIGH
}
