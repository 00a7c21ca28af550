package i0

/**
 * Draw context: density (A/U), layout direction (H/W), canvas (w/T), packed size (J/X) and the
 * recording layer (E/V).
 */
class a_2 {
    private var density: U0.b_2? = null
    private var layoutDirection: U0.k_2 = U0.k_2.Ltr
    private var canvas: g0.s_2? = null
    private var size: Long = 0L
    private var layer: j0.b_2? = null

    fun A(): U0.b_2? = density
    fun U(value: U0.b_2?) { density = value }
    fun H(): U0.k_2 = layoutDirection
    fun W(value: U0.k_2) { layoutDirection = value }
    fun w(): g0.s_2? = canvas
    fun T(value: g0.s_2?) { canvas = value }
    fun J(): Long = size
    fun X(value: Long) { size = value }
    fun E(): j0.b_2? = layer
    fun V(value: j0.b_2?) { layer = value }
}
