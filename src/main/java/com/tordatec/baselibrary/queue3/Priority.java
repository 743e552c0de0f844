/*
 * Defines four priority levels; their declaration order gives ordinals rising from LOW to
 * IMMEDIATE.
 */
package com.tordatec.baselibrary.queue3;

public enum Priority {
        /**
         * 较低的优先级
         */
        LOW,
        /**
         * 普通的优先级
         */
        NORMAL,
        /**
         * 较高的优先级
         */
        HIGH,
        /**
         * 最高的优先级
         */
        IMMEDIATE
    }
