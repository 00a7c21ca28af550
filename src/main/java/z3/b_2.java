package z3;

/** A clock of the event transport (datatransport's Clock): the current time in milliseconds. */
public interface b_2 {
    long a();
}
