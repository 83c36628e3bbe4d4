/*
 * Turns list events into KeyListener calls on the owning container. A picked class is sent as key
 * 219 with the subject stored at key 84. The create action is sent as key 220 with no parameters.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

// 班级选择改变事件监听器
class ClassScanItemListener implements ScanListener
{

    final ClassScanContainer owner;

    ClassScanItemListener(ClassScanContainer owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(SubjectInfo subject) {

        // 回调用户选中了班级
        ObjectStore params = ObjectStore.create();
        params.put(84, subject);

        owner.eventListener.handleBack(219, params, null);
        // The store is emptied after the synchronous call, so the handler must read the subject
        // during handleBack.
        params.clear();
    }

    @Override
    public void onCreateClick() {
        owner.eventListener.handleBack(220, null, null);
    }
}
