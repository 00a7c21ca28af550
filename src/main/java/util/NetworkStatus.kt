package util

/** The network-status LiveData of the web page: app.core.ConnectivityObserver. */
typealias NetworkStatus = app.core.ConnectivityObserver
