package com.bumptech.glide

import androidx.compose.ui.input.key.Key

/** Compose's Key(nativeKeyCode) under its shrunk name. */
object d_2 {
    @JvmStatic
    fun a(keyCode: Int): Key = Key(keyCode)
}
