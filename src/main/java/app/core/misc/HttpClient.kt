package T7

/** OkHttp's OkHttpClient: the settings of its builder. */
class u_2(builder: t_2) : G_2 {
    @JvmField val s = builder.a
    @JvmField val t = builder.b
    @JvmField val u: List<Any?> = builder.c.toList()
    @JvmField val v: List<Any?> = builder.d.toList()
    @JvmField val w = builder.e
    @JvmField val x = builder.f
    @JvmField val y = builder.g
    @JvmField val z = builder.h
    @JvmField val A = builder.i
    @JvmField val B = builder.j
    @JvmField val C = builder.k
    @JvmField val D = builder.l
    @JvmField val E = builder.m
    @JvmField val F = builder.n
    @JvmField val G = builder.o
    @JvmField val H = builder.p
    @JvmField val I = builder.q
    @JvmField val J = builder.r
    @JvmField val K = builder.s
    @JvmField val L = builder.t
    @JvmField val M = builder.u
    @JvmField val N = builder.v
    @JvmField val O = builder.w
    @JvmField val P = builder.x
    @JvmField val Q = builder.y
    @JvmField val R = builder.z
    @JvmField val S = builder.A
    @JvmField val T = builder.B
    @JvmField val U = builder.C
}
