package o2

import androidx.sqlite.db.SupportSQLiteDatabase

// The SQLite database under the shrunk name the schema code in StateHolder uses.
typealias b_2 = SupportSQLiteDatabase

fun SupportSQLiteDatabase.x(sql: String) = execSQL(sql)
