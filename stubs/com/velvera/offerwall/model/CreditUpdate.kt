// Stand-in for the maker's offer wall credit update: the user's credits and balance after an offer.
package com.velvera.offerwall.model

data class CreditUpdate(val credits: Long, val balance: String?)
