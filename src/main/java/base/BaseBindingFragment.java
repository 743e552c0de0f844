package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.tordatec.baselibrary.baseviews.BaseActivity_VB;

/**
 * A fragment on the view binding named by its type argument (found by reflection, as the
 * generated bindings' inflate). Once its view exists: initView, initData, initListener,
 * setupListeners.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB mBinding;
    /**
     * Same object as mBinding; both are set together in onCreateView.
     */
    public VB binding;
    public FragmentActivity mActivity;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // After super.onAttach the host is set, so requireActivity does not throw here.
        this.mActivity = requireActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass must give a concrete binding class as the first type argument, or
        // bindingType's cast fails.
        Class<?> bindingType = BaseActivity_VB.bindingType(getClass());
        try {
            // attachToParent is false: the fragment manager adds the returned root to the
            // container itself.
            mBinding = (VB) bindingType.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingType, e);
        }
        binding = mBinding;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so initData and the listener hooks find the views ready.
        initView();
        initData();
        initListener();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearResources();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void setupListeners() {
    }

    public void clearResources() {
    }

    /** Puts the fragment into the container, on the back stack under its tag. */
    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        // replace removes the fragments now in the container; popping this entry brings them back.
        getParentFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Adds the fragment over this one, on the back stack under its tag. */
    public void openFragment(int containerId, Fragment fragment, String tag) {
        getParentFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Back to the bare home screen. */
    public void goBack() {
        closePage();
    }

    /** Back to the bare home screen: every fragment on the back stack is popped. */
    public void closePage() {
        // A null name with INCLUSIVE pops every entry, not only the latest one.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
