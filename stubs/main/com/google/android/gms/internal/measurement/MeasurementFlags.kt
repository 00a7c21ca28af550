/*
 * Stand-in for play-services-measurement's internal flag classes under their obfuscated names, which the
 * served jar does not carry. No flag service is reachable here, so each flag gives a fixed default
 * (off / 0).
 */
package com.google.android.gms.internal.measurement

import java.util.function.Supplier
import measurement.FlagSupplier

// Measurement flag groups: each holder's supplier t gives the group's flags.

object f3 {
    @JvmField val t: Supplier<e3_2> = Supplier { h3_2() }
}

interface e3_2

class h3_2 : e3_2 {
    companion object {
        @JvmField val a: FlagSupplier = FlagSupplier { 0L }
    }
}

object u4_2 {
    @JvmField val t: Supplier<x4_2> = Supplier { w4_2() }
}

interface x4_2

class w4_2 : x4_2 {
    companion object {
        @JvmField val b: FlagSupplier = FlagSupplier { false }
        @JvmField val j: FlagSupplier = FlagSupplier { false }
    }
}

object A4_2 {
    @JvmField val t: Supplier<D4_2> = Supplier { C4_2() }
}

interface D4_2

class C4_2 : D4_2 {
    companion object {
        @JvmField val a: FlagSupplier = FlagSupplier { false }
    }
}

object x3_2 {
    @JvmField val t: Supplier<w3_2> = Supplier { z3_2() }
}

interface w3_2

class z3_2 : w3_2 {
    companion object {
        @JvmField val a: FlagSupplier = FlagSupplier { false }
    }
}

object g3_2 {
    @JvmField val t: Supplier<j3_2> = Supplier { i3_2() }
}

interface j3_2

class i3_2 : j3_2 {
    companion object {
        @JvmField val b: FlagSupplier = FlagSupplier { false }
    }
}
