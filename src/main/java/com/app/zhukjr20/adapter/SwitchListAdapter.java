package com.app.zhukjr20.adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.base.BaseAdapter;
import com.app.zhukjr20.databinding.ItemSwitchBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** A single choice among rows (名称): the checked one is selected. */
public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * This is the position of the checked row and starts at 0, so the first row shows checked
     * until this is set. Setting it does not redraw anything, so the caller must notify both the
     * old and the new position.
     */
    public int selected;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        CheckedTextView name = ((ItemSwitchBinding) viewBinding).getRoot();
        name.setText(String.valueOf(item.get("名称")));
        // At most one row is checked. With a position outside the list, none is.
        name.setChecked(position == selected);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchBinding.class;
    }
}
