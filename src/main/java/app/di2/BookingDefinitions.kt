package app.di2

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.account.BraintreePaymentRepository
import app.account.LoginRepository
import app.account.OrderApi
import app.account.TripRemoteDataSource
import app.payment2.BraintreePaymentViewModel
import app.payment2.PaymentCardAddState
import booking.summary.BookingSummaryViewModel
import booking.summary.OrderServicesViewModel
import cz.telsatia.smilecarweb.ui.order.OrderFragmentArgs
import cz.telsatia.smilecarweb.ui.order.pricing.OrderPricingDialogFragmentArgs
import cz.telsatia.smilecarweb.ui.paymentcardadd.AddPaymentCardFragmentArgs
import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailMessageListener
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailPriceListController
import org.koin.dsl.module
import paymentcards.PaymentCardsViewModel
import ui.pricing.PriceDetailItem
import ui.pricing.PriceDetailViewModel

/**
 * The booking area's definitions that no module in the build holds: the order and payment
 * repositories, the order summary's, price detail's and payment cards' view models and the price
 * list controller. (AppModule3 and AppModule2, out of the build, hold the same under other names:
 * PaymentApi is LoginRepository, PaymentCardAddViewModel is BraintreePaymentViewModel.)
 */
object BookingDefinitions {
    val module = module {
        factory<OrderApi> { TripRemoteDataSource(get()) }
        factory<LoginRepository> { BraintreePaymentRepository(get()) }
        factory { params ->
            val args = params.get<OrderFragmentArgs>()
            OrderServicesViewModel(BookingSummaryViewModel(args, get(), get(), get()), args, get(), get(), get(), get(), get())
        }
        factory { params ->
            PriceDetailViewModel(PriceDetailItem(params.get<OrderPricingDialogFragmentArgs>(), get(), get()), get())
        }
        factory { PaymentCardsViewModel(PaymentCardsState(), get(), get()) }
        factory { params ->
            BraintreePaymentViewModel(PaymentCardAddState(params.get<AddPaymentCardFragmentArgs>()), get(), get(), get(), get(), get())
        }
        factory { params ->
            TripDetailPriceListController(
                get(), params.get<Boolean>(), get<Resources>(), params.get<LifecycleOwner>(), params.getOrNull<TripDetailMessageListener>(),
            )
        }
    }
}
