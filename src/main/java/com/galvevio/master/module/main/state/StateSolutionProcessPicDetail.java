/*
 * A singleton state for a picture detail screen. On forward entry it sends commands 539 and then
 * 570 to the receiver. Message 481 keeps the bitmap from the incoming container and sends a
 * one-entry option list through proxy command 2100. Message 1900 reports the chosen option, and
 * the save option writes the kept bitmap as a JPEG file under the DCIM directory from FileService,
 * with a toast for the outcome. The bitmap field links the two messages, so 481 must arrive before
 * 1900 for a save to work.
 */
package com.galvevio.master.module.main.state;

import android.graphics.Bitmap;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.bean.OperaSelectBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StateSolutionProcessPicDetail extends State {
    private static StateSolutionProcessPicDetail instance;
    private Bitmap bitmap;

    /**
     * Builds the instance lazily on the first call and returns the same object afterwards, so the
     * kept bitmap lives on between visits to this state.
     */
    public static State getInstance() {
        if (instance == null) {
            instance = new StateSolutionProcessPicDetail();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {
        source.receiveCommand(539, in, out);
        source.receiveCommand(570, in, out);
    }

    @Override
    protected void backEnter(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {

    }

    @Override
    protected void pop(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {
        // Leaving the state sends command 540; entering backwards and exiting do nothing.
        source.receiveCommand(540, in, out);
    }

    @Override
    protected void exit(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {

    }
    /**
     * The two arrays are parallel: index i of optionIds pairs with index i of optionTexts, and the
     * loop below is bounded by optionIds, so both must stay the same length. Id 0 is the one save
     * option.
     */
    private static final int defaultId = 0;
    private static String[] optionTexts = new String[]{"保存图片(无批注)"};
    private static int[] optionIds = new int[]{defaultId};

    @Override
    public boolean handleMessage(ICommandReceiver source, StateManager manager, int what, IContainer in, IContainer out) {
        boolean isHandle = false;
        switch (what) {
            case 481:
                // build the option list for the picture detail popup
                if (in != null && in.contains(188) && in.contains(134)) {
                    // Both keys 188 and 134 must be present, and key 134 holds the bitmap. If
                    // either key is missing, no list is sent, the bitmap stays as before, and the
                    // message still counts as handled.
                    bitmap = (Bitmap) in.get(134);
                    List<OperaSelectBean> optionBeans = new ArrayList<>();
                    for (int i = 0; i < optionIds.length; ++i) {
                        OperaSelectBean bean = new OperaSelectBean();
                        bean.setId(optionIds[i]);
                        bean.setText(optionTexts[i]);
                        optionBeans.add(bean);
                    }
                    // The list goes under key 232 of the same container. The container is released
                    // only after the proxy call returns.
                    in.put(232, optionBeans);
                    proxy.receiveCommand(2100, in, null);
                    in.release();
                }
                isHandle = true;
                break;
            case 1900:
                // an option of the popup was chosen
                int optionId = ((OperaSelectBean) in.get(233)).getId();
                // Only id 0 has a branch; any other id does nothing but is still reported as
                // handled.
                switch (optionId) {
                    case defaultId:
                        if (bitmap != null) {
                            // The name comes from the current time down to the second, so two
                            // saves within the same second produce the same path.
                            String pictureName = "IMG_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Calendar.getInstance().getTime()) + ".jpg";
                            String path = FileService.dcimGalvevioDir + pictureName;
                            // The callback gets null on failure. On success, the absolute path is
                            // also passed to noticeSystemAlbum so the system album is told about
                            // the new file.
                            StorageService.getsInstance().saveBitmap(path, bitmap, new SszAction1<File>() {
                                @Override
                                public void call(File file) {
                                    if (file == null) {
                                        showToast("图片保存失败");
                                    } else {
                                        showToast("图片保存成功，保存在：" + file.getAbsolutePath());
                                        StorageService.getsInstance().noticeSystemAlbum(file.getAbsolutePath());
                                    }
                                }
                            });
                        }else{
                            showToast("图片保存失败");
                        }
                        break;
                }
                isHandle = true;
                break;
        }
        // Messages not handled here go to the base State, and its result is returned.
        if (isHandle) {
            return true;
        } else if (super.handleMessage(source, manager, what, in, out)) {
            return true;
        } else {
            return false;
        }
    }
}
