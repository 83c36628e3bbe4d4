package com.galvevio.master.module.refactor.view

/**
 * The Math side's name for the grid decoration: even gaps between the columns and rows of a grid,
 * none at the outer edges, as the general side's decoration does.
 */
class GridLayoutItemDecoration(spanCount: Int, horizontalSpace: Int, verticalSpace: Int) :
        com.sybelio.teacher.view.decoration.GridLayoutItemDecoration(spanCount, horizontalSpace, verticalSpace)
