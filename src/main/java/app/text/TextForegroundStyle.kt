package app.text

/** Compose text's TextForegroundStyle, as SwitchTask kind 24 hands it back. */
class TextForegroundStyle
