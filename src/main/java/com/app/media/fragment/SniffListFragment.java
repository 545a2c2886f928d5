package com.app.media.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentSniffListBinding;

import java.util.HashMap;

/** One result tab of the sniffing browser: the rows that its adapter shows. */
public class SniffListFragment extends BaseFragment<FragmentSniffListBinding> {
    public final BaseAdapter<HashMap<String, Object>> adapter;

    /** For the framework, which makes a page anew when the screen is made again. */
    public SniffListFragment() {
        this(null);
    }

    public SniffListFragment(BaseAdapter<HashMap<String, Object>> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffListBinding binding, FragmentActivity activity) {
        // The root view is the RecyclerView itself.
        binding.getRoot().setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
    }

    public void addData(HashMap<String, Object> row) {
        // Both data methods only forward to the adapter, which must be set.
        adapter.addData(row);
    }

    public void removeDataAll() {
        adapter.removeDataAll();
    }
}
