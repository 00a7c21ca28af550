package app.text

/** Compose foundation's TextAnnotatedStringNode: a text node with an optional text substitution. */
class TextAnnotatedStringNode : TextSubstitutionNode()
