package A7

/** OkHttp's EventListener factory that gives EventListener.NONE. */
class b_2
