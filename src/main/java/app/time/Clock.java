package app.time;

/**
 * A time source in milliseconds (the transport scheduler's Clock).
 */
public interface Clock {
    long getTime();
}
