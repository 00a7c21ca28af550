package app.platform;

/** Owner of a text input session; its controller starts and stops input. */
public final class InputHost {
    public final Session session = new Session();

    public static final class Session {
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        /**
         * Starts active; stop only clears the flag, and nothing sets it again.
         */
        public boolean active = true;

        public void stop() {
            active = false;
        }
    }
}
