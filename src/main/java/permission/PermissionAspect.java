/*
 * aroundJoinPoint stands in for the annotated call: it registers a one-off permission request on
 * the target's activity, launches it and returns at once without running the method. The result
 * callback unregisters the request and runs the method through proceed only if no permission was
 * refused; the method's return value is dropped. The target must be a FragmentActivity or an
 * attached Fragment.
 */
package permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Aspect for @NeedPermission: asks the target's activity for the listed permissions and proceeds
 * once all are granted; refused, the method does not run.
 */
public class PermissionAspect {
    public static final PermissionAspect instance = new PermissionAspect();
    public static int requests;

    public static PermissionAspect aspectOf() {
        return instance;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, NeedPermission note) throws Throwable {
        Object target = joinPoint.getTarget();
        FragmentActivity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (FragmentActivity) target;
        // A one-element array lets the callback reach the launcher, which only exists once
        // register returns.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Registering on the registry without a lifecycle owner is allowed at any time, but needs
        // the manual unregister; the counter gives each request a distinct key.
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register("NeedPermission" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> {
                    launcher[0].unregister();
                    if (!granted.containsValue(false)) {
                        proceed(joinPoint);
                    }
                });
        launcher[0] = request;
        request.launch(note.value());
    }

    public static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            // Whatever the method throws surfaces wrapped, inside the result callback.
            throw new RuntimeException(throwable);
        }
    }
}
