package com.galvevio.base.controler;

import com.galvevio.base.model.IContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of states behind one controller. Moving forward pushes a state (the former top gets
 * exit, the new one forwardEnter); moving back pops states (each gets pop, the new top backEnter).
 * The controller is the proxy every state sends its commands to.
 */
public class BaseStateManager<S extends BaseState, C extends BaseController>
{
    protected final C proxy;
    private final List<S> stack = new ArrayList<>();

    public BaseStateManager(C proxy)
    {
        this.proxy = proxy;
    }

    public S getCurrentState()
    {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public int getStackStateSize()
    {
        return stack.size();
    }

    public boolean contains(BaseState state)
    {
        return stack.contains(state);
    }

    /** Drops whatever is on the stack (each state gets pop) and starts over from state. */
    @SuppressWarnings("unchecked")
    public void setCurrentState(S state)
    {
        popAll(state, null, null);
        push(state, null, null, null);
    }

    public void goForward(S nextState, IContainer stateProperty, IContainer msgCargo)
    {
        goForward(nextState, stateProperty, msgCargo, false);
    }

    /**
     * Pushes nextState; with removeCurrent the former top leaves the stack (it gets pop after the
     * new state entered) instead of staying below it.
     */
    @SuppressWarnings("unchecked")
    public void goForward(S nextState, IContainer stateProperty, IContainer msgCargo, boolean removeCurrent)
    {
        S last = getCurrentState();
        if (last != null) {
            last.exit(proxy, this, nextState, stateProperty, msgCargo);
        }
        push(nextState, last, stateProperty, msgCargo);
        if (removeCurrent && last != null && last != nextState) {
            stack.remove(last);
            last.pop(proxy, this, nextState, stateProperty, msgCargo);
            last.popped();
        }
    }

    /**
     * Pops every state above keep (each gets pop; all of them when keep is not in the stack), then
     * pushes nextState on top of keep.
     */
    @SuppressWarnings("unchecked")
    public void goForwardWithPopAllPreviousState(S nextState, S keep, IContainer stateProperty, IContainer msgCargo)
    {
        S last = getCurrentState();
        while (!stack.isEmpty() && getCurrentState() != keep) {
            S state = stack.remove(stack.size() - 1);
            state.pop(proxy, this, nextState, stateProperty, msgCargo);
            state.popped();
        }
        push(nextState, last, stateProperty, msgCargo);
    }

    /** Pops the top state; returns false when there was none. */
    public boolean goBack(IContainer stateProperty, IContainer msgCargo)
    {
        return goBack(1, stateProperty, msgCargo);
    }

    /** Pops steps states, the new top gets backEnter once. */
    @SuppressWarnings("unchecked")
    public boolean goBack(int steps, IContainer stateProperty, IContainer msgCargo)
    {
        if (stack.isEmpty() || steps <= 0) {
            return false;
        }
        if (stateProperty == null) {
            // a back without its own parameters hands on what the leaving state gives back
            stateProperty = getCurrentState().backParams();
        }
        S from = null;
        for (int i = 0; i < steps && !stack.isEmpty(); i++) {
            from = stack.remove(stack.size() - 1);
            from.pop(proxy, this, getCurrentState(), stateProperty, msgCargo);
            from.popped();
        }
        S top = getCurrentState();
        if (top != null) {
            top.attach(proxy, this);
            top.backEnter(proxy, this, from, stateProperty, msgCargo);
        }
        return true;
    }

    /** Pops down to target; false (and nothing changes) when target is not in the stack. */
    public boolean goBack(S target, IContainer stateProperty, IContainer msgCargo)
    {
        int index = stack.lastIndexOf(target);
        if (index < 0) {
            return false;
        }
        int steps = stack.size() - 1 - index;
        return steps == 0 || goBack(steps, stateProperty, msgCargo);
    }

    /** Pops every state in turn, then sets state on top of the emptied stack. */
    public void inTurnBackAllAndSetTopState(S state, IContainer stateProperty, IContainer msgCargo)
    {
        S last = getCurrentState();
        popAll(state, stateProperty, msgCargo);
        push(state, last, stateProperty, msgCargo);
    }

    @SuppressWarnings("unchecked")
    private void popAll(S next, IContainer stateProperty, IContainer msgCargo)
    {
        while (!stack.isEmpty()) {
            S state = stack.remove(stack.size() - 1);
            state.pop(proxy, this, next, stateProperty, msgCargo);
            state.popped();
        }
    }

    @SuppressWarnings("unchecked")
    private void push(S state, S last, IContainer stateProperty, IContainer msgCargo)
    {
        stack.remove(state);
        stack.add(state);
        state.attach(proxy, this);
        state.previousState = last;
        state.forwardEnter(proxy, this, last, stateProperty, msgCargo);
    }
}
