package N

/** The scope SwitchTask(q_2, Z_2) is made with. */
class Z_2
