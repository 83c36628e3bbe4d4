// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui.Constants): the SDK's enumerations that the app passes and receives.
package com.alibaba.idst.nui;

public class Constants {
    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
    }

    public enum VadMode {
        TYPE_P2T, TYPE_VAD, TYPE_KWS, TYPE_CLOSE_TALK
    }

    public enum AudioState {
        STATE_OPEN, STATE_CLOSE, STATE_PAUSE
    }

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_ASR_ERROR, EVENT_VAD_START, EVENT_VAD_END, EVENT_DIALOG_EX
    }

    public enum NuiVprEvent {
        EVENT_VPR_REGISTER_DONE, EVENT_VPR_UPDATE_DONE, EVENT_VPR_DELETE_DONE, EVENT_VPR_ERROR
    }
}
