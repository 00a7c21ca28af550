package app.runtime

import app.scatter.MutableScatterMap

/** Compose runtime's MultiValueMap: key infos grouped by key. */
class MultiValueMap(val map: MutableScatterMap)
