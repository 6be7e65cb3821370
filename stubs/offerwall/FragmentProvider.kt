// Stand-in for the maker's offer wall library. The offer wall's own offers come from the maker's
// service, which is not part of the stand-in, so its fragment is an empty one.
package offerwall

import androidx.fragment.app.Fragment

object FragmentProvider {

    class OffersFragment : Fragment()

    /** The offer wall screen. */
    val offers = Provider { OffersFragment() }

    class Provider(private val create: () -> Fragment) {
        fun getFragment(): Fragment? = create()
    }
}
