package g0

/** The state SwitchTask(q_2, Long) is made for. */
class q_2
