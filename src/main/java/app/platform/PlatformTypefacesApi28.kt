package app.platform

/** Compose's platform typefaces for API 28 and up. */
class PlatformTypefacesApi28
