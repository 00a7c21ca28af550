/*
 * Static one-line wrappers that build a LocaleList, a LocaleSpan or a comparator-ordered
 * PriorityQueue, or that set or clear an EditorInfo's hint locales.
 */
package app.article;

import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.inputmethod.EditorInfo;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;

public abstract class LocaleCompat
{
    public static LocaleList createLocaleList(Locale[] locales)
    {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList list)
    {
        return new LocaleSpan(list);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator)
    {
        return new PriorityQueue(comparator);
    }

    public static void clearHintLocales(EditorInfo info)
    {
        // Null removes any hint locales set earlier on this EditorInfo.
        info.hintLocales = null;
    }

    public static void setHintLocales(EditorInfo info, LocaleList hintLocales)
    {
        info.hintLocales = hintLocales;
    }
}
