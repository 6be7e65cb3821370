// Stand-in for the maker's offer wall library. The offer wall's own offers come from the maker's
// service, which is not part of the stand-in, so its fragment is an empty one, and the user's new
// credits after an offer reach creditUpdateListener only when that service's report is handed in.
package offerwall

import androidx.fragment.app.Fragment
import com.velvera.offerwall.model.CreditUpdate

object FragmentProvider {

    class OffersFragment : Fragment()

    /** The offer wall screen. */
    val offers = Provider { OffersFragment() }

    /** Told the user's credits and balance whenever the offer wall credits an offer. */
    var creditUpdateListener: ((CreditUpdate?) -> Unit)? = null

    class Provider(private val create: () -> Fragment) {
        fun getFragment(): Fragment? = create()
    }
}
