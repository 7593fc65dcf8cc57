// Stand-in for com.airbnb.epoxy:epoxy (GeneratedModel): the hooks of generated model classes.
package com.airbnb.epoxy;

public interface GeneratedModel<T> {
    void handlePreBind(EpoxyViewHolder holder, T objectToBind, int position);

    void handlePostBind(T objectToBind, int position);
}
