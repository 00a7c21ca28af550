package j1

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

/** androidx.core's ContextCompat under its shrunk name: c = getNoBackupFilesDir. */
object a_2 {
    fun c(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)
}
