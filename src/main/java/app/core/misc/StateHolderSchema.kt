@file:JvmName("StateHolderSchema")

package app.core.misc

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Arrays

// The Room schema of AmediaDatabase (identity hash 7071fe0250b77c878ec6a2c053b14b4d), moved here
// from StateHolder.kt, whose other code is copied library code that does not build yet.

fun createTables(b_: SupportSQLiteDatabase) {
    b_.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `source` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `isSilent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    b_.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `color` INTEGER NOT NULL, `articleUrl` TEXT NOT NULL, `premium` INTEGER NOT NULL, `numberOfTopics` INTEGER NOT NULL, `topicId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
    // This index on the foreign-key column matches the index the articles validation
    // expects.
    b_.execSQL("CREATE INDEX IF NOT EXISTS `index_articles_topicId` ON `articles` (`topicId`)")
    b_.execSQL("CREATE TABLE IF NOT EXISTS `topicSubscriptionIncentiveImpressions` (`topicId` TEXT NOT NULL, `count` INTEGER NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`topicId`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
    b_.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // A fixed id of 42 with INSERT OR REPLACE keeps exactly one identity row, however
    // often this runs.
    b_.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7071fe0250b77c878ec6a2c053b14b4d')")
}

fun validateSchema(b_: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    val map1: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
    map1.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    map1.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    map1.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    map1.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
    map1.put(
        "isSubscribed",
        TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, 1)
    )
    map1.put("isSilent", TableInfo.Column("isSilent", "INTEGER", true, 0, null, 1))
    val set = HashSet<TableInfo.ForeignKey>(0)
    val set1 = HashSet<TableInfo.Index>(0)
    val e_ = TableInfo("topics", map1, set, set1)
    val a = TableInfo.read(b_, "topics")
    // Tables are checked in order and the first mismatch is returned with the expected and
    // found descriptions. Later tables are not checked in that case.
    if (e_ != a) {
        return RoomOpenHelper.ValidationResult(
            false,
            "topics(no.pririno.newsapp.api.topics.Topic).\n Expected:\n" + e_ + "\n Found:\n" + a
        )
    }
    val map2: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
    map2.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    map2.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    map2.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
    map2.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
    map2.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
    map2.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, 1))
    map2.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 0, null, 1))
    map2.put("premium", TableInfo.Column("premium", "INTEGER", true, 0, null, 1))
    map2.put(
        "numberOfTopics",
        TableInfo.Column("numberOfTopics", "INTEGER", true, 0, null, 1)
    )
    map2.put("topicId", TableInfo.Column("topicId", "TEXT", true, 0, null, 1))
    val hashSet2 = HashSet<TableInfo.ForeignKey>(1)
    hashSet2.add(
        TableInfo.ForeignKey(
            "topics",
            "NO ACTION",
            "NO ACTION",
            Arrays.asList("topicId"),
            Arrays.asList("id")
        )
    )
    val hashSet3 = HashSet<TableInfo.Index>(1)
    hashSet3.add(
        TableInfo.Index(
            "index_articles_topicId",
            false,
            Arrays.asList("topicId"),
            Arrays.asList("ASC")
        )
    )
    val e_3 = TableInfo("articles", map2, hashSet2, hashSet3)
    val a3 = TableInfo.read(b_, "articles")
    if (e_3 != a3) {
        return RoomOpenHelper.ValidationResult(
            false,
            "articles(no.pririno.newsapp.repository.database.Article).\n Expected:\n" + e_3 + "\n Found:\n" + a3
        )
    }
    val map3: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
    map3.put("topicId", TableInfo.Column("topicId", "TEXT", true, 1, null, 1))
    map3.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
    map3.put("limit", TableInfo.Column("limit", "INTEGER", true, 0, null, 1))
    val HashSet4 = HashSet<TableInfo.ForeignKey>(1)
    HashSet4.add(
        TableInfo.ForeignKey(
            "topics",
            "NO ACTION",
            "NO ACTION",
            Arrays.asList("topicId"),
            Arrays.asList("id")
        )
    )
    val HashSet5 = HashSet<TableInfo.Index>(0)
    val e_5 =
        TableInfo("topicSubscriptionIncentiveImpressions", map3, HashSet4, HashSet5)
    val a5 = TableInfo.read(b_, "topicSubscriptionIncentiveImpressions")
    if (e_5 != a5) {
        return RoomOpenHelper.ValidationResult(
            false,
            "topicSubscriptionIncentiveImpressions(no.pririno.newsapp.repository.database.TopicSubscriptionIncentiveImpressions).\n Expected:\n" + e_5 + "\n Found:\n" + a5
        )
    }
    // Success is reported only after all three tables match.
    return RoomOpenHelper.ValidationResult(true, null)
}

