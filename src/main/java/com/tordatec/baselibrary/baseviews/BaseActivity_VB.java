package com.tordatec.baselibrary.baseviews;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * An activity on the view binding named by its type argument: the binding's inflate is found by
 * reflection, then initViews, initListeners and onSetupComplete run.
 */
public abstract class BaseActivity_VB<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete subclass, whose superclass chain holds the binding type
        // argument.
        mBinding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        initListeners();
        onSetupComplete();
    }

    /** The view binding class named by the first generic superclass's type argument. */
    public static Class<?> bindingType(Class<?> type) {
        // Some superclass in the chain must be parameterized; otherwise the walk runs past Object
        // and throws.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Only the first type argument is read: for FooActivity extends
        // BaseActivity_VB<FooBinding> it is FooBinding.
        return (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateBinding(Class<?> type, LayoutInflater inflater) {
        Class<?> bindingType = bindingType(type);
        try {
            // Calls the one-argument static inflate that view binding generates for each layout.
            return (VB) bindingType.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingType, e);
        }
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void onSetupComplete();

    /**
     * Puts the fragment into the container, on the back stack under its tag. A picked photo arrives
     * while the picker covers this activity (stopped, state saved): the transaction is kept and
     * shows once the activity resumes.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss avoids the exception commit throws after state is saved; the
        // entry can be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
