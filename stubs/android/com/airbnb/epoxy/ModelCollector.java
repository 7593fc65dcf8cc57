// Stand-in for com.airbnb.epoxy:epoxy (ModelCollector): what models are added to.
package com.airbnb.epoxy;

public interface ModelCollector {
    void add(EpoxyModel<?> model);
}
