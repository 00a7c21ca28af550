package app.platform

/** Compose's platform typefaces for API 28 and up (the kind is 7). */
class PlatformTypefacesApi28(val kind: Int)
