package com.app.zhukjr20.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Page base: inflates the binding that the type argument names and hands it to onInitView; lazyLoad
 * runs once, the first time the page is shown.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public FragmentActivity context;
    /**
     * This is never reset, so lazyLoad runs once per fragment instance, even when its view is
     * created again.
     */
    private boolean loaded;

    public abstract void onInitView(Bundle savedInstanceState, B binding, FragmentActivity activity);

    public abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        // The container only lends layout parameters. The fragment machinery attaches the returned
        // root.
        binding = BaseAdapter.inflate(BaseAdapter.bindingOf(getClass()), inflater, container);
        onInitView(savedInstanceState, binding, context);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before lazyLoad runs, so a call made from inside lazyLoad cannot start
        // it a second time.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }
}
