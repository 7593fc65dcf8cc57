// Stand-in for Glide's GlideException: why a load failed.
package com.bumptech.glide.load.engine;

import java.util.Collections;
import java.util.List;

public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message) {
        this(message, Collections.emptyList());
    }

    public GlideException(String detailMessage, Throwable cause) {
        this(detailMessage, Collections.singletonList(cause));
    }

    public GlideException(String detailMessage, List<Throwable> causes) {
        super(detailMessage);
        this.causes = causes;
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    public List<Throwable> getRootCauses() {
        return causes;
    }
}
