package com.jalrovia.notepad.notebook.quicknotes.room_database

import a2.a_2
import android.content.Context
import app.database2.DatabaseHolder
import app.openhelper.OpenHelperDelegate
import d2.e_2
import d2.g_2
import z1.b_2
import z1.m_2
import z1.z_2

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so a holder written under the lock is visible to the unlocked read in getDao, and
     * that fast path never sees a half-built instance.
     */
    @Volatile
    @JvmField
    var dao: DatabaseHolder? = null

    override fun e(config: b_2): g_2 {
        val _openCallback = z_2(config, OpenHelperDelegate(this, 1, 1), "fcf95a84d2cfe000ef0d668e357b05ec", "482be82e9b287b92b96f21ae1f3f6ba8")
        val context: Context = config.a
        val _sqliteConfig = e_2(context, config.b, _openCallback, false)
        return config.c.j(_sqliteConfig)
    }

    override fun i(): Map<Class<*>, List<Class<*>>> {
        val _hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _hashMap[DatabaseHolder::class.java] = emptyList()
        return _hashMap
    }

    override fun getDao(): DatabaseHolder {
        return if (dao != null) {
            dao!!
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads that both passed the first null
                // check still create only one DatabaseHolder.
                if (dao == null) {
                    dao = DatabaseHolder(this)
                }
                dao!!
            }
        }
    }

    override fun h(): Set<Class<*>> {
        return hashSetOf()
    }

    override fun d(): m_2 {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return m_2(this, _shadowTablesMap, _viewTables, "CATEGORY", "NOTE")
    }

    override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<a_2> {
        return listOf<a_2>().toList()
    }
}
