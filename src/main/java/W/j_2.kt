package W

/** The owner handed to D.P_2 together with its values. */
class j_2
