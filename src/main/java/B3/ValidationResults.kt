package B3

import androidx.room.RoomOpenHelper

// Room's schema validation result under the shrunk name the schema code in StateHolder uses,
// which gives the message first.
typealias a_2 = RoomOpenHelper.ValidationResult

fun a_2(expectedFoundMsg: String?, isValid: Boolean): a_2 = RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
