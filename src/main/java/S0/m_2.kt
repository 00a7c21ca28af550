package S0

/** The value SwitchTask kind 24 hands back. */
class m_2
