/*
 * Waits for a pending item, then passes every image of that item's student to the submit queue
 * once exactly perPageCount of them are in the shared list.
 */
package com.sybelio.library_teacher_papertake.task

import com.sybelio.library_teacher_papertake.bean.ImageImp
import java.util.Vector
import java.util.concurrent.BlockingQueue

class FilterConditionRunnable(private val list: Vector<ImageImp>, private val submitQueue: BlockingQueue<ImageImp>, private var currentItem: ImageImp?, private val perPageCount: Int) : Runnable {

    // Queues a student's images once all of their pages are present
    private fun submitStudentImages(images: Vector<ImageImp>, imp: ImageImp) {
        val clz = images.filter {
            it.studentNo.equals(imp.studentNo)
        }
        if(clz.size == perPageCount){
            clz.forEach {
                submitQueue.put(it)
            }
        }
        currentItem = null
    }


    override fun run() {
        while (Thread.interrupted().not()){
            // Each check clears currentItem, so at most one item is checked per construction
            // before the loop ends.
            val c  = currentItem?: break
            submitStudentImages(list, c)
        }
    }
}
