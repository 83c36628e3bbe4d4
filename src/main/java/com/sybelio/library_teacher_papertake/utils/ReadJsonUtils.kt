/*
 * Reads a text file from the app's assets and returns all of it as one String, or null on any
 * failure. Both overloads run the same UTF-8 line loop: one gets the AssetManager through a
 * nullable Activity, the other takes it directly.
 */
package com.sybelio.library_teacher_papertake.utils

import android.app.Activity
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class ReadJsonUtils {
    companion object {

        /**
         * 读取Asset目录下的文件
         */
        fun prepareTestData(path: String, activity: Activity?): String? {
            try {
                // A null activity gives a null stream, so the reader constructor throws and the
                // catch returns null.
                val inputstream: InputStream? = activity?.assets?.open(path)//获取对应输入流
                val ir = InputStreamReader(inputstream, "UTF-8")

                val rd = BufferedReader(ir)
                val sb = StringBuilder()
                var line: String?= null
                // readLine strips line breaks and none are added back, so lines run together: an
                // asset holding "a\nb" returns "ab".
                while ( { line = rd.readLine(); line }() != null) sb.append(line)//通过Reader,BufferedReader读取流
                ir.close()
                rd.close()
                return sb.toString()

            } catch (e: Exception) {
                // A missing asset or a read error is printed here and ends in the null return
                // below.
                e.printStackTrace()
                e.message
            }
            return null
        }

        /**
         * 读取Asset目录下的文件
         */
        fun prepareTestData(path: String, assets: AssetManager ): String? {
            try {
                val inputstream = assets.open(path)//获取对应输入流
                val ir = InputStreamReader(inputstream, "UTF-8")

                val rd = BufferedReader(ir)
                val sb = StringBuilder()
                var line: String?= null
                while ( { line = rd.readLine(); line }() != null) sb.append(line)//通过Reader,BufferedReader读取流
                ir.close()
                rd.close()
                return sb.toString()

            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
            return null
        }
    }
}
