// Stand-in for the withdraw-funds library's base Application class (the maker's library, not
// available). It holds only what Controller calls: the plain Application life cycle.
package com.velvera.withdrawfunds.controller

import android.app.Application

open class LibController : Application()
