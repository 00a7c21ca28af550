package app.text

/** Compose foundation's TextStringSimpleNode: a text node with an optional text substitution. */
class TextStringSimpleNode : TextSubstitutionNode()
