package com.google.android.gms.internal.measurement

/** A listener of a merged class; kind 9: Apollo's websocket listener (job, message channel). */
class S1_2(val a: Any?, val kind: Int, val b: Any?)
