package com.google.android.material.sidesheet

// SideSheetBehavior's package-private widths, for readers outside its package.
val SideSheetBehavior<*>.sheetParentWidth: Int get() = parentWidth

/**
 * Read from the behavior on each call, so it is never cached here.
 */
val SideSheetBehavior<*>.sheetChildWidth: Int get() = childWidth
