package com.tordatec.gg.aop.appexitgg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs after the exit dialog's 返回 (AppexitGGAspect); isHorizontal picks the dialog's
 * side-by-side layout.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AppexitGG {
    /**
     * Read by AppexitGGAspect when it builds the dialog; false unless set.
     */
    boolean isHorizontal() default false;
}
