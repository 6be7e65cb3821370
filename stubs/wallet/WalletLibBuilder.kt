// Stand-in for the maker's wallet library. Its fragment is the wallet screen's container: the
// library's own withdraw screens are not part of the stand-in, so it is empty.
package wallet

import androidx.fragment.app.Fragment

object WalletLibBuilder {

    class WalletFragment : Fragment()

    private var fragment: WalletFragment? = null

    /** One wallet fragment, made on first use. */
    fun getWalletFragment(): Fragment = fragment ?: WalletFragment().also { fragment = it }
}
