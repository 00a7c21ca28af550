package app.text

import androidx.compose.runtime.MutableState

/** Compose text's ShaderBrushSpan: its brush (whose shader is [ShaderBrush.shader]) and its size state (a geometry.SizeValue). */
class ShaderBrushSpan(val shaderBrush: ShaderBrush, val size: MutableState<Any?>) {
    class ShaderBrush(val shader: Any?)
}
