package com.tordatec.gg.aop.rewardgg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs once a rewarded video is earned (RewardGGAspect); value is the question asked
 * first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RewardGG_Dialog {
    /**
     * The question shown before the video; there is no default, so each use gives one.
     */
    String value();
}
