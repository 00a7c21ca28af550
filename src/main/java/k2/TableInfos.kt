package k2

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

// Room's TableInfo under the shrunk names the schema code in StateHolder uses.
typealias a_2 = TableInfo.Column
typealias b_2 = TableInfo.ForeignKey
typealias d_2 = TableInfo.Index
typealias e_2 = TableInfo

// The schema code builds its maps and sets with nullable type arguments.
@Suppress("UNCHECKED_CAST")
fun e_2(name: String, columns: Map<String?, a_2?>, foreignKeys: Set<b_2?>, indices: Set<d_2?>): TableInfo =
    TableInfo(name, columns as Map<String, a_2>, foreignKeys as Set<b_2>, indices as Set<d_2>)

fun TableInfo.Companion.a(db: SupportSQLiteDatabase, tableName: String): TableInfo = read(db, tableName)
