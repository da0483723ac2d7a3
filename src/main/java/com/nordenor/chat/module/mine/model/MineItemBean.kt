package com.nordenor.chat.module.mine.model

import android.view.View

/** One menu row of the Me tab: its menu id (type), label, icon and tap handler. */
class MineItemBean(val type: Int, val label: String, val icon: Int, val onClick: View.OnClickListener)
