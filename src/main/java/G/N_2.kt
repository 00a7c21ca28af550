package G

/** Compose foundation's HandleState: which selection handles a text field shows. */
enum class N_2 {
    None,
    Selection,
    Cursor
}
