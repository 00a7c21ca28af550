package animation

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * One float animation spec per vector dimension (Compose's Animations, which is internal to
 * Compose).
 */
interface AnimationSpecs {
    /**
     * Returns the spec that animates dimension index of the vector.
     */
    operator fun get(index: Int): FloatAnimationSpec
}
