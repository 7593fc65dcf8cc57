package remote

import app.source.SourceProvider
import product.types.GoProduct

/**
 * The product this build is: the HoppyGo app.
 */
class RemoteConfigSource : SourceProvider {
    override fun getSource(): GoProduct = GoProduct.HOPPY_GO
}
