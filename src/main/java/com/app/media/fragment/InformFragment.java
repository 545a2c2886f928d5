package com.app.media.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.zhukjr20.base.BaseFragment;
import com.app.zhukjr20.databinding.FragmentInformBinding;

import com.google.gson.Gson;

/** One notice: the text that its "data" argument holds as JSON. */
public class InformFragment extends BaseFragment<FragmentInformBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentInformBinding binding, FragmentActivity activity) {
        String data = requireArguments().getString("data");
        // data holds a JSON string literal, quotes included, which Gson unquotes and unescapes; a
        // missing argument shows no text.
        binding.content.setText(new Gson().<String>fromJson(data, String.class));
    }

    @Override
    public void lazyLoad() {
    }
}
