package com.jalrovia.notepad.notebook.quicknotes.ui.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.model.Category

/**
 * The pages of Home (fragment_category_all): every note first, then one page per category in the
 * categories' order. A page's item id is its category's id, 0 for the first page.
 */
class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = 1 + categories.size

    override fun getItemId(position: Int): Long = if (position == 0) 0L else categories[position - 1].id.toLong()

    override fun containsItem(itemId: Long): Boolean = itemId == 0L || categories.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = CategoryAllFragment().apply {
        if (position > 0) arguments = bundleOf(CategoryAllFragment.CATEGORY_ID to categories[position - 1].id)
    }
}
