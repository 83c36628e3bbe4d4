/*
 * Defines the MVP contract for the total score summary. The presenter loads
 * MockPaperStatisticsData through requestData. The view has one setter for each styled text
 * (average, highest, lowest, total, variance, standard deviation, score rate) plus one for an
 * integer score-rate progress.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.contact;

import android.text.SpannableString;

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.mock.bean.MockPaperStatisticsData;

public class MockTotalScoreContact {

    public interface View extends BaseView {

        void setAvgTxt(SpannableString avgSpannable);

        void setBottomTxt(SpannableString bottomSpannable);

        void setScoreRate(int progress);

        void setScoreRateTxt(SpannableString spannableString);

        void setStandardTxt(SpannableString standardSpannable);

        void setTopTxt(SpannableString topSpannable);

        void setTotalTxt(SpannableString totalSpannable);

        void setVarianceTxt(SpannableString varianceSpannable);

    }

    public interface Presenter extends BasePresenter<View> {

        void requestData(MockPaperStatisticsData studentListBean);
    }
}
