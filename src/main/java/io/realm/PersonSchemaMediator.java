/*
 * Forwards Realm's type-generic operations for a fixed set of 25 model classes to the matching
 * per-class proxy's static methods. Each method either receives a class or takes it from an
 * object, stripping the proxy subclass when there is one. It then compares that class by exact
 * equality against each model in one fixed order and forwards the call, throwing the exception
 * built by getMissingProxyClassException when nothing matches. The two JSON entry points build an
 * AspectJ join point from static parts prepared during class initialization and pass a closure to
 * SafeAspectJ's around advice, while the per-class branches for JSON sit in the two static
 * dispatch methods. The only shared state is the immutable model set and the two join-point static
 * parts, all written once in the static initializer.
 */
package io.realm;

import android.util.JsonReader;

import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.service.storage.bean.ArrangePapersRealmBean;
import com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject;
import com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean;
import com.galvevio.master.service.storage.bean.GroupConditionRealmBean;
import com.galvevio.master.service.storage.bean.GroupPapersRealmBean;
import com.galvevio.master.service.storage.bean.GroupRankingRealmBean;
import com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean;
import com.galvevio.master.service.storage.bean.GroupStudentsRealmBean;
import com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean;
import com.galvevio.master.service.storage.bean.RecordRealmBean;
import com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean;
import com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean;
import com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean;
import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;
import com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean;
import com.galvevio.master.service.storage.bean.StudentDetailRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersRealmBean;
import com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean;
import com.galvevio.master.service.storage.bean.SuitPaperRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and extending RealmProxyMediator, this class supplies the type-specific
 * half of every operation the base class declares abstractly. It has no instance fields, only
 * static ones set during class initialization, so every instance behaves the same and can be used
 * from any number of calls without setup.
 */
@RealmModule
class PersonSchemaMediator extends RealmProxyMediator {

    /**
     * Static description of createOrUpdateUsingJsonObject's execution, filled in by
     * initJoinPoints. Each call of that method reads it to build a fresh JoinPoint, so it must be
     * non-null before the first JSON object import. The explicit null initializer runs before the
     * static block because Java runs static initializers in textual order.
     */
    private static JoinPoint.StaticPart createOrUpdateJoinPoint = null;
    /**
     * Counterpart of createOrUpdateJoinPoint for createUsingJsonStream, also filled in by
     * initJoinPoints and read once per stream import. If the static block were moved above these
     * two declarations, their null initializers would run after initJoinPoints and erase the
     * values it had just stored.
     */
    private static JoinPoint.StaticPart createUsingJsonStreamJoinPoint = null;

    /**
     * Set of every model class this mediator can handle, returned as-is by getModelClasses. Its
     * iteration order is that of a HashSet and carries no meaning. The dispatch chains below use
     * their own fixed order, and every class here must also appear in each of those chains.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Runs first in the static block, so both join-point static parts exist before any other
        // code in this class can run. The field initializers on the two lines above have already
        // executed at this point, so nothing later resets them.
        initJoinPoints();
        // A plain HashSet is filled here and only exposed through an unmodifiable wrapper. If a
        // class were added twice, the set would keep one copy, so the size would stay 25 and no
        // branch would be duplicated.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The 25 add calls below list the same classes, in the same order, as every dispatch chain
        // in this class. Adding a model means adding it here, to copyOrUpdate, createColumnInfo,
        // getTableName, getFieldNames, newInstance, the schema map, createDetachedCopy, all four
        // insert methods and both JSON dispatch methods.
        modelClasses.add(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.RecordRealmBean.class);
        // This is the only model taken from the manager.scan.bean package. Every other model comes
        // from service.storage.bean, so the fully qualified names used in several chains must keep
        // this package distinct.
        modelClasses.add(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class);
        modelClasses.add(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class);
        // The temporary set is wrapped and the wrapper is stored. No other reference to the
        // HashSet leaves the block, so after this line the contents are fixed for the life of the
        // class. Callers that try to add or remove through getModelClasses get
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

        /**
         * Returns the result of the matching proxy's copyOrUpdate, cast back to E, and forwards
         * the update flag and the cache map unchanged. Every proxy call within one operation
         * therefore sees the same cache. No checkClass call runs here. For a null obj, instanceof
         * is false and obj.getClass() then throws NullPointerException before any branch.
         */
        @Override
        public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
            // This cast is correct because obj is either
       // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

