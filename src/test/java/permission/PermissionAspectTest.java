/*
 * Calls the permission aspect's around advice by hand, for a method marked as needing storage
 * write permission, with a fragment on a live activity as the join point's target. The closure
 * standing in for proceed counts its runs, so a denied request can be shown to leave the guarded
 * call unrun.
 */
package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionAspectTest {
    /**
     * A one-element array so the anonymous closure can increment the count the test reads.
     */
    private final int[] runs = new int[1];

    @NeedPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void guarded() {
    }

    private FragmentActivity ask() throws Throwable {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // The fragment is added with commitNow, so it is attached to the activity before the
        // advice runs, and it serves as both this and target of the join point.
        JoinPoint joinPoint = Factory.makeJP(null, fragment, fragment);
        // run is what proceeding invokes; it only increments the counter.
        ProceedingJoinPoint proceeding = new AroundClosure(new Object[]{joinPoint}) {
            @Override
            public Object run(Object[] args) {
                return runs[0]++;
            }
        }.linkClosureAndJoinPoint(69648);
        // The annotation is read from the guarded method above, so the advice asks for exactly the
        // permission declared there.
        PermissionAspect.aspectOf().aroundJoinPoint(proceeding, getClass().getMethod("guarded").getAnnotation(NeedPermission.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void refusedDoesNothing() throws Throwable {
        FragmentActivity activity = ask();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // A denial is fed back through the activity and the looper idled; the counter staying at 0
        // shows the advice did not proceed.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs[0]);
    }
}
