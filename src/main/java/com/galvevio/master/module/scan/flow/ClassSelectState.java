/*
 * Lets the user pick a class. On entry it keeps the answer-sheet list from key 92 and dispatches
 * three setup codes, and every resume dispatches 222, which this handler passes on as 223. Code
 * 243 confirms only once a SubjectInfo is present under key 84; it then returns the list with code
 * 301 and pops. Code 244 pushes ClassNameState so a class can be entered by hand.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class ClassSelectState extends State {
    private static ClassSelectState instance = null;
    /**
     * Kept between onEnter and onExit so that case 243 can hand the same list back.
     */
    private List<AnswerSheet> classItems;

    public static ClassSelectState getInstance() {
        if (instance == null) {
            instance = new ClassSelectState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(260, null, null);
        classItems = null;
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        classItems = (List<AnswerSheet>) state.get(92);
        // Codes 259, 236 and 233 go out in this order, each with null stores.
        dispatcher.handleKey(259, null, null);
        dispatcher.handleKey(236, null, null);
        dispatcher.handleKey(233, null, null);
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        // Every resume sends 222 with null stores. When 222 reaches this state's handler, case 222
        // passes it on as 223 with the stores it received.
        dispatcher.handleKey(222, null, null);
    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 222:
                ret = true;

                dispatcher.handleKey(223, state, data);
                break;
            case 224:
                ret = true;

                dispatcher.handleKey(237, state, data);
                break;
            case 243:
                ret = true;

                SubjectInfo subjectInfo = (SubjectInfo) state.get(84);
                // Without a selected subject, the prompt under key 61 is shown through 161 and the
                // state stays on top.
                if (subjectInfo == null) {
                    ObjectStore state1 = ObjectStore.create();
                    state1.put(61, "请先选择班级");
                    dispatcher.handleKey(161, state1, null);
                    state1.clear();
                } else {
                    // Writes the list into the caller's own store, overwriting key 92 there before
                    // 301 reads it.
                    state.put(92, classItems);
                    dispatcher.handleKey(301, state, null);

                    ObjectStore state1 = ObjectStore.create();
                    // Pops with a fresh empty store, which is cleared once the pop returns.
                    stateStack.pop(state1, null);
                    state1.clear();
                }
                break;
            case 244:
                ret = true;

                // Pushed with null stores; ClassNameState reads its input later from the store
                // that arrives with code 221.
                stateStack.push(ClassNameState.getInstance(), null, null);
                break;
            default:
                break;
        }

        if (!ret) {
            ret = super.handleKeyCode(dispatcher, stateStack, keyCode, state, data);
        }

        return ret;
    }
}
