package O0

import androidx.compose.ui.text.intl.LocaleList
import java.util.Locale

/** Platform locales: the current locale list and a locale parsed from a language tag. */
interface c_2 {
    fun b(): LocaleList

    fun p(languageTag: String): Locale
}
