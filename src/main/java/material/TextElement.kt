/*
 * Lets Java call Material3 Text with packed values. The colour, the three text units and the
 * overflow number are unpacked, and a null modifier or style falls back to Modifier and the
 * ambient LocalTextStyle.
 */
@file:JvmName("TextElement")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material3 Text for the Java files; colours and text units come in packed (Color.value, TextUnit)
 * form and overflow as its ordinal-like value, as Java passes them.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    // Overflow 2 gives Ellipsis, 3 Visible, any other number, the default 1 included, Clip;
    // fontStyle and textAlign are cast, so an argument of another type throws ClassCastException.
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?,
        fontWeight, fontFamily, textUnit(letterSpacing), textDecoration, textAlign as TextAlign?,
        textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
    )
}

/** A packed TextUnit: unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), float value below. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // The mask keeps only bits 32-39. For example, 0x141600000 has unit byte 1, and its low 32
    // bits 0x41600000 are the float bits of 14, giving 14.sp.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    // em works the same way with unit byte 2; any other unit byte, including the default 0L, gives
    // TextUnit.Unspecified.
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}
