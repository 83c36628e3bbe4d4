/*
 * Finds documents on external storage for the file picker. On a background task it walks the whole
 * storage tree breadth-first and sorts pdf, ppt/pptx and doc/docx files into keyed lists in a map.
 * It turns that map into four pages and posts them to the UI thread. Storage that is not mounted,
 * or any throwable during the scan, results in showEmpty instead.
 */
package com.sybelio.teacher.question_bank.presenter

import android.os.Environment
import android.text.TextUtils

import com.sybelio.task.TaskHelperEx
import com.sybelio.teacher.question_bank.bean.FileData
import com.sybelio.teacher.question_bank.bean.PageData
import com.sybelio.teacher.question_bank.contract.FileChooseContact

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

class FileChoosePresenter(mView: FileChooseContact.View?) : FileChooseContact.Presenter {

    private var view: FileChooseContact.View? = mView

    override fun loadData() {
        TaskHelperEx.exec(Runnable {
            // Unmounted storage skips the scan and shows the empty page.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                try {
                    val folderList = Environment.getExternalStorageDirectory().listFiles()
                    val fileDataMap = HashMap<String, ArrayList<FileData>>()
                    scanFiles(folderList, fileDataMap)
                    // 这里需要按照全部、pdf、word、ppt去区分不同的列表
                    val pageList: MutableList<PageData> = buildPageList(fileDataMap)
                    // The result is posted to the UI thread, and view is checked again there, so a
                    // presenter destroyed during the scan shows nothing.
                    TaskHelperEx.runUIRunable(Runnable {
                        view?.showData(pageList)
                    })
                } catch (e: Throwable) {
                    // 展示空页面
                    TaskHelperEx.runUIRunable(Runnable {
                        view?.showEmpty()
                    })
                }
            } else {
                TaskHelperEx.runUIRunable(Runnable {
                    view?.showEmpty()
                })
            }
        })
    }

    /**
     * Always returns four pages in the fixed order All, PDF, DOC/DOCX, PPT. A category with no
     * matching files gets a null fileList, because map entries are created only on the first
     * match.
     */
    private fun buildPageList(map: HashMap<String, ArrayList<FileData>>?): MutableList<PageData> {
        val pageList = ArrayList<PageData>()
        map?.let {
            val allPage = PageData()
            allPage.pageName = "全部"
            allPage.fileList = it["all"]
            pageList.add(allPage)
            val pdfPage = PageData()
            pdfPage.pageName = "PDF"
            pdfPage.fileList = it["pdf"]
            pageList.add(pdfPage)
            val wordPage = PageData()
            wordPage.pageName = "DOC/DOCX"
            wordPage.fileList = it["word"]
            pageList.add(wordPage)
            val pptPage = PageData()
            pptPage.pageName = "PPT"
            pptPage.fileList = it["ppt"]
            pageList.add(pptPage)
        }
        return pageList
    }

    override fun onDestroy() {
        view = null
    }

    /**
     * Breadth-first walk: top-level entries are visited first and directories are queued. Then
     * each queued directory is listed and its children are visited, which may queue more. A
     * directory whose listFiles returns null or empty adds nothing.
     */
    private fun scanFiles(files: Array<File>?, fileDataMap: HashMap<String, ArrayList<FileData>>) {
        if (files != null && files.isNotEmpty()) {
            val fileQueue = LinkedList<File>()
            for (file in files) {
                visitFile(file, fileQueue, fileDataMap)
            }
            while (!fileQueue.isEmpty()) {
                val root = fileQueue.poll()
                val subFiles = root?.listFiles()
                if (subFiles != null && subFiles.isNotEmpty()) {
                    for (file in subFiles) {
                        visitFile(file, fileQueue, fileDataMap)
                    }
                }
            }
        }
    }

    private fun visitFile(file: File, fileQueue: LinkedList<File>, fileDataMap: HashMap<String, ArrayList<FileData>>) {
        when {
            // Directories are checked first, so a folder named "x.pdf" is queued and never added
            // as a file.
            file.isDirectory -> fileQueue.offer(file)
            TextUtils.isEmpty(file.name) -> return
            // The suffix match is case-sensitive, so "a.pdf" is collected but "A.PDF" is skipped.
            // Files with other extensions fall through and are ignored.
            file.name.endsWith(".pdf") -> addFileToMap(fileDataMap, file, "pdf")
            file.name.endsWith(".ppt") || file.name.endsWith(".pptx") -> addFileToMap(fileDataMap, file, "ppt")
            file.name.endsWith(".doc") || file.name.endsWith(".docx") -> addFileToMap(fileDataMap, file, "word")
        }
    }

    /**
     * Adds two separate FileData objects, one to the typed list and one to "all". For example,
     * "notes.docx" goes under "word" and also under "all", both with fileType "word".
     */
    private fun addFileToMap(fileDataMap: HashMap<String, ArrayList<FileData>>, file: File, key: String) {
        var typeList = fileDataMap[key]
        if (typeList == null) {
            typeList = ArrayList()
            fileDataMap[key] = typeList
        }
        val fileData = FileData()
        fileData.fileName = file.name
        fileData.fileType = key
        fileData.filePath = file.absolutePath
        fileData.fileSize = file.length()
        typeList.add(fileData)

        var allList = fileDataMap["all"]
        if (allList == null) {
            allList = ArrayList()
            fileDataMap["all"] = allList
        }
        val allFileData = FileData()
        allFileData.fileName = file.name
        allFileData.fileType = key
        allFileData.filePath = file.absolutePath
        allFileData.fileSize = file.length()
        allList.add(allFileData)
    }

}
