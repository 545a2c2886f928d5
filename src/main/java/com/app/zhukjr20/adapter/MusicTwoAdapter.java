package com.app.zhukjr20.adapter;

import java.util.ArrayList;
import java.util.HashMap;

/** Songs of the second music search: name and artist. */
public class MusicTwoAdapter extends MusicOneAdapter {
    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        // The rows of this list are read through the keys "title" and "author", handed to the
        // parent in that order.
        super(list, "title", "author");
    }
}
