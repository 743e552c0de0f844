package com.tordatec.baselibrary.aop.doubleclick1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A click handler whose repeated tap on the same view moments later is dropped
 * (SingleClick1Aspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick1 {
}
