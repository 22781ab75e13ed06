package com.rl2060.manhuarmtl.core.util.ext

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The RecyclerView that shows the pager's pages. */
val ViewPager2.recyclerView: RecyclerView?
    get() = children.firstOrNull() as? RecyclerView
