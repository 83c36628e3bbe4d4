package com.sybelio.teacher.view

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the rows (orientation 1, vertical) or columns (0) of a RecyclerView, drawn with
 * the theme's list divider.
 */
class DividerItemDecorationKT(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
