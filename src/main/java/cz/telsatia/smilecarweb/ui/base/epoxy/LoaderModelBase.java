/*
 * Supplies the loader row layout as the default layout, and a holder type with no members of its
 * own.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import cz.telsatia.smilecarweb.R;

public abstract class LoaderModelBase extends EpoxyModelWithHolder {

    @Override
    protected int getDefaultLayout() {
        return R.layout.adapter_row_loader;
    }

    public static final class LoaderHolder extends ViewBindingModel {

    }

}
