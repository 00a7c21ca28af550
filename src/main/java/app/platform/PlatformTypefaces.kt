package app.platform

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Compose's PlatformTypefaces: the default typeface for a font weight and style (FontStyle value). */
interface PlatformTypefaces {
    /**
     * Gives the platform default typeface when there is no family, using weight and style.
     */
    fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface
}
