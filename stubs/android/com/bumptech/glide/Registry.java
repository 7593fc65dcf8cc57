// Stand-in for Glide's Registry: the model loaders registered by app modules.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    /**
     * Loaders are only recorded; requests never consult them, so registering one changes nothing,
     * unlike Glide.
     */
    private final List<Object[]> loaders = new ArrayList<>();

    public <Model, Data> Registry append(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<Model, Data> factory) {
        loaders.add(new Object[]{modelClass, dataClass, factory});
        return this;
    }

    public <Model, Data> Registry prepend(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<Model, Data> factory) {
        loaders.add(0, new Object[]{modelClass, dataClass, factory});
        return this;
    }

    public <Model, Data> Registry replace(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        loaders.removeIf(entry -> entry[0] == modelClass && entry[1] == dataClass);
        loaders.add(new Object[]{modelClass, dataClass, factory});
        return this;
    }
}
