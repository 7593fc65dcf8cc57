// Stand-in for Glide's Headers.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.Map;

public interface Headers {
    Headers NONE = Collections::emptyMap;

    Map<String, String> getHeaders();
}
