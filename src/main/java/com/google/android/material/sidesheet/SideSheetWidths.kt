package com.google.android.material.sidesheet

// SideSheetBehavior's package-private widths under the shrunk names StateHolder reads.
val SideSheetBehavior<*>.m: Int get() = parentWidth

val SideSheetBehavior<*>.l: Int get() = childWidth
