package j0

/** A graphics layer, handed to the draw context while a layer records. */
class b_2
