package com.galvevio.base.controller;

import com.galvevio.base.store.KeyValueStore;

import java.util.Stack;

/*
 * Used to manage multiple states, allowing state to be pushed, popped,
 * switched, and reset.
 */
public class StateStack {
    // The stack of states
    private Stack<State> states;
    // The object that controls this state stack
    private ActivityDelegate delegate;


    /*
     * Construct a StateStack object.
     *
     * @param delegate The delegate
     */
    public StateStack(ActivityDelegate delegate) {
        super();
        this.states = new Stack<>();
        this.delegate = delegate;
    }

    /*
     * Return the top state in the stack without removing it.
     *
     * @return The top state, null if the stack is empty
     */
    public State peek() {
        // Returns null rather than throwing, so callers that dereference the result need a
        // non-empty stack.
        if (!states.isEmpty())
            return states.peek();
        else
            return null;
    }

    /*
     * Replace the entire state stack with one new State
     *
     * @param state The new state
     * @param message The message
     * @param object An additional object
     */
    public void replace(State state, KeyValueStore message, KeyValueStore object) {
        // 1. 清空仓库
        states.clear();
        // 2. 将新元素push入
        states.push(state);
        // 3. 对新元素的事件处理
        state.onEnter(delegate, null, message, object);
    }

    /*
     * Replace the entire state stack with one new State
     *
     * @param state The new state
     */
    public void replace(State state) {
        // Same as replace with null message and object. The dropped states get no onExit; only the
        // new state gets onEnter, with from null.
        this.replace(state, null, null);
    }

    /*
     * Push a new state onto the stack, calling its onEnter() method.
     *
     * @param state The new state
     * @param message The message
     * @param object An additional object
     */
    public void push(State state, KeyValueStore message, KeyValueStore object) {
        // The current top is paused, not exited. switchTo reads the top with Stack.peek, which
        // throws EmptyStackException on an empty stack, so the first state must come from replace.
        switchTo(state, message, object, false);
    }

    /*
     * Switch to a new state, optionally removing the current state from
     * the stack. This method calls onPause() for the current state, and
     * onEnter() for the new one.
     *
     * @param state The new state
     * @param message The message
     * @param object An additional object
     * @param popCurrentState Whether or not to pop the current state
     */
    public void switchTo(State state, KeyValueStore message, KeyValueStore object, boolean popCurrentState) {
        // 1、获取栈顶元素
        State topState = states.peek();
        // 2、暂存栈顶元素
        topState.onPause(delegate, state, message, object);

        // 3、pop栈顶，并退出
        if (popCurrentState) {
            // The replaced state gets onPause first and then onExit, in that order.
            states.pop();
            // onExit runs after removal, with the incoming state as "to".
            topState.onExit(delegate, state, message, object);
        }

        // 4、push,并进入相关状态
        states.push(state);
        // "from" is the old top even when that state was just popped.
        state.onEnter(delegate, topState, message, object);
    }

    /*
     * Pop the top state from the stack, resuming the one below. If this
     * is the only state in the stack, it will just receive its onExit()
     * method.
     *
     * @param message The message
     * @param object An additional object
     */
    public void pop(KeyValueStore message, KeyValueStore object) {
        // 1、 只有一个状态
        if (states.size() == 1) {
            // The last state leaves with to null and nothing is resumed; the stack is then empty.
            // On an already empty stack, the else branch throws EmptyStackException.
            states.pop().onExit(delegate, null, message, object);
        } else {
        // 2、 pop,重新恢复
            State itsState = states.pop();
            // The state leaving gets onExit before the new top gets onResume.
            State topState = states.peek();
            itsState.onExit(delegate, topState, message, object);
            topState.onResume(delegate, itsState, message, object);
        }
    }

    /*
     * Pop states from the stack until the specified one is on top. Each
     * popped state gets onExit(), and each state that becomes the top
     * gets onResume().
     *
     * @param state The state to pop to
     * @param message The message
     * @param object An additional object
     */
    public boolean popTo(State state, KeyValueStore message, KeyValueStore object) {
        // 1、不是存在的状态的情况，需要返回false
        if (!states.contains(state)) {
            // An unknown state leaves the stack untouched.
            return false;
        } else {
        // 2、pop各个状态
            while (state != states.peek()) {
                // Each step resumes the state beneath it. For stack [A, B, C], popTo(A) runs C
                // exit, B resume, B exit, A resume.
                pop(message, object);
            }
            return true;
        }
    }

    /*
     * Empty the entire stack and replaces it with the specified state.
     *
     * @param state The new state
     * @param message The message
     * @param object An additional object
     */
    public void resetTo(State state, KeyValueStore message, KeyValueStore object) {
        // Every state gets onExit; the last one gets to null.
        while (states.size() != 0) {
            pop(message, object);
        }

        // The new state enters with null message and object; the ones passed here reach only the
        // popped states.
        replace(state);
    }
}
