/*
 * Gson type token that lets fromJson return a string-keyed HashMap.
 */
package com.app.media.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeTokenL extends TypeToken<HashMap<String, Object>> {}
