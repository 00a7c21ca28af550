package graphics

/** A graphics layer, handed to the draw context while a layer records. */
class GraphicsLayer
