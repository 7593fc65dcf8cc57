package sumsubintro

import app.base4.ViewModelState
import app.source.SourceProvider
import cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro.SumSubIntroFragmentArgs
import product.types.GoProduct

/**
 * State of the identity-check intro. Within a registration run the screen has no back arrow; the
 * partner logos follow the brand of the build.
 */
class SumsubIntroState(args: SumSubIntroFragmentArgs, sourceProvider: SourceProvider) : ViewModelState {

    val showNavigationIcon: Boolean = !args.fromUserRegistration

    val isFirstIconVisible: Boolean = sourceProvider.source == GoProduct.SKODA_GO

    val isThirdIconVisible: Boolean = sourceProvider.source == GoProduct.HOPPY_GO
}
