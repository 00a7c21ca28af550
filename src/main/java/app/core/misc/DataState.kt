package F1

/** DataStore's State.Data: the data read last. */
class d_2(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : X_2(version)
