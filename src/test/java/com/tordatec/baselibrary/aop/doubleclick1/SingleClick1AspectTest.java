/*
 * Checks that SingleClick1Aspect passes the first click on a view, drops an immediate repeat on
 * that same view, and treats a different view separately. It also checks that the other view
 * clicks again after 600 ms of main-looper time. click builds a join point whose argument is the
 * view and runs the aspect's around advice with a closure. The closure counts in clicks each time
 * the advice proceeds.
 */
package com.tordatec.baselibrary.aop.doubleclick1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleClick1AspectTest {
    private int clicks;

    private void click(View view) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(null, this, this, view);
        SingleClick1Aspect.aspectOf().aroundJoinPoint(new AroundClosure(new Object[]{joinPoint}) {
            @Override
            public Object run(Object[] args) {
                // Runs only when the advice lets the click through, so clicks counts clicks that
                // were passed.
                return clicks++;
            }
        }.linkClosureAndJoinPoint(69648));
    }

    @Test
    public void secondTapOnTheSameViewMomentsLaterIsDropped() throws Throwable {
        View first = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        click(first);
        click(first);
        assertEquals(1, clicks);
        click(other);
        assertEquals(2, clicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(other);
        assertEquals(3, clicks);
    }
}
