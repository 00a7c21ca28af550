package F6

// A DataStore data transform.
typealias e_2 = suspend (Any?) -> Any?
