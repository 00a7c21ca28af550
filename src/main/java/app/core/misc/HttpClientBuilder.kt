package T7

/** OkHttp's OkHttpClient.Builder: the settings the client copies (defaults as OkHttp's). */
class t_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField val c: MutableList<Any?> = ArrayList()
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField var e: Any? = A7.b_2()
    @JvmField var f: Any? = true
    @JvmField var g: Any? = null
    @JvmField var h: Any? = true
    @JvmField var i: Any? = true
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: List<Any?> = listOf(v_2.HTTP_2, v_2.HTTP_1_1)
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w = 0
    @JvmField var x = 10_000
    @JvmField var y = 10_000
    @JvmField var z = 10_000
    @JvmField var A = 0L
    @JvmField var B = 1024L
    @JvmField var C: Any? = null
}
