/*
 * Delayed task that pushes a student answer into the bottom view's page. updateAnswerWebView posts
 * it 200 ms after loading the page. run wraps the call in an AspectJ join point and hands a
 * SendAnswerTaskClosure to SafeAspectJ's around advice, which leads to sendStudentAnswer. That
 * method stores the text on the outer view, where WebMessageObserver can send it again once the
 * page reports ready.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.text.TextUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SendAnswerTask implements Runnable {

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    final SimpleStickAnswerAndMessageBottomView outer;

    final String answer;

    SendAnswerTask(SimpleStickAnswerAndMessageBottomView outer, String answer) {
        this.outer = outer;
        this.answer = answer;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SimpleStickAnswerAndMessageBottomView.java",
                SendAnswerTask.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.master.module.main.screen.solutionprocess.SimpleStickAnswerAndMessageBottomView$3", "", "", "", "void"), 180);
    }

    @Override
    public void run() {
        // The body runs through the SafeAspectJ around advice
        try {
            JoinPoint jp = Factory.makeJP(joinPointStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, jp};
            aspect.aroundJoinPoint(new SendAnswerTaskClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void sendStudentAnswer(SendAnswerTask task, JoinPoint jp) {
        // Forms a JavaScript argument list from a fixed one-item array and the answer in single
        // quotes. An answer of q7, for example, ends the list with 'q7'.
        task.outer.answerContent = "['老师拍照上传'],'" + task.answer + "'";
        if (!TextUtils.isEmpty(task.outer.answerContent)) {
            task.outer.webComponent.load("javascript:window.sszClient.set_student_answer(" + task.outer.answerContent + ")");
        }
    }

    /**
     * Rethrows any Throwable unwrapped; the unchecked cast to T lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
