/*
 * Scan-result handling step of the scanner state machine. It is entered forward with a mode under
 * key 102: the scanning state sends 1 after message 283 and 2 after message 235, and the singleton
 * keeps that value in mode. On message 242, mode 1 moves on to the result check. Any other mode
 * tags the data and moves on to student matching. pop sets mode back to 0.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.bean.ScanResultBean;

public class StateScannerScanResultHandle extends State {

    private static StateScannerScanResultHandle instance;
    /**
     * Stays 0 until forwardEnter reads key 102. The value is shared by every caller because the
     * state is one lazily created instance.
     */
    private int mode = 0;

    public static StateScannerScanResultHandle getsInstance(){
        if(instance ==null){
            instance =new StateScannerScanResultHandle();
        }
        return instance;
    }


    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int messageId, IContainer data, IContainer advice) {

        boolean isMessageReceived = false;

        if(messageId == 242){
            if(mode==1){
                stateManager.goForward(StateScannerResultCheck.getInstance(),data,advice);
            }else {
                ScanResultBean scanResultBean = (ScanResultBean)data.get(131);
                // A null or empty no-match list tags key 102 with 3, and anything else tags it
                // with 4. Both branches enter StateMatchStudent, which gets the tag through data.
                if(scanResultBean.getStudentNoMatchStudents()!=null&&!scanResultBean.getStudentNoMatchStudents().isEmpty()){
                    data.put(102,4);
                    stateManager.goForward(StateMatchStudent.getsInstance(),data,advice);
                }else {
                    data.put(102,3);
                    stateManager.goForward(StateMatchStudent.getsInstance(),data,advice);
                }
            }
            isMessageReceived = true;
        }else if (messageId == 280){
            stateManager.goForward(StateScannerConnector.getInstance(),null,null);
            isMessageReceived = true;
        }else if(messageId == 265){
            commandReceiver.receiveCommand(293,data,advice);
            isMessageReceived = true;
        }else if (messageId == 284){
            commandReceiver.receiveCommand(331,data,advice);
            isMessageReceived = true;
        }

        // Message ids not claimed above fall through to State's own handling.
        return isMessageReceived||super.handleMessage(commandReceiver, stateManager, messageId,data, advice);
    }


    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        if (oldState instanceof StateMatchStudent&&data!=null){
            commandReceiver.receiveCommand(292,null,null);
        }

        // Coming back from the result check re-sends command 292 only in mode 2. In mode 1 this
        // branch sends nothing.
        if(mode==2&&oldState instanceof StateScannerResultCheck){
            commandReceiver.receiveCommand(292,null,null);
        }
    }



    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        // data must be non-null and hold an Integer at key 102, or the unboxing throws. Command
        // 252 is sent in both modes, then 330 for mode 1 or 292 for any other mode.
        mode = (Integer) data.get(102);
        if(mode ==1){
            commandReceiver.receiveCommand(252,data,null);
            commandReceiver.receiveCommand(330,null,null);
        }else {
            commandReceiver.receiveCommand(252,data,null);
            commandReceiver.receiveCommand(292, data, null);
        }
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        commandReceiver.receiveCommand(253,null,null);
       mode = 0;
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State newState, IContainer data, IContainer advice) {

    }


}
