package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the loading view and Epoxy list of the services detail layout. The fragment, controller
 * and state variables are left for a subclass to assign and bind.
 */
public abstract class OrderServicesDetailBinding extends androidx.databinding.ViewDataBinding {

    protected cz.telsatia.smilecarweb.ui.booking.servicesdetail.OrderServicesDetailFragment fragment;
    protected app.servicesdetail.ServicesDetailViewModel listener;
    protected app.servicesdetail.ServicesDetailViewState controller;

    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView servicesList;

    protected OrderServicesDetailBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.view.View loadingView
        , com.airbnb.epoxy.EpoxyRecyclerView servicesList
) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.servicesList = servicesList;
    }
}
