/*
 * A DiffUtil callback for leaderboard users. Two users are the same item when their ids match, and
 * unchanged when id, credits, rank, name and userName all match. Fields outside these five never
 * trigger a rebind.
 */
package com.velvera.zoopark.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.velvera.zoopark.model.LeaderBoardUser

class LeaderboardUserDiffUtilCallback: DiffUtil.ItemCallback<LeaderBoardUser>() {

    override fun areContentsTheSame(oldItem: LeaderBoardUser, newItem: LeaderBoardUser): Boolean {
        return oldItem.id == newItem.id &&
                oldItem.credits == newItem.credits &&
                oldItem.rank == newItem.rank &&
                oldItem.name == newItem.name &&
                oldItem.userName == newItem.userName
    }

    override fun areItemsTheSame(oldItem: LeaderBoardUser, newItem: LeaderBoardUser): Boolean = oldItem.id == newItem.id
}
