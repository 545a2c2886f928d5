/*
 * Gson type token that reads a JSON array into string-keyed maps.
 */
package com.app.media.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeTokenE extends TypeToken<ArrayList<HashMap<String, Object>>> {}
