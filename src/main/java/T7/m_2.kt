package T7

/** OkHttp's Headers: names and values in turn; [b] gives the last value of a name. */
class m_2(@JvmField val namesAndValues: List<String>) {
    fun b(name: String): String? {
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }
}
