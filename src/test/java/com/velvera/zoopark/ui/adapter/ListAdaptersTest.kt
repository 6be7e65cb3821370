/*
 * Checks the app's RecyclerView adapters the way their screens use them. Replacing or appending
 * rows must notify observers, so that a list ends on the right row count. Tapping a row must hand
 * the listener the very item bound to it. rowsAfter replays adapter notifications onto a running
 * count, and tapFirstRow lays a real RecyclerView out in a Robolectric activity and clicks its
 * first child.
 */
package com.velvera.zoopark.ui.adapter

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.model.AnimalData
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.model.Notification
import com.velvera.zoopark.model.ReferralUser
import com.velvera.zoopark.model.Setting
import com.velvera.zoopark.model.TransactionHistory
import com.velvera.zoopark.model.WithdrawOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list adapters as their screens use them: rows replaced or added, and rows tapped. */
@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {
    /**
     * A set-up activity gives the RecyclerViews a context and a window to lay out in.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The row count a RecyclerView ends on when it follows what the adapter tells it during [update]. */
    private fun <A : RecyclerView.Adapter<*>> rowsAfter(adapter: A, update: A.() -> Unit): Int {
        // The count starts at the size before the update and changes only through notifications,
        // so an adapter that swaps its data silently ends on the old count. onChanged resyncs to
        // itemCount, while range events adjust by their size: one Setting plus an insert of two
        // gives 3 in the addItems case.
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.update()
        return rows
    }

    /**
     * Every call builds a new object, so two rows are distinct instances with equal fields.
     */
    private fun history() = TransactionHistory("t-1", 0L, "ann@mail.com", "USD", "5.00 USD", 5.0, "Pending", false, false, true)

    @Test
    fun listsOfAnotherLengthAreShownWhole() {
        assertEquals(3, rowsAfter(FriendsAdapter(arrayListOf(ReferralUser()), null)) { updateItems(arrayListOf(ReferralUser(), ReferralUser(), ReferralUser())) })
        assertEquals(2, rowsAfter(NotificationAdapter(arrayListOf(Notification("a", "")), null)) { updateItems(arrayListOf(Notification("a", ""), Notification("b", ""))) })
        // Shrinking two rows to one, and emptying the withdraw list, check that removals are
        // reported and not only growth.
        assertEquals(1, rowsAfter(SettingAdapter(arrayListOf(Setting(1, "a", "", 0), Setting(2, "b", "", 0)), null)) { updateItems(arrayListOf(Setting(1, "a", "", 0))) })
        assertEquals(3, rowsAfter(SettingAdapter(arrayListOf(Setting(1, "a", "", 0)), null)) { addItems(arrayListOf(Setting(2, "b", "", 0), Setting(3, "c", "", 0))) })
        assertEquals(2, rowsAfter(TransactionAdapter(arrayListOf(), null)) { updateItems(arrayListOf(history(), history())) })
        assertEquals(2, rowsAfter(TransactionHistoryAdapter(arrayListOf(), null)) { updateItems(arrayListOf(history(), history())) })
        assertEquals(0, rowsAfter(WithDrawOptionAdapter(arrayListOf(WithdrawOption()), null)) { updateItems(arrayListOf()) })
        val animals = AnimalAdapter(activity, mutableListOf(AnimalData(), AnimalData()), AnimalListData(0, "Savanna", listOf(), "", "#000000", ""), null)
        // The list getItems handed out comes back as it was.
        assertEquals(2, rowsAfter(animals) { updateItems(getItems()) })
        assertEquals(2, animals.itemCount)
    }

    /** Shows the adapter's rows, taps the first and gives the item the listener was told of. */
    private fun <T> tapFirstRow(adapter: (ItemClickListener<T>) -> RecyclerView.Adapter<*>): T? {
        var tapped: T? = null
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter(ItemClickListener { _, _, _, item -> tapped = item })
        // The fixed 400×800 size gives the list room for its first row, and idling the main looper
        // runs the pending layout so getChildAt(0) exists before the click.
        activity.setContentView(list, ViewGroup.LayoutParams(400, 800))
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).performClick()
        return tapped
    }

    @Test
    fun tappingARowTellsTheListenerItsItem() {
        val friend = ReferralUser()
        // assertSame demands the bound instance itself, not an equal copy; both transaction
        // adapters are checked with the same history object.
        assertSame(friend, tapFirstRow<ReferralUser> { FriendsAdapter(arrayListOf(friend), it) })
        val notification = Notification("Hello", "")
        assertSame(notification, tapFirstRow<Notification> { NotificationAdapter(arrayListOf(notification), it) })
        val sent = history()
        assertSame(sent, tapFirstRow<TransactionHistory> { TransactionAdapter(arrayListOf(sent), it) })
        assertSame(sent, tapFirstRow<TransactionHistory> { TransactionHistoryAdapter(arrayListOf(sent), it) })
    }
}
