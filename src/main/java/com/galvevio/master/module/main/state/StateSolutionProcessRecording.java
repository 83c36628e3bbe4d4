/*
 * A singleton state for an audio recording screen. Forward entry reads the file path from key 203
 * and an optional result code from key 201. It creates the AudioService only if none exists, then
 * sends command 537. Message 430 starts recording, 431 shows a toast and stops the recorder, and
 * 432 returns the stored result code under key 201 while going back. Popping releases the service,
 * stops amplitude updates and sends command 538.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.media.AudioService;

public class StateSolutionProcessRecording extends State {
    private static StateSolutionProcessRecording instance;
    private int resultCode;
    private String filePath;

    public static State getInstance() {
        if (instance == null) {
            instance = new StateSolutionProcessRecording();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {
        filePath = (String) in.get(203);
        // The service is built with the path from the first entry only and is reused later.
        // startAudioRecord passes the current filePath each time anyway.
        if (audioService == null) {
            audioService = new AudioService(filePath);
        }
        // When key 201 is absent, resultCode keeps its value from an earlier entry, or 0 before
        // any entry, because the instance is shared.
        if (in.contains(201)) {
            resultCode = (int) in.get(201);
        }
        source.receiveCommand(537, in, out);
    }

    @Override
    protected void backEnter(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {

    }

    @Override
    protected void pop(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {
        if (audioService != null) {
            audioService.release();
            audioService.stopReceiveAmplitudeChange();
        }
        source.receiveCommand(538, in, out);
    }

    @Override
    protected void exit(ICommandReceiver source, StateManager manager, State from, IContainer in, IContainer out) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver source, StateManager manager, int what, IContainer in, IContainer out) {
        boolean isHandle = false;
        switch (what) {
            case 430:
                startAudioRecord();
                isHandle = true;
                break;
            case 431:
                showToast("录音时长过短");
                audioService.stopRecorder();
                isHandle = true;
                break;
            case 432:
                // hand the result code back to the previous state
                in.put(201, resultCode);
                // The result code rides back in the same container to the state that opened this
                // one.
                manager.goBack(in, out);
                isHandle = true;
                break;
        }
        if (isHandle) {
            return true;
        } else if (super.handleMessage(source, manager, what, in, out)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Does nothing until forward entry has created the service. A false start shows a permission
     * toast and sends proxy command 551. On success, every amplitude change sends command 557 with
     * no data, and the decibel and ratio values are not passed on.
     */
    public void startAudioRecord() {
        if (audioService != null) {
            if (!audioService.startAudioRecorder(filePath)) {
                showToast("未授予app录音权限或者存储权限，请去授予");
                proxy.receiveCommand(551, null, null);
            } else {
                audioService.receiveAmplitudeChange(new AudioService.OnAmplitudeChangListener() {
                    @Override
                    public void onChanged(int decibel, double ratio) {
                        proxy.receiveCommand(557, null, null);
                    }
                });
            }
        }
    }

    private AudioService audioService;
}
