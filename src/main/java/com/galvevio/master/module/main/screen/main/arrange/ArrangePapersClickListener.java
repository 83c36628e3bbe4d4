/*
 * Callback contract for clicks on arranged papers, with nine methods. Every method receives the
 * clicked GetPaperBean. The class-level callbacks also get the GetPaperGroupBean, and
 * onComprehensiveAndModuleTeamClick also gets the chosen TeamBean.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.net.bean.arrange.TeamBean;

public interface ArrangePapersClickListener {
    void onArrangeTestClick(GetPaperBean getPaperBean);

    void onComprehensiveAndModuleClassClick(GetPaperBean getPaperBean, GetPaperGroupBean getPaperGroupBean);

    void onComprehensiveAndModulePaperClick(GetPaperBean getPaperBean);

    void onComprehensiveAndModuleTeamClick(GetPaperBean getPaperBean, GetPaperGroupBean getPaperGroupBean, TeamBean teamBean);

    void onHomeWorkClassClick(GetPaperBean getPaperBean, GetPaperGroupBean getPaperGroupBean);

    void onHomeWorkPaperClick(GetPaperBean getPaperBean);

    void onScanClick(GetPaperBean getPaperBean);

    void onVacationClassClick(GetPaperBean getPaperBean, GetPaperGroupBean getPaperGroupBean);

    void onVacationPaperClick(GetPaperBean getPaperBean);
}
