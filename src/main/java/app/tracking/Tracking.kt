package app.tracking

// The parts of a tracking event (LogExtras); value is what the payload carries.

enum class TrackingScreen(@JvmField val value: String) {
    /**
     * Payloads carry value and not the constant name, so changing a string changes what is sent.
     */
    Frontpage("frontpage"),
    MyFeed("my-feed"),
    LiveSports("live-sports"),
    EReader("e-reader"),
    PushAlerts("push-alerts"),
    Article("article"),
}

enum class TrackingAction(@JvmField val value: String) {
    Tap("tap"),
    Swipe("swipe"),
}

enum class TrackingEvent(@JvmField val value: String) {
    Navigate("navigate"),
    ReachedBottomOfView("reached-bottom-of-view"),
    Subscribe("subscribe"),
}

enum class Actor(@JvmField val value: String) {
    System("system"),
    User("user"),
}
