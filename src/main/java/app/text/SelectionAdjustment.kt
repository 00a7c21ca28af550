package app.text

/** Compose foundation's SelectionAdjustment: how a selection snaps (character, word, paragraph). */
interface SelectionAdjustment
