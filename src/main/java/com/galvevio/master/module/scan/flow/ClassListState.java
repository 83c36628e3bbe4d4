/*
 * Holds a list of answer sheets, taken from the entering state under key 92, while this state is
 * on top. When the user confirms, it hands the list back through code 300. Code 10 only pops, and
 * exiting drops the list.
 */
package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.model.AnswerSheet;

import java.util.List;

public class ClassListState extends State {
    private static ClassListState instance = null;
    /**
     * Set in onEnter and set to null in onExit, so it only has meaning between those two hooks.
     */
    private List<AnswerSheet> classItems;

    public static ClassListState getInstance() {
        if (instance == null) {
            instance = new ClassListState();
        }
        return instance;
    }

    @Override
    public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {
        dispatcher.handleKey(256, null, null);
        classItems = null;
    }

    @Override
    public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public void onEnter(KeyDispatcher dispatcher, State prevState, KeyValueStore state, KeyValueStore data) {
        // Unchecked cast: key 92 must hold a List of AnswerSheet or null, and a null state store
        // would throw here.
        classItems = (List<AnswerSheet>) state.get(92);

        // The same fresh store goes to code 254 as data and then to code 255 as state, so whatever
        // the 254 handler writes into it is what 255 reads. It is cleared afterwards.
        ObjectStore state1 = ObjectStore.create();
        dispatcher.handleKey(254, null, state1);
        dispatcher.handleKey(255, state1, null);
        state1.clear();
    }

    @Override
    public void onResume(KeyDispatcher dispatcher, State nextState, KeyValueStore state, KeyValueStore data) {

    }

    @Override
    public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack, int keyCode, KeyValueStore state, KeyValueStore data) {
        boolean ret = false;

        switch (keyCode) {
            case 9:
                ret = true;
                ObjectStore data1 = ObjectStore.create();
                // Confirm path: the held list is returned under key 92 before the pop, so the
                // handler of 300 sees it while this state is still on top.
                data1.put(92, classItems);
                dispatcher.handleKey(300, data1, null);
                data1.clear();

                ObjectStore state2 = ObjectStore.create();
                // Pops with an empty store rather than null, unlike the cancel path below.
                stateStack.pop(state2, null);
                state2.clear();
                break;
            case 10:
                ret = true;
                stateStack.pop(null, null);
                break;
        }

        return ret;
    }
}
