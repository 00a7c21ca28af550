package M0

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Platform typefaces: the default typeface for a font weight and style (FontStyle value). */
interface m_2 {
    fun o(fontWeight: FontWeight, fontStyle: Int): Typeface
}