            // Matching uses equals on Class objects, not isAssignableFrom, so a subclass of a
            // model class never matches and falls through to the missing-proxy exception. Each
            // class appears once, so the order only changes cost: the last entry,
            // ScanUploadFailedRealmRecord, is reached after 25 comparisons and the first after
            // one.
            if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
                // clazz.cast checks the proxy's returned object against E at run time. A mismatch
                // surfaces as ClassCastException here instead of later at the caller's assignment.
                // The explicit cast of obj to the model type cannot fail, because clazz equals
                // that type.
                return clazz.cast(ScannerDeviceRealmBeanRealmProxy.copyOrUpdate(realm, (ScannerDeviceRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
                return clazz.cast(ExercisePaperReportRealmBeanRealmProxy.copyOrUpdate(realm, (ExercisePaperReportRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
                return clazz.cast(GroupRankingRealmBeanRealmProxy.copyOrUpdate(realm, (GroupRankingRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
                return clazz.cast(StudentPapersProfileReportRealmBeanRealmProxy.copyOrUpdate(realm, (StudentPapersProfileReportRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
                return clazz.cast(PaperAnswerRealmBeanRealmProxy.copyOrUpdate(realm, (PaperAnswerRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
                return clazz.cast(GroupRankingSummaryRealmBeanRealmProxy.copyOrUpdate(realm, (GroupRankingSummaryRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
                return clazz.cast(GroupConditionRealmBeanRealmProxy.copyOrUpdate(realm, (GroupConditionRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
                return clazz.cast(StudentDetailRealmBeanRealmProxy.copyOrUpdate(realm, (StudentDetailRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
                return clazz.cast(PaperGroupWrongQuesProfileRealmBeanRealmProxy.copyOrUpdate(realm, (PaperGroupWrongQuesProfileRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
                return clazz.cast(PaperGroupReportRealmBeanRealmProxy.copyOrUpdate(realm, (PaperGroupReportRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
                return clazz.cast(GroupPapersRealmBeanRealmProxy.copyOrUpdate(realm, (GroupPapersRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
                return clazz.cast(HolidayPaperStudentsDetailRealmBeanRealmProxy.copyOrUpdate(realm, (HolidayPaperStudentsDetailRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
                return clazz.cast(ArrangePapersRealmBeanRealmProxy.copyOrUpdate(realm, (ArrangePapersRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
                return clazz.cast(StudentPapersSummaryRealmBeanRealmProxy.copyOrUpdate(realm, (StudentPapersSummaryRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
                return clazz.cast(SuitPaperRealmBeanRealmProxy.copyOrUpdate(realm, (SuitPaperRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
                return clazz.cast(GroupStudentsRealmBeanRealmProxy.copyOrUpdate(realm, (GroupStudentsRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
                return clazz.cast(GroupWeekReportSawStatusRealmBeanRealmProxy.copyOrUpdate(realm, (GroupWeekReportSawStatusRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
                return clazz.cast(RecordRealmBeanRealmProxy.copyOrUpdate(realm, (RecordRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
                // Same dispatch as its neighbours, but the model comes from the manager.scan.bean
                // package. The fully qualified name in the test must name that package.
                return clazz.cast(ScanTrainingResultRealmBeanRealmProxy.copyOrUpdate(realm, (ScanTrainingResultRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
                return clazz.cast(StudentPapersRealmBeanRealmProxy.copyOrUpdate(realm, (StudentPapersRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
                return clazz.cast(ClassStudentCountRealmObjectRealmProxy.copyOrUpdate(realm, (ClassStudentCountRealmObject) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
                return clazz.cast(HolidayPaperDetailRealmBeanRealmProxy.copyOrUpdate(realm, (HolidayPaperDetailRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
                return clazz.cast(ScanPaperRealmBeanRealmProxy.copyOrUpdate(realm, (ScanPaperRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
                return clazz.cast(PaperGroupScoreProfileRealmBeanRealmProxy.copyOrUpdate(realm, (PaperGroupScoreProfileRealmBean) obj, update, cache));
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
                // Final entry of the chain. A class that reaches this test has already failed 24
                // comparisons.
                return clazz.cast(ScanUploadFailedRealmRecordRealmProxy.copyOrUpdate(realm, (ScanUploadFailedRealmRecord) obj, update, cache));
            } else {
                // Reached for any class not in the chain, for example an unrelated RealmModel or a
                // subclass of a listed model. The helper returns the exception and this line
                // throws it, so the method never returns null.
                throw getMissingProxyClassException(clazz);
            }
        }

    /**
     * Builds the column metadata for one model by handing osSchemaInfo to that model's proxy. The
     * result comes entirely from the proxy, and a new call repeats the proxy call without caching
     * anything here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // The class is validated by the base-class helper before any comparison. The chain below
        // therefore only ever sees a class that has passed checkClass.
        checkClass(clazz);

        // First of 25 equality tests, in the same order as MODEL_CLASSES. Each branch returns
        // directly, so at most one proxy builds column info per call.
        if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
            return ScannerDeviceRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
            return ExercisePaperReportRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
            return GroupRankingRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
            return StudentPapersProfileReportRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
            return PaperAnswerRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
            return GroupRankingSummaryRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
            return GroupConditionRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
            return StudentDetailRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
            return PaperGroupWrongQuesProfileRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
            return PaperGroupReportRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
            return GroupPapersRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
            return HolidayPaperStudentsDetailRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
            return ArrangePapersRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
            return StudentPapersSummaryRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
            return SuitPaperRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
            return GroupStudentsRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
            return GroupWeekReportSawStatusRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
            return RecordRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
            return ScanTrainingResultRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
            return StudentPapersRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
            return ClassStudentCountRealmObjectRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
            return HolidayPaperDetailRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
            return ScanPaperRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
            return PaperGroupScoreProfileRealmBeanRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
            // Last model in the chain. It is reached after 24 failed comparisons.
            return ScanUploadFailedRealmRecordRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            // Thrown for a class that passed checkClass but has no branch here. That happens if
            // the model set and this chain disagree.
            throw getMissingProxyClassException(clazz);
        }
    }

        /**
         * Returns the table name that the matching proxy reports for a model class. The name comes
         * from the proxy's static getTableName, and nothing here alters or caches it.
         */
        @Override
        public String getTableName(Class<? extends RealmModel> clazz) {
            // Validation happens before dispatch, as in createColumnInfo. An invalid class is
            // rejected by checkClass before the comparison loop starts.
            checkClass(clazz);

            // Equality tests run in the fixed order shared with every other chain. Exactly one
            // branch can match a given class.
            if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
                return ScannerDeviceRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
                return ExercisePaperReportRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
                return GroupRankingRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
                return StudentPapersProfileReportRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
                return PaperAnswerRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
                return GroupRankingSummaryRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
                return GroupConditionRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
                return StudentDetailRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
                return PaperGroupWrongQuesProfileRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
                return PaperGroupReportRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
                return GroupPapersRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
                return HolidayPaperStudentsDetailRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
                return ArrangePapersRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
                return StudentPapersSummaryRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
                return SuitPaperRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
                return GroupStudentsRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
                return GroupWeekReportSawStatusRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
                return RecordRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
                return ScanTrainingResultRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
                return StudentPapersRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
                return ClassStudentCountRealmObjectRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
                return HolidayPaperDetailRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
                return ScanPaperRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
                return PaperGroupScoreProfileRealmBeanRealmProxy.getTableName();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
                // Last branch of the table-name chain. ScanUploadFailedRealmRecord reaches it
                // after 24 failed tests.
                return ScanUploadFailedRealmRecordRealmProxy.getTableName();
            } else {
                // Any class outside the chain ends here with the missing-proxy exception, so
                // callers never receive a null table name from this method.
                throw getMissingProxyClassException(clazz);
            }
        }

        /**
         * Returns the list of persisted field names for a model, taken directly from that model's
         * proxy. Whether the list can be modified is up to the proxy's static getFieldNames, not
         * this method.
         */
        @Override
        public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
            // Validation first, as in the other class-based lookups. A class that checkClass
            // rejects never reaches the proxy calls.
            checkClass(clazz);

            // Same 25-way equality chain. The first test to succeed returns immediately, and the
            // rest are skipped.
            if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
                return ScannerDeviceRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
                return ExercisePaperReportRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
                return GroupRankingRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
                return StudentPapersProfileReportRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
                return PaperAnswerRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
                return GroupRankingSummaryRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
                return GroupConditionRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
                return StudentDetailRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
                return PaperGroupWrongQuesProfileRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
                return PaperGroupReportRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
                return GroupPapersRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
                return HolidayPaperStudentsDetailRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
                return ArrangePapersRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
                return StudentPapersSummaryRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
                return SuitPaperRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
                return GroupStudentsRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
                return GroupWeekReportSawStatusRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
                return RecordRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
                return ScanTrainingResultRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
                return StudentPapersRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
                return ClassStudentCountRealmObjectRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
                return HolidayPaperDetailRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
                return ScanPaperRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
                return PaperGroupScoreProfileRealmBeanRealmProxy.getFieldNames();
            } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
                return ScanUploadFailedRealmRecordRealmProxy.getFieldNames();
            } else {
                // Unlisted classes fail here. This keeps the method's result non-null for every
                // class that returns normally.
                throw getMissingProxyClassException(clazz);
            }
        }

        /**
         * Creates an empty managed proxy for the requested model class. The row, column info,
         * default-value flag and excluded fields reach it through the shared object context, and
         * the context is cleared afterwards in every case.
         */
        @SuppressWarnings("cast")
        @Override
        public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            // The proxies built below take no constructor arguments. The realm, row, column info,
            // default-value flag and excluded field list reach them only through this context
            // object obtained from BaseRealm.objectContext.
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The try begins before the context is filled, so the finally block runs even if set
            // or checkClass throws.
            try {
                // Fills the context first, because the no-argument proxy constructors below have
                // no other way to learn which Realm, row and column info they belong to. baseRealm
                // is declared as Object, so it is cast to BaseRealm here; any other type throws
                // ClassCastException inside the try.
                objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
                // checkClass runs after the context is set, still inside the try. A rejected class
                // therefore leaves the context cleared by the finally block.
                checkClass(clazz);

                // Each branch constructs the proxy with its no-argument constructor and casts it
                // to E. Only one proxy is built per call.
                if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
                    return clazz.cast(new ScannerDeviceRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
                    return clazz.cast(new ExercisePaperReportRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
                    return clazz.cast(new GroupRankingRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
                    return clazz.cast(new StudentPapersProfileReportRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
                    return clazz.cast(new PaperAnswerRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
                    return clazz.cast(new GroupRankingSummaryRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
                    return clazz.cast(new GroupConditionRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
                    return clazz.cast(new StudentDetailRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
                    return clazz.cast(new PaperGroupWrongQuesProfileRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
                    return clazz.cast(new PaperGroupReportRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
                    return clazz.cast(new GroupPapersRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
                    return clazz.cast(new HolidayPaperStudentsDetailRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
                    return clazz.cast(new ArrangePapersRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
                    return clazz.cast(new StudentPapersSummaryRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
                    return clazz.cast(new SuitPaperRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
                    return clazz.cast(new GroupStudentsRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
                    return clazz.cast(new GroupWeekReportSawStatusRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
                    return clazz.cast(new RecordRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
                    return clazz.cast(new ScanTrainingResultRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
                    return clazz.cast(new StudentPapersRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
                    return clazz.cast(new ClassStudentCountRealmObjectRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
                    return clazz.cast(new HolidayPaperDetailRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
                    return clazz.cast(new ScanPaperRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
                    return clazz.cast(new PaperGroupScoreProfileRealmBeanRealmProxy());
                } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
                    return clazz.cast(new ScanUploadFailedRealmRecordRealmProxy());
                } else {
                    // An unknown class throws here after the context was set. The finally block
                    // still clears it.
                    throw getMissingProxyClassException(clazz);
                }
            } finally {
                // Clears the context whether construction returned or threw, so values set for
                // this call do not stay in the context after it.
                objectContext.clear();
            }
        }

    /**
     * Returns the same unmodifiable set on every call without copying. Callers share one instance
     * and cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The set was built once in the static initializer, so this call never allocates.
        return MODEL_CLASSES;
    }

    /**
     * Builds a fresh map on every call, pairing each of the 25 model classes with the object
     * schema its proxy expects. A caller may change the returned map without affecting later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap per call. Its default capacity grows as the 25 entries are added.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // One put per model, in the same order as MODEL_CLASSES. Each key appears once, so no
        // entry overwrites another, and the final size is 25.
        map.put(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class, ScannerDeviceRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class, ExercisePaperReportRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class, GroupRankingRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class, StudentPapersProfileReportRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class, PaperAnswerRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class, GroupRankingSummaryRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class, GroupConditionRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class, StudentDetailRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class, PaperGroupWrongQuesProfileRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class, PaperGroupReportRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class, GroupPapersRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class, HolidayPaperStudentsDetailRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class, ArrangePapersRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class, StudentPapersSummaryRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class, SuitPaperRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class, GroupStudentsRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class, GroupWeekReportSawStatusRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.RecordRealmBean.class, RecordRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        // The only key from the manager.scan.bean package, paired with its own proxy's schema.
        map.put(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class, ScanTrainingResultRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class, StudentPapersRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class, ClassStudentCountRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class, HolidayPaperDetailRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class, ScanPaperRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class, PaperGroupScoreProfileRealmBeanRealmProxy.getExpectedObjectSchemaInfo());
        // Last of the 25 puts. A model left out here would be missing from the expected schema
        // even though the other chains handle it.
        map.put(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class, ScanUploadFailedRealmRecordRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a mutable HashMap and is not wrapped, unlike MODEL_CLASSES.
        return map;
    }

    /**
     * Creates or updates one object of the given model from a JSONObject by running the call
     * through SafeAspectJ's around advice, not by dispatching directly. The per-class work sits in
     * dispatchCreateOrUpdateUsingJsonObject, which takes the same values that are packed into the
     * closure's array below.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The try covers building the join point and the advice call, so any Throwable raised
        // along that path is caught below.
        try {
            // Builds a runtime join point from the static part prepared in initJoinPoints. this is
            // passed as both the executing object and the target, and the arguments are clazz,
            // realm, json and the update flag boxed by Conversions.booleanObject. If
            // initJoinPoints had not run, the static part would still be null here.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJoinPoint, this, this, new Object[]{clazz, realm, json, Conversions.booleanObject(update)});
            // The closure's array holds this, the four arguments and the join point, in that
            // order. The advice's Object result is cast to E without a check, so a wrong type only
            // fails at the caller's assignment.
            return (E)SafeAspectJ.aspectOf().aroundJoinPoint(new PersonSchemaMediator$AjcClosure1(new Object[]{this, clazz, realm, json, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Every Throwable, including JSONException, leaves through sneakyThrow and therefore
            // escapes unchanged even though the advice call's Throwable is broader than the
            // declared JSONException.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads one object of the given model from a JsonReader, again through SafeAspectJ's around
     * advice. The per-class branches sit in dispatchCreateUsingJsonStream, whose parameters match
     * the closure's array apart from its leading this.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Wraps join-point creation and the advice call, so no Throwable escapes except through
        // sneakyThrow.
        try {
            // Uses the stream static part from initJoinPoints. The argument array has three
            // entries, clazz, realm and reader, because this method has no update flag.
            JoinPoint joinPoint = Factory.makeJP(createUsingJsonStreamJoinPoint, this, this, new Object[]{clazz, realm, reader});
            // The closure array is this, clazz, realm, reader and the join point. The Object
            // result is cast to E unchecked, as in the JSON object path.
            return (E)SafeAspectJ.aspectOf().aroundJoinPoint(new PersonSchemaMediator$AjcClosure3(new Object[]{this, clazz, realm, reader, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // IOException and any other Throwable are rethrown as they are, so callers see the
            // original exception type, not a wrapper.
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies a managed object into a detached one up to maxDepth levels, by delegating to the
     * matching proxy. The cache map is passed through so the proxy can reuse copies within one
     * call tree.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class always comes from getSuperclass, with no instanceof test, so the argument must
        // be a managed proxy. For a plain model object the superclass is the model's parent, no
        // branch matches, and the missing-proxy exception is thrown.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // There is no checkClass call here. The equality chain alone decides which proxy handles
        // the object.
        if (clazz.equals(com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean.class)) {
            // Each proxy call starts at depth 0 with the caller's maxDepth as the limit. For
            // example, maxDepth 1 allows the root and one level of references below it, as far as
            // the proxy counts levels from 0.
            return clazz.cast(ScannerDeviceRealmBeanRealmProxy.createDetachedCopy((ScannerDeviceRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean.class)) {
            return clazz.cast(ExercisePaperReportRealmBeanRealmProxy.createDetachedCopy((ExercisePaperReportRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingRealmBean.class)) {
            return clazz.cast(GroupRankingRealmBeanRealmProxy.createDetachedCopy((GroupRankingRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean.class)) {
            return clazz.cast(StudentPapersProfileReportRealmBeanRealmProxy.createDetachedCopy((StudentPapersProfileReportRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class)) {
            return clazz.cast(PaperAnswerRealmBeanRealmProxy.createDetachedCopy((PaperAnswerRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean.class)) {
            return clazz.cast(GroupRankingSummaryRealmBeanRealmProxy.createDetachedCopy((GroupRankingSummaryRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupConditionRealmBean.class)) {
            return clazz.cast(GroupConditionRealmBeanRealmProxy.createDetachedCopy((GroupConditionRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentDetailRealmBean.class)) {
            return clazz.cast(StudentDetailRealmBeanRealmProxy.createDetachedCopy((StudentDetailRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean.class)) {
            return clazz.cast(PaperGroupWrongQuesProfileRealmBeanRealmProxy.createDetachedCopy((PaperGroupWrongQuesProfileRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class)) {
            return clazz.cast(PaperGroupReportRealmBeanRealmProxy.createDetachedCopy((PaperGroupReportRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupPapersRealmBean.class)) {
            return clazz.cast(GroupPapersRealmBeanRealmProxy.createDetachedCopy((GroupPapersRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean.class)) {
            return clazz.cast(HolidayPaperStudentsDetailRealmBeanRealmProxy.createDetachedCopy((HolidayPaperStudentsDetailRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ArrangePapersRealmBean.class)) {
            return clazz.cast(ArrangePapersRealmBeanRealmProxy.createDetachedCopy((ArrangePapersRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean.class)) {
            return clazz.cast(StudentPapersSummaryRealmBeanRealmProxy.createDetachedCopy((StudentPapersSummaryRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.SuitPaperRealmBean.class)) {
            return clazz.cast(SuitPaperRealmBeanRealmProxy.createDetachedCopy((SuitPaperRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupStudentsRealmBean.class)) {
            return clazz.cast(GroupStudentsRealmBeanRealmProxy.createDetachedCopy((GroupStudentsRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean.class)) {
            return clazz.cast(GroupWeekReportSawStatusRealmBeanRealmProxy.createDetachedCopy((GroupWeekReportSawStatusRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.RecordRealmBean.class)) {
            return clazz.cast(RecordRealmBeanRealmProxy.createDetachedCopy((RecordRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean.class)) {
            return clazz.cast(ScanTrainingResultRealmBeanRealmProxy.createDetachedCopy((ScanTrainingResultRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.StudentPapersRealmBean.class)) {
            return clazz.cast(StudentPapersRealmBeanRealmProxy.createDetachedCopy((StudentPapersRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject.class)) {
            return clazz.cast(ClassStudentCountRealmObjectRealmProxy.createDetachedCopy((ClassStudentCountRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean.class)) {
            return clazz.cast(HolidayPaperDetailRealmBeanRealmProxy.createDetachedCopy((HolidayPaperDetailRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanPaperRealmBean.class)) {
            return clazz.cast(ScanPaperRealmBeanRealmProxy.createDetachedCopy((ScanPaperRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean.class)) {
            return clazz.cast(PaperGroupScoreProfileRealmBeanRealmProxy.createDetachedCopy((PaperGroupScoreProfileRealmBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord.class)) {
            // Last branch of the detached-copy chain, reached after 24 failed comparisons.
            return clazz.cast(ScanUploadFailedRealmRecordRealmProxy.createDetachedCopy((ScanUploadFailedRealmRecord) realmObject, 0, maxDepth, cache));
        } else {
            // Thrown when the superclass of the given object is not a listed model, including the
            // plain-object case described above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object by handing it and the caller's cache to the matching proxy's insert.
     * Nothing is returned. The caller keeps the cache map, so several inserts within one operation
     * can share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies extending the model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // This chain uses simple class names, which resolve through the imports to the same
        // classes the fully qualified chains name. The order matches every other chain.
        if (clazz.equals(ScannerDeviceRealmBean.class)) {
            // The cast cannot fail, because clazz equals ScannerDeviceRealmBean.class at this
            // point. The proxy receives the original object, not a copy.
            ScannerDeviceRealmBeanRealmProxy.insert(realm, (ScannerDeviceRealmBean) object, cache);
        } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
            ExercisePaperReportRealmBeanRealmProxy.insert(realm, (ExercisePaperReportRealmBean) object, cache);
        } else if (clazz.equals(GroupRankingRealmBean.class)) {
            GroupRankingRealmBeanRealmProxy.insert(realm, (GroupRankingRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
            StudentPapersProfileReportRealmBeanRealmProxy.insert(realm, (StudentPapersProfileReportRealmBean) object, cache);
        } else if (clazz.equals(PaperAnswerRealmBean.class)) {
            PaperAnswerRealmBeanRealmProxy.insert(realm, (PaperAnswerRealmBean) object, cache);
        } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
            GroupRankingSummaryRealmBeanRealmProxy.insert(realm, (GroupRankingSummaryRealmBean) object, cache);
        } else if (clazz.equals(GroupConditionRealmBean.class)) {
            GroupConditionRealmBeanRealmProxy.insert(realm, (GroupConditionRealmBean) object, cache);
        } else if (clazz.equals(StudentDetailRealmBean.class)) {
            StudentDetailRealmBeanRealmProxy.insert(realm, (StudentDetailRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
            PaperGroupWrongQuesProfileRealmBeanRealmProxy.insert(realm, (PaperGroupWrongQuesProfileRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
            PaperGroupReportRealmBeanRealmProxy.insert(realm, (PaperGroupReportRealmBean) object, cache);
        } else if (clazz.equals(GroupPapersRealmBean.class)) {
            GroupPapersRealmBeanRealmProxy.insert(realm, (GroupPapersRealmBean) object, cache);
        } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
            HolidayPaperStudentsDetailRealmBeanRealmProxy.insert(realm, (HolidayPaperStudentsDetailRealmBean) object, cache);
        } else if (clazz.equals(ArrangePapersRealmBean.class)) {
            ArrangePapersRealmBeanRealmProxy.insert(realm, (ArrangePapersRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
            StudentPapersSummaryRealmBeanRealmProxy.insert(realm, (StudentPapersSummaryRealmBean) object, cache);
        } else if (clazz.equals(SuitPaperRealmBean.class)) {
            SuitPaperRealmBeanRealmProxy.insert(realm, (SuitPaperRealmBean) object, cache);
        } else if (clazz.equals(GroupStudentsRealmBean.class)) {
            GroupStudentsRealmBeanRealmProxy.insert(realm, (GroupStudentsRealmBean) object, cache);
        } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
            GroupWeekReportSawStatusRealmBeanRealmProxy.insert(realm, (GroupWeekReportSawStatusRealmBean) object, cache);
        } else if (clazz.equals(RecordRealmBean.class)) {
            RecordRealmBeanRealmProxy.insert(realm, (RecordRealmBean) object, cache);
        } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
            // ScanTrainingResultRealmBean here resolves through its import to the
            // manager.scan.bean class.
            ScanTrainingResultRealmBeanRealmProxy.insert(realm, (ScanTrainingResultRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersRealmBean.class)) {
            StudentPapersRealmBeanRealmProxy.insert(realm, (StudentPapersRealmBean) object, cache);
        } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
            ClassStudentCountRealmObjectRealmProxy.insert(realm, (ClassStudentCountRealmObject) object, cache);
        } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
            HolidayPaperDetailRealmBeanRealmProxy.insert(realm, (HolidayPaperDetailRealmBean) object, cache);
        } else if (clazz.equals(ScanPaperRealmBean.class)) {
            ScanPaperRealmBeanRealmProxy.insert(realm, (ScanPaperRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
            PaperGroupScoreProfileRealmBeanRealmProxy.insert(realm, (PaperGroupScoreProfileRealmBean) object, cache);
        } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
            ScanUploadFailedRealmRecordRealmProxy.insert(realm, (ScanUploadFailedRealmRecord) object, cache);
        } else {
            // Unknown classes throw before any proxy call, so nothing is inserted for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insert-or-update, dispatched the same way as insert. Only the proxy method
     * called differs, and the cache map again belongs to the caller.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies extending the model class
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Same class test order as insert. A null object fails at getClass before this line is
        // reached.
        if (clazz.equals(ScannerDeviceRealmBean.class)) {
            ScannerDeviceRealmBeanRealmProxy.insertOrUpdate(realm, (ScannerDeviceRealmBean) object, cache);
        } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
            ExercisePaperReportRealmBeanRealmProxy.insertOrUpdate(realm, (ExercisePaperReportRealmBean) object, cache);
        } else if (clazz.equals(GroupRankingRealmBean.class)) {
            GroupRankingRealmBeanRealmProxy.insertOrUpdate(realm, (GroupRankingRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
            StudentPapersProfileReportRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersProfileReportRealmBean) object, cache);
        } else if (clazz.equals(PaperAnswerRealmBean.class)) {
            PaperAnswerRealmBeanRealmProxy.insertOrUpdate(realm, (PaperAnswerRealmBean) object, cache);
        } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
            GroupRankingSummaryRealmBeanRealmProxy.insertOrUpdate(realm, (GroupRankingSummaryRealmBean) object, cache);
        } else if (clazz.equals(GroupConditionRealmBean.class)) {
            GroupConditionRealmBeanRealmProxy.insertOrUpdate(realm, (GroupConditionRealmBean) object, cache);
        } else if (clazz.equals(StudentDetailRealmBean.class)) {
            StudentDetailRealmBeanRealmProxy.insertOrUpdate(realm, (StudentDetailRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
            PaperGroupWrongQuesProfileRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupWrongQuesProfileRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
            PaperGroupReportRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupReportRealmBean) object, cache);
        } else if (clazz.equals(GroupPapersRealmBean.class)) {
            GroupPapersRealmBeanRealmProxy.insertOrUpdate(realm, (GroupPapersRealmBean) object, cache);
        } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
            HolidayPaperStudentsDetailRealmBeanRealmProxy.insertOrUpdate(realm, (HolidayPaperStudentsDetailRealmBean) object, cache);
        } else if (clazz.equals(ArrangePapersRealmBean.class)) {
            ArrangePapersRealmBeanRealmProxy.insertOrUpdate(realm, (ArrangePapersRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
            StudentPapersSummaryRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersSummaryRealmBean) object, cache);
        } else if (clazz.equals(SuitPaperRealmBean.class)) {
            SuitPaperRealmBeanRealmProxy.insertOrUpdate(realm, (SuitPaperRealmBean) object, cache);
        } else if (clazz.equals(GroupStudentsRealmBean.class)) {
            GroupStudentsRealmBeanRealmProxy.insertOrUpdate(realm, (GroupStudentsRealmBean) object, cache);
        } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
            GroupWeekReportSawStatusRealmBeanRealmProxy.insertOrUpdate(realm, (GroupWeekReportSawStatusRealmBean) object, cache);
        } else if (clazz.equals(RecordRealmBean.class)) {
            RecordRealmBeanRealmProxy.insertOrUpdate(realm, (RecordRealmBean) object, cache);
        } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
            // The scan-package model is dispatched like the rest. Its simple name resolves to the
            // manager.scan.bean class through the imports.
            ScanTrainingResultRealmBeanRealmProxy.insertOrUpdate(realm, (ScanTrainingResultRealmBean) object, cache);
        } else if (clazz.equals(StudentPapersRealmBean.class)) {
            StudentPapersRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersRealmBean) object, cache);
        } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
            ClassStudentCountRealmObjectRealmProxy.insertOrUpdate(realm, (ClassStudentCountRealmObject) object, cache);
        } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
            HolidayPaperDetailRealmBeanRealmProxy.insertOrUpdate(realm, (HolidayPaperDetailRealmBean) object, cache);
        } else if (clazz.equals(ScanPaperRealmBean.class)) {
            ScanPaperRealmBeanRealmProxy.insertOrUpdate(realm, (ScanPaperRealmBean) object, cache);
        } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
            PaperGroupScoreProfileRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupScoreProfileRealmBean) object, cache);
        } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
            ScanUploadFailedRealmRecordRealmProxy.insertOrUpdate(realm, (ScanUploadFailedRealmRecord) object, cache);
        } else {
            // Throws for any class with no branch. No row is written in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection whose type is taken from its first element. The first object goes
     * through the single-object insert, and the rest go to the same proxy's iterator-based insert,
     * all sharing one cache created here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for both phases. After the first next() it already points past
        // the first element when it is handed to the proxy.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection, for example 40 for 40 objects, so it need not grow
        // while the objects are recorded. It is local, so nothing carries over between calls.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class lookup, no proxy call and no exception.
        if (iterator.hasNext()) {
            // The first element decides the type used for the whole collection
            RealmModel object = iterator.next();
            // Only this first element's class is examined. Later elements are handed to the same
            // proxy whatever their own class.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first element is inserted on its own here, before the bulk call below, and its
            // entry in the cache is visible to that later call.
            if (clazz.equals(ScannerDeviceRealmBean.class)) {
                ScannerDeviceRealmBeanRealmProxy.insert(realm, (ScannerDeviceRealmBean) object, cache);
            } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
                ExercisePaperReportRealmBeanRealmProxy.insert(realm, (ExercisePaperReportRealmBean) object, cache);
            } else if (clazz.equals(GroupRankingRealmBean.class)) {
                GroupRankingRealmBeanRealmProxy.insert(realm, (GroupRankingRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
                StudentPapersProfileReportRealmBeanRealmProxy.insert(realm, (StudentPapersProfileReportRealmBean) object, cache);
            } else if (clazz.equals(PaperAnswerRealmBean.class)) {
                PaperAnswerRealmBeanRealmProxy.insert(realm, (PaperAnswerRealmBean) object, cache);
            } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
                GroupRankingSummaryRealmBeanRealmProxy.insert(realm, (GroupRankingSummaryRealmBean) object, cache);
            } else if (clazz.equals(GroupConditionRealmBean.class)) {
                GroupConditionRealmBeanRealmProxy.insert(realm, (GroupConditionRealmBean) object, cache);
            } else if (clazz.equals(StudentDetailRealmBean.class)) {
                StudentDetailRealmBeanRealmProxy.insert(realm, (StudentDetailRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
                PaperGroupWrongQuesProfileRealmBeanRealmProxy.insert(realm, (PaperGroupWrongQuesProfileRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
                PaperGroupReportRealmBeanRealmProxy.insert(realm, (PaperGroupReportRealmBean) object, cache);
            } else if (clazz.equals(GroupPapersRealmBean.class)) {
                GroupPapersRealmBeanRealmProxy.insert(realm, (GroupPapersRealmBean) object, cache);
            } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
                HolidayPaperStudentsDetailRealmBeanRealmProxy.insert(realm, (HolidayPaperStudentsDetailRealmBean) object, cache);
            } else if (clazz.equals(ArrangePapersRealmBean.class)) {
                ArrangePapersRealmBeanRealmProxy.insert(realm, (ArrangePapersRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
                StudentPapersSummaryRealmBeanRealmProxy.insert(realm, (StudentPapersSummaryRealmBean) object, cache);
            } else if (clazz.equals(SuitPaperRealmBean.class)) {
                SuitPaperRealmBeanRealmProxy.insert(realm, (SuitPaperRealmBean) object, cache);
            } else if (clazz.equals(GroupStudentsRealmBean.class)) {
                GroupStudentsRealmBeanRealmProxy.insert(realm, (GroupStudentsRealmBean) object, cache);
            } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
                GroupWeekReportSawStatusRealmBeanRealmProxy.insert(realm, (GroupWeekReportSawStatusRealmBean) object, cache);
            } else if (clazz.equals(RecordRealmBean.class)) {
                RecordRealmBeanRealmProxy.insert(realm, (RecordRealmBean) object, cache);
            } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
                ScanTrainingResultRealmBeanRealmProxy.insert(realm, (ScanTrainingResultRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersRealmBean.class)) {
                StudentPapersRealmBeanRealmProxy.insert(realm, (StudentPapersRealmBean) object, cache);
            } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
                ClassStudentCountRealmObjectRealmProxy.insert(realm, (ClassStudentCountRealmObject) object, cache);
            } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
                HolidayPaperDetailRealmBeanRealmProxy.insert(realm, (HolidayPaperDetailRealmBean) object, cache);
            } else if (clazz.equals(ScanPaperRealmBean.class)) {
                ScanPaperRealmBeanRealmProxy.insert(realm, (ScanPaperRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
                PaperGroupScoreProfileRealmBeanRealmProxy.insert(realm, (PaperGroupScoreProfileRealmBean) object, cache);
            } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
                ScanUploadFailedRealmRecordRealmProxy.insert(realm, (ScanUploadFailedRealmRecord) object, cache);
            } else {
                // An unknown first class throws before anything is written, so a collection of
                // unlisted objects inserts nothing.
                throw getMissingProxyClassException(clazz);
            }

            // With a single-element collection this test fails and the method ends after the one
            // insert above.
            if (iterator.hasNext()) {
                // The same clazz selects the same proxy as the first phase, which now consumes the
                // remaining elements from the shared iterator.
                if (clazz.equals(ScannerDeviceRealmBean.class)) {
                    ScannerDeviceRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
                    ExercisePaperReportRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupRankingRealmBean.class)) {
                    GroupRankingRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
                    StudentPapersProfileReportRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaperAnswerRealmBean.class)) {
                    PaperAnswerRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
                    GroupRankingSummaryRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupConditionRealmBean.class)) {
                    GroupConditionRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StudentDetailRealmBean.class)) {
                    StudentDetailRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
                    PaperGroupWrongQuesProfileRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
                    PaperGroupReportRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupPapersRealmBean.class)) {
                    GroupPapersRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
                    HolidayPaperStudentsDetailRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArrangePapersRealmBean.class)) {
                    ArrangePapersRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
                    StudentPapersSummaryRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuitPaperRealmBean.class)) {
                    SuitPaperRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupStudentsRealmBean.class)) {
                    GroupStudentsRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
                    GroupWeekReportSawStatusRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecordRealmBean.class)) {
                    RecordRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
                    ScanTrainingResultRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersRealmBean.class)) {
                    StudentPapersRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
                    ClassStudentCountRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
                    HolidayPaperDetailRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScanPaperRealmBean.class)) {
                    ScanPaperRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
                    PaperGroupScoreProfileRealmBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
                    ScanUploadFailedRealmRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Collection form of insert-or-update. The first element's class picks the proxy, the first
     * element goes through the single-object call, and the remaining elements go through the
     * iterator-based call, all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A fresh cache sized to the collection is created for each call and shared by both phases
        // below.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection nothing happens and no exception is thrown.
        if (iterator.hasNext()) {
            // The first element decides the type used for the whole collection
            RealmModel object = iterator.next();
            // Only the first element's class decides the proxy, and a managed proxy is reduced to
            // its model class through getSuperclass.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first element is written by the single-object insertOrUpdate before the rest,
            // with the same cache map.
            if (clazz.equals(ScannerDeviceRealmBean.class)) {
                ScannerDeviceRealmBeanRealmProxy.insertOrUpdate(realm, (ScannerDeviceRealmBean) object, cache);
            } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
                ExercisePaperReportRealmBeanRealmProxy.insertOrUpdate(realm, (ExercisePaperReportRealmBean) object, cache);
            } else if (clazz.equals(GroupRankingRealmBean.class)) {
                GroupRankingRealmBeanRealmProxy.insertOrUpdate(realm, (GroupRankingRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
                StudentPapersProfileReportRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersProfileReportRealmBean) object, cache);
            } else if (clazz.equals(PaperAnswerRealmBean.class)) {
                PaperAnswerRealmBeanRealmProxy.insertOrUpdate(realm, (PaperAnswerRealmBean) object, cache);
            } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
                GroupRankingSummaryRealmBeanRealmProxy.insertOrUpdate(realm, (GroupRankingSummaryRealmBean) object, cache);
            } else if (clazz.equals(GroupConditionRealmBean.class)) {
                GroupConditionRealmBeanRealmProxy.insertOrUpdate(realm, (GroupConditionRealmBean) object, cache);
            } else if (clazz.equals(StudentDetailRealmBean.class)) {
                StudentDetailRealmBeanRealmProxy.insertOrUpdate(realm, (StudentDetailRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
                PaperGroupWrongQuesProfileRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupWrongQuesProfileRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
                PaperGroupReportRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupReportRealmBean) object, cache);
            } else if (clazz.equals(GroupPapersRealmBean.class)) {
                GroupPapersRealmBeanRealmProxy.insertOrUpdate(realm, (GroupPapersRealmBean) object, cache);
            } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
                HolidayPaperStudentsDetailRealmBeanRealmProxy.insertOrUpdate(realm, (HolidayPaperStudentsDetailRealmBean) object, cache);
            } else if (clazz.equals(ArrangePapersRealmBean.class)) {
                ArrangePapersRealmBeanRealmProxy.insertOrUpdate(realm, (ArrangePapersRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
                StudentPapersSummaryRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersSummaryRealmBean) object, cache);
            } else if (clazz.equals(SuitPaperRealmBean.class)) {
                SuitPaperRealmBeanRealmProxy.insertOrUpdate(realm, (SuitPaperRealmBean) object, cache);
            } else if (clazz.equals(GroupStudentsRealmBean.class)) {
                GroupStudentsRealmBeanRealmProxy.insertOrUpdate(realm, (GroupStudentsRealmBean) object, cache);
            } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
                GroupWeekReportSawStatusRealmBeanRealmProxy.insertOrUpdate(realm, (GroupWeekReportSawStatusRealmBean) object, cache);
            } else if (clazz.equals(RecordRealmBean.class)) {
                RecordRealmBeanRealmProxy.insertOrUpdate(realm, (RecordRealmBean) object, cache);
            } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
                ScanTrainingResultRealmBeanRealmProxy.insertOrUpdate(realm, (ScanTrainingResultRealmBean) object, cache);
            } else if (clazz.equals(StudentPapersRealmBean.class)) {
                StudentPapersRealmBeanRealmProxy.insertOrUpdate(realm, (StudentPapersRealmBean) object, cache);
            } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
                ClassStudentCountRealmObjectRealmProxy.insertOrUpdate(realm, (ClassStudentCountRealmObject) object, cache);
            } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
                HolidayPaperDetailRealmBeanRealmProxy.insertOrUpdate(realm, (HolidayPaperDetailRealmBean) object, cache);
            } else if (clazz.equals(ScanPaperRealmBean.class)) {
                ScanPaperRealmBeanRealmProxy.insertOrUpdate(realm, (ScanPaperRealmBean) object, cache);
            } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
                PaperGroupScoreProfileRealmBeanRealmProxy.insertOrUpdate(realm, (PaperGroupScoreProfileRealmBean) object, cache);
            } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
                ScanUploadFailedRealmRecordRealmProxy.insertOrUpdate(realm, (ScanUploadFailedRealmRecord) object, cache);
            } else {
                // Reached when the first element's class is not listed. Nothing has been written
                // for the collection at that point.
                throw getMissingProxyClassException(clazz);
            }

            // Only runs when at least a second element exists. The iterator has already moved past
            // the first element.
            if (iterator.hasNext()) {
                // The remaining elements go to the proxy chosen by the first element's class, in
                // iterator order.
                if (clazz.equals(ScannerDeviceRealmBean.class)) {
                    ScannerDeviceRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
                    ExercisePaperReportRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupRankingRealmBean.class)) {
                    GroupRankingRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
                    StudentPapersProfileReportRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaperAnswerRealmBean.class)) {
                    PaperAnswerRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
                    GroupRankingSummaryRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupConditionRealmBean.class)) {
                    GroupConditionRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StudentDetailRealmBean.class)) {
                    StudentDetailRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
                    PaperGroupWrongQuesProfileRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupReportRealmBean.class)) {
                    PaperGroupReportRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupPapersRealmBean.class)) {
                    GroupPapersRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
                    HolidayPaperStudentsDetailRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArrangePapersRealmBean.class)) {
                    ArrangePapersRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
                    StudentPapersSummaryRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuitPaperRealmBean.class)) {
                    SuitPaperRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupStudentsRealmBean.class)) {
                    GroupStudentsRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
                    GroupWeekReportSawStatusRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecordRealmBean.class)) {
                    RecordRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
                    ScanTrainingResultRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StudentPapersRealmBean.class)) {
                    StudentPapersRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassStudentCountRealmObject.class)) {
                    ClassStudentCountRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
                    HolidayPaperDetailRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScanPaperRealmBean.class)) {
                    ScanPaperRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
                    PaperGroupScoreProfileRealmBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
                    ScanUploadFailedRealmRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Always returns true, replacing whatever the base mediator would report. No branch or state
     * affects the result.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

	/**
	 * Performs the JSON object import for one class: it validates the class, finds the matching
	 * proxy and returns its createOrUpdateUsingJsonObject result typed as RealmModel. Its
	 * parameters are, in order, the values packed into the closure array in
	 * createOrUpdateUsingJsonObject.
	 */
	final static RealmModel dispatchCreateOrUpdateUsingJsonObject(PersonSchemaMediator mediator, Class clazz, Realm realm, JSONObject json, boolean update,
            JoinPoint joinPoint) {
        // checkClass is reached through the class name because this method is static. It rejects
        // the class before any proxy is called.
        RealmProxyMediator.checkClass(clazz);

    	// The tests use simple names and the shared order. Each branch returns or throws, so
    	// control never falls past the matching branch.
    	if (clazz.equals(ScannerDeviceRealmBean.class)) {
    		// Each branch has its own try so that a JSONException from the proxy, which this
    		// method cannot declare, passes out through sneakyThrow unchanged.
    		try {
                    // The proxy result is checked against clazz and then widened to RealmModel.
                    // The update flag decides whether the proxy may update an existing object.
                    return (RealmModel) clazz.cast(ScannerDeviceRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			// Any Throwable from the proxy leaves unchanged. The throw is needed so the
    			// compiler sees that this branch ends.
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ExercisePaperReportRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupRankingRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupRankingRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersProfileReportRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperAnswerRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperAnswerRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupRankingSummaryRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupConditionRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupConditionRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentDetailRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupWrongQuesProfileRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupReportRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupPapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupPapersRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(HolidayPaperStudentsDetailRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ArrangePapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ArrangePapersRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersSummaryRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(SuitPaperRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(SuitPaperRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupStudentsRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupStudentsRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupWeekReportSawStatusRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(RecordRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(RecordRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
    		try {
                    // The scan-package model, resolved by import, is handled like the others.
                    return (RealmModel) clazz.cast(ScanTrainingResultRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ClassStudentCountRealmObject.class)) {
    		try {
                    return (RealmModel) clazz.cast(ClassStudentCountRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(HolidayPaperDetailRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanPaperRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ScanPaperRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupScoreProfileRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
    		try {
                    // Final branch of the JSON object chain, reached after 24 failed equality
                    // tests.
                    return (RealmModel) clazz.cast(ScanUploadFailedRealmRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else {
    		// Unlisted classes that somehow pass checkClass end here with the missing-proxy
    		// exception.
    		throw RealmProxyMediator.getMissingProxyClassException(clazz);
    	}
    }

    /**
     * Prepares both static join-point parts once, from the static block. Everything the JSON entry
     * points need from AspectJ at run time is fixed here.
     */
    private static void initJoinPoints() {
        // The Factory takes a source file name and this class, and both static parts below are
        // made from it.
        Factory factory = new Factory("PersonSchemaMediator.java", PersonSchemaMediator.class);
        // Describes createOrUpdateUsingJsonObject with colon-separated lists of parameter types
        // and names, its thrown exception and its return type. These strings do not follow the
        // real signature on their own, so changing that method's parameters means editing them
        // here too.
        createOrUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOrUpdateUsingJsonObject", "io.realm.PersonSchemaMediator", "java.lang.Class:io.realm.Realm:org.json.JSONObject:boolean", "clazz:realm:json:update", "org.json.JSONException", "io.realm.RealmModel"), 855);
        // The same kind of description for createUsingJsonStream, with three parameters and
        // IOException. It is stored in the stream field that createUsingJsonStream reads.
        createUsingJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createUsingJsonStream", "io.realm.PersonSchemaMediator", "java.lang.Class:io.realm.Realm:android.util.JsonReader", "clazz:realm:reader", "java.io.IOException", "io.realm.RealmModel"), 935 );
    }

	/**
	 * Performs the streaming JSON import for one class: after checkClass it finds the matching
	 * proxy and returns its createUsingJsonStream result as a RealmModel. Its parameters line up
	 * with the closure array built in createUsingJsonStream.
	 */
	final static RealmModel dispatchCreateUsingJsonStream(PersonSchemaMediator mediator, Class clazz, Realm realm, JsonReader reader, JoinPoint joinPoint) {
        // Validation runs before the chain, as in the JSON object dispatcher.
        RealmProxyMediator.checkClass(clazz);

    	// Same equality order as the other chains. The reader is passed untouched to exactly one
    	// proxy.
    	if (clazz.equals(ScannerDeviceRealmBean.class)) {
    		// A per-branch try lets the proxy's IOException escape through sneakyThrow, because
    		// this method declares no checked exceptions.
    		try {
                    // The proxy reads its object from the reader's current position. The result is
                    // checked against clazz and widened to RealmModel.
                    return (RealmModel) clazz.cast(ScannerDeviceRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ExercisePaperReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ExercisePaperReportRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupRankingRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupRankingRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersProfileReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersProfileReportRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperAnswerRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperAnswerRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupRankingSummaryRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupRankingSummaryRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupConditionRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupConditionRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentDetailRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupWrongQuesProfileRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupWrongQuesProfileRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupReportRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupReportRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupPapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupPapersRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(HolidayPaperStudentsDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(HolidayPaperStudentsDetailRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ArrangePapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ArrangePapersRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersSummaryRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersSummaryRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(SuitPaperRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(SuitPaperRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupStudentsRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupStudentsRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(GroupWeekReportSawStatusRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(GroupWeekReportSawStatusRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(RecordRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(RecordRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanTrainingResultRealmBean.class)) {
    		try {
                    // The scan-package model is dispatched like every other branch.
                    return (RealmModel) clazz.cast(ScanTrainingResultRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(StudentPapersRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(StudentPapersRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ClassStudentCountRealmObject.class)) {
    		try {
                    return (RealmModel) clazz.cast(ClassStudentCountRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(HolidayPaperDetailRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(HolidayPaperDetailRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanPaperRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(ScanPaperRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(PaperGroupScoreProfileRealmBean.class)) {
    		try {
                    return (RealmModel) clazz.cast(PaperGroupScoreProfileRealmBeanRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else if (clazz.equals(ScanUploadFailedRealmRecord.class)) {
    		try {
                    // Last branch of the stream chain, reached after 24 failed tests.
                    return (RealmModel) clazz.cast(ScanUploadFailedRealmRecordRealmProxy.createUsingJsonStream(realm, reader));
    		} catch (Throwable e) {
    			throw sneakyThrow(e);
    		}
    	} else {
    		// Thrown for a class with no branch here. The reader is not touched in that case.
    		throw RealmProxyMediator.getMissingProxyClassException(clazz);
    	}
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no run-time check. At each call site T is inferred as
        // RuntimeException, so a checked exception such as JSONException or IOException is thrown
        // unchanged without a throws clause. The method never returns normally; its
        // RuntimeException return type only lets callers write throw sneakyThrow(e). A null
        // argument makes this a throw of null, which raises NullPointerException.
        throw (T) thrown;
    }
}
