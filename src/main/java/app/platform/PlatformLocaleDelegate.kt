package app.platform

import androidx.compose.ui.text.intl.LocaleList
import java.util.Locale

/** Compose's PlatformLocaleDelegate: the current locale list and a locale parsed from a language tag. */
interface PlatformLocaleDelegate {
    fun current(): LocaleList

    /**
     * Turns a language tag such as en-US into a Java locale.
     */
    fun parseLanguageTag(languageTag: String): Locale
}
