package com.app.zhukjr20.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Screen base: inflates the binding that the type argument names, sets it as the content and hands
 * it to onInitView.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;
    public AppCompatActivity context;

    public abstract void onInitView(Bundle savedInstanceState, B binding);

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding class is read from the subclass's type argument, so B must be fixed to a
        // concrete binding class. No parent is given because setContentView attaches the root.
        binding = BaseAdapter.inflate(BaseAdapter.bindingOf(getClass()), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // This runs after setContentView, so the views are already part of the window.
        onInitView(savedInstanceState, binding);
    }
}
