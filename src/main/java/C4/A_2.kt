package C4

/** Compose foundation's SelectionAdjustment: how a selection snaps (character, word, paragraph). */
interface A_2
