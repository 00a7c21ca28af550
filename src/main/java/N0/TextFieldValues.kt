package N0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// Compose's TextFieldValue and the members the text selection code reads, under shrunk names.
typealias A_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.s: String get() = text
