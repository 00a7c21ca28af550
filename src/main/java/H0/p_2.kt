package H0

/** OkHttp's Request.Builder (kind 4 of a merged class): url (F), headers (w), build (m). */
class p_2(val kind: Int) {
    /** OkHttp's Request: v is its headers, n() a builder holding it. */
    class Request(@JvmField val url: String?, @JvmField val v: T7.m_2) {
        fun n(): p_2 = p_2(4).also {
            it.url = url
            it.w = v
        }
    }

    @JvmField var url: String? = null
    @JvmField var w = T7.m_2(emptyList())

    fun F(url: String) {
        this.url = url
    }

    // Sets a header, replacing any value the name had.
    fun w(name: String, value: String) {
        val namesAndValues = ArrayList<String>()
        for (i in 0 until w.namesAndValues.size step 2) {
            if (!name.equals(w.namesAndValues[i], ignoreCase = true)) {
                namesAndValues.add(w.namesAndValues[i])
                namesAndValues.add(w.namesAndValues[i + 1])
            }
        }
        namesAndValues.add(name)
        namesAndValues.add(value)
        w = T7.m_2(namesAndValues)
    }

    fun m(): Request = Request(url, w)
}
