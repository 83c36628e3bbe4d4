/*
 * Reads a text asset into one string, through two overloads that take either an Activity or an
 * AssetManager. Lines are joined without their line breaks, which suits JSON but not text that
 * depends on newlines. Any exception, including a missing file, is printed and null is returned.
 */
package com.sybelio.teacher.utils

import android.app.Activity
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader

class ReadJsonUtils {
    companion object {

        fun prepareTestData(path: String, activity: Activity?): String? {
            try {
                // With a null activity the stream is null and the reader constructor throws, which
                // lands in the catch and yields null.
                val inputReader =
                   InputStreamReader(activity?.assets?.open(path), "UTF-8")
                val bufReader = BufferedReader(inputReader)
                var line: String? = ""
                val result = StringBuilder()
                // readLine strips each line terminator, so an asset holding "{" and "}" on two
                // lines comes back as "{}".
                while (bufReader.readLine().also { line = it } != null) result.append(line)

                inputReader.close()
                bufReader.close()
                result.toString()
                return result.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }

            return null
        }

        fun prepareTestData(path: String, assets: AssetManager): String? {
            try {
                val inputReader = InputStreamReader(assets.open(path), "UTF-8")
                val bufReader = BufferedReader(inputReader)
                var line: String? = ""
                val result = StringBuilder()
                while (bufReader.readLine().also { line = it } != null) result.append(line)

                inputReader.close()
                bufReader.close()
                result.toString()
                return result.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }

            return null
        }
    }
}
