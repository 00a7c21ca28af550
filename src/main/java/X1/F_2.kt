package X1

/** The navigation NavController under the name the Kotlin files give it. */
typealias F_2 = androidx.navigation.NavController
