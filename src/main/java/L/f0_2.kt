package L

/** The value L.h0_2 is asked about in SwitchTask kind 12. */
enum class f0_2 {
    c
}
