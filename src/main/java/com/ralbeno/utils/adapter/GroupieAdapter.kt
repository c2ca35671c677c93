/*
 * Open base adapter that fixes the Groupie group adapter to the default GroupieViewHolder.
 */
package com.ralbeno.utils.adapter

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OverridenGroupAdapter

open class GroupieAdapter : OverridenGroupAdapter<GroupieViewHolder>()
