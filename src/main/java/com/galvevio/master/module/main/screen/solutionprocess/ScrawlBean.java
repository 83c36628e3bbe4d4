/*
 * Holds one handwritten stroke note: its normalized track points, optional text and audio message,
 * the screen rectangles used to hit-test its bubble and clickable parts, and a display sequence
 * number. The sequence number comes from a class-wide counter shared by every instance.
 * markSequence takes the current value and advances it, minusSequence steps it back but not below
 * 1, and resetSequence returns it to 1, so callers reset before numbering a fresh set. Reads and
 * writes of audioDuration go through SafeAspectJ around advice, using closures that call the
 * static body methods; every other accessor touches its field directly.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.graphics.RectF;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ScrawlBean {
    /**
     * Join point descriptors for the two wrapped audioDuration accessors; they stay null until the
     * static initializer below fills them.
     */
    private static JoinPoint.StaticPart getAudioDurationPart = null;
    private static JoinPoint.StaticPart setAudioDurationPart = null;

    private String text; // 文字内容
    private String id; // id
    /**
     * Zero means the bean has not been numbered; isMarkSequence depends on this default.
     */
    private int sequence = 0; // 序号
    private String audioUri; // 音频uri
    private String audioDuration; // 音频时长
    private boolean hasAudioMessage; // 是否有音频
    private RectF messageBubble; // 留言气泡的边界
    private RectF leftClickableTextRect; // 可点击部分的边界
    private RectF rightClickableTextRect; // 可点击部分的边界
    private RectF leaveMessageRect; // 留言区域的边界
    private RectF sequenceClickableRect; // 序号的响应区域边界
    /**
     * The bean owns this list; setTrackPoints appends into it instead of replacing it.
     */
    private List<TrackPoint> trackPoints = new ArrayList<TrackPoint>(); // 笔迹上每个点的数据
    private boolean focusState;
    private boolean leaveMessageState;
    private boolean canLeaveAMessage;
    private int uploadAnswerMarkId; // 上传答案的批改id

    /**
     * Shared by all instances, so numbering order depends on the order in which beans call
     * markSequence.
     */
    private static int sequenceCounter = 1;

    static {
        // Must run before getAudioDuration or setAudioDuration is used, because both read the
        // StaticPart fields set here.
        initJoinPoints();
    }

    public ScrawlBean() {
        // Each bean gets a random UUID string at construction, and no setter changes it
        // afterwards.
        id = UUID.randomUUID().toString();
    }

    // 为经切面包装的方法创建连接点信息
    private static void initJoinPoints() {
        // Builds "method-execution" descriptors whose signatures name the wrapped method, its
        // parameter types and names, and its return type.
        Factory factory = new Factory("ScrawlBean.java", ScrawlBean.class);
        getAudioDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAudioDuration",
                "com.galvevio.master.module.main.screen.solutionprocess.ScrawlBean", "", "", "", "java.lang.String"), 137);
        setAudioDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAudioDuration",
                "com.galvevio.master.module.main.screen.solutionprocess.ScrawlBean", "java.lang.String", "audioDuration",
                "", "void"), 141);
    }

    public int getUploadAnswerMarkId() {
        return uploadAnswerMarkId;
    }

    public void setUploadAnswerMarkId(int uploadAnswerMarkId) {
        this.uploadAnswerMarkId = uploadAnswerMarkId;
    }

    public boolean isCanLeaveAMessage() {
        return canLeaveAMessage;
    }

    public void setCanLeaveAMessage(boolean canLeaveAMessage) {
        this.canLeaveAMessage = canLeaveAMessage;
    }

    public boolean isLeaveMessageState() {
        return leaveMessageState;
    }

    public void setLeaveMessageState(boolean leaveMessageState) {
        this.leaveMessageState = leaveMessageState;
    }

    public boolean isFocusState() {

        return focusState;
    }

    public void setFocusState(boolean focusState) {
        this.focusState = focusState;
    }

    public RectF getSequenceClickableRect() {
        return sequenceClickableRect;
    }

    public void setSequenceClickableRect(RectF sequenceClickableRect) {
        this.sequenceClickableRect = sequenceClickableRect;
    }

    public RectF getLeaveMessageRect() {
        return leaveMessageRect;
    }

    public void setLeaveMessageRect(RectF leaveMessageRect) {
        this.leaveMessageRect = leaveMessageRect;
    }

    public RectF getLeftClickableTextRect() {
        return leftClickableTextRect;
    }

    public void setLeftClickableTextRect(RectF leftClickableTextRect) {
        this.leftClickableTextRect = leftClickableTextRect;
    }

    public RectF getRightClickableTextRect() {
        return rightClickableTextRect;
    }

    public void setRightClickableTextRect(RectF rightClickableTextRect) {
        this.rightClickableTextRect = rightClickableTextRect;
    }

    public String getAudioUri() {
        return audioUri;
    }

    public void setAudioUri(String audioUri) {
        this.audioUri = audioUri;
    }

    // 经切面包装后执行实际逻辑
    public String getAudioDuration() {
        try {
            // The runtime join point pairs the static descriptor with this bean as both the
            // executing object and the target.
            JoinPoint point = Factory.makeJP(getAudioDurationPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index order matters: GetAudioDurationClosure.run reads state[0] as the bean and
            // state[1] as the join point.
            Object[] state = {this, point};
            // Whatever the around advice returns is cast to String, so the advice has to pass back
            // the body's result or another String.
            return (String) aspect.aroundJoinPoint(new GetAudioDurationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 经切面包装后执行实际逻辑
    public void setAudioDuration(String audioDuration) {
        try {
            JoinPoint point = Factory.makeJP(setAudioDurationPart, this, this, audioDuration);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is bean, new value, join point, matching the indices that
            // SetAudioDurationClosure.run reads.
            Object[] state = {this, audioDuration, point};
            aspect.aroundJoinPoint(new SetAudioDurationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unwrapped getter that the closure calls; the join point argument is not read.
     */
    static final String getAudioDurationBody(ScrawlBean bean, JoinPoint point) {
        return bean.audioDuration;
    }

    static final void setAudioDurationBody(ScrawlBean bean, String audioDuration, JoinPoint point) {
        bean.audioDuration = audioDuration;
    }

    public boolean isHasAudioMessage() {
        return hasAudioMessage;
    }

    public void setHasAudioMessage(boolean hasAudioMessage) {
        this.hasAudioMessage = hasAudioMessage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public static final void minusSequence() {
        // Keeps the counter at 1 or above: a counter of 3 becomes 2, but a counter of 1 stays 1.
        if (sequenceCounter - 1 >= 1) {
            sequenceCounter--;
        }
    }

    public static final void resetSequence() {
        sequenceCounter = 1;
    }

    public void markSequence() {
        // Post-increment: with the counter at 1, this bean gets 1 and the counter moves to 2, so
        // the next bean to call this gets 2.
        sequence = sequenceCounter++;
    }

    public boolean isMarkSequence() {
        // The counter never drops below 1, so any bean that has called markSequence reports true,
        // and a fresh bean reports false because its sequence is still 0.
        return sequence > 0;
    }

    public int getSequence() {
        return sequence;
    }

    public RectF getMessageBubble() {
        return messageBubble;
    }

    public void setMessageBubble(RectF messageBubble) {
        this.messageBubble = messageBubble;
    }

    public List<TrackPoint> getTrackPoint() {
        // Returns the internal list itself, so a caller's changes to it change the bean.
        return trackPoints;
    }

    public void setTrackPoints(List<TrackPoint> trackPoints) {
        // A null argument is ignored, and a non-null list is appended: calling twice with [a, b]
        // leaves four points.
        if (trackPoints != null)
            this.trackPoints.addAll(trackPoints);
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception escapes
        // without a throws clause; the return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    private static class GetAudioDurationClosure extends AroundClosure {
        GetAudioDurationClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The args passed to run are ignored; only the state captured at construction is used.
            return getAudioDurationBody((ScrawlBean) state[0], (JoinPoint) state[1]);
        }
    }

    private static class SetAudioDurationClosure extends AroundClosure {
        SetAudioDurationClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            setAudioDurationBody((ScrawlBean) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * 标准化后的每个轨迹点
     */
    public static class TrackPoint {

        /**
         * The default of -1 marks a point that has not been set, and such a point fails isIn.
         */
        public float normalizedX = -1f;
        public float normalizedY = -1f;

        public TrackPoint(float x, float y) {
            this.normalizedX = x;
            this.normalizedY = y;
        }

        public TrackPoint() {
        }

        public boolean isIn() {
            // Uses strict bounds on the open interval (0, 1) for both axes: (0.5, 0.5) is inside,
            // (0, 0.5) is not, and the default (-1, -1) is not.
            return Float.compare(normalizedX, 0) > 0 && Float.compare(normalizedX, 1) < 0
                    && Float.compare(normalizedY, 0) > 0 && Float.compare(normalizedY, 1) < 0;
        }

        public void setPoint(float x, float y) {
            this.normalizedX = x;
            this.normalizedY = y;
        }
    }
}
