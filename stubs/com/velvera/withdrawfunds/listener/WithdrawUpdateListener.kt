// Stand-in for the maker's wallet library update signal: true is posted when a withdrawal changed
// the user's coins, so observers refresh them.
package com.velvera.withdrawfunds.listener

import androidx.lifecycle.MutableLiveData

object WithdrawUpdateListener : MutableLiveData<Boolean>()
