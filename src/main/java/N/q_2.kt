package N

/** The owner SwitchTask(q_2, Z_2) is made for. */
class q_2
